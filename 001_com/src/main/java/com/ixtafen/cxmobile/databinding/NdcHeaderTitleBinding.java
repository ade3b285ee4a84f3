/*
 * Abstract binding exposing a RelativeLayout and a CustomTextView as final fields, plus a bindable
 * NdcTitleItemViewModel. getViewModel returns whatever the abstract setter last stored.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcTitleItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcHeaderTitleBinding extends ViewDataBinding {
  /**
   * Typed as RelativeLayout even though the name starts with "ll".
   */
  @NonNull
  public final RelativeLayout llNdcHeaderTitle;

  @NonNull
  public final CustomTextView tvNdcHeaderTitle;

  @Bindable
  protected NdcTitleItemViewModel mViewModel;

  protected NdcHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llNdcHeaderTitle, CustomTextView tvNdcHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNdcHeaderTitle = llNdcHeaderTitle;
    this.tvNdcHeaderTitle = tvNdcHeaderTitle;
  }

  @Nullable
  public NdcTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NdcTitleItemViewModel viewModel);
}
