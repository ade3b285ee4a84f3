/*
 * Holds the pax order view model for layout_mmb_ancillary_order_review_pax_sub_view_baggage and
 * creates instances either by inflating that layout or by binding an existing view. Storing the
 * model and rebinding are left to the subclass's setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;

/**
 * The baggage sub-view of a passenger in the ancillary order review.
 */
public abstract class AncillaryBaggageSubViewBinding extends ViewDataBinding {
  @Bindable
  protected AncillaryOrderReviewPaxOrderViewModel mViewModel;

  protected AncillaryBaggageSubViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AncillaryOrderReviewPaxOrderViewModel viewModel);

  @Nullable
  public AncillaryOrderReviewPaxOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AncillaryBaggageSubViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage, root, attachToRoot);
  }

  /**
   * Inflates with no parent and unattached, for callers that add the root view themselves.
   */
  @NonNull
  public static AncillaryBaggageSubViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_mmb_ancillary_order_review_pax_sub_view_baggage, null, false);
  }

  public static AncillaryBaggageSubViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
