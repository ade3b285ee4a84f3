/*
 * Abstract binding for a benefit category layout. It exposes a title text view and a recycler
 * view, and holds the bound view model that a concrete subclass applies when setViewModel is
 * called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class BenefitCategoryBinding
  extends ViewDataBinding
{
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomTextView tvTitle;
  @Bindable
  protected BenefitCategoryViewModel mViewModel;
  
  /**
   * The views arrive already located. The constructor only stores them after ViewDataBinding has
   * recorded the root and the field count.
   */
  protected BenefitCategoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, CustomTextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
  
  public abstract void setViewModel(@Nullable BenefitCategoryViewModel viewModel);
}
