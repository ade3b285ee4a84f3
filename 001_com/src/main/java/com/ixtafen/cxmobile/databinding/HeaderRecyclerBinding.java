/*
 * Abstract binding for a header view above a recycler view, bound to an action button model that
 * setCtaModel supplies. The header is held as a plain View, so its concrete widget type is not
 * fixed here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class HeaderRecyclerBinding
  extends ViewDataBinding
{
  @NonNull
  public final View header;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  protected ActionButtonViewModel mCtaModel;
  
  protected HeaderRecyclerBinding(Object bindingComponent, View root, int localFieldCount, View header, RecyclerView recyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
