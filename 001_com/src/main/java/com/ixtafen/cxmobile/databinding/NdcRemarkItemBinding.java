/*
 * Abstract binding exposing a single LinearLayout and a bindable NdcRemarkItemViewModel. The
 * getter returns the stored model, and the abstract setter is responsible for assigning it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel;

public abstract class NdcRemarkItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNdcRemarkItem;

  @Bindable
  protected NdcRemarkItemViewModel mViewModel;

  protected NdcRemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNdcRemarkItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNdcRemarkItem = llNdcRemarkItem;
  }

  @Nullable
  public NdcRemarkItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NdcRemarkItemViewModel viewModel);
}
