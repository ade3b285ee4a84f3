/*
 * Base binding that keeps one CustomTextView of an inflated layout as a public final field. It
 * declares no bindable variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCancelBooking;

  /**
   * The view arrives already located, and _localFieldCount goes to ViewDataBinding.
   */
  protected CancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCancelBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelBooking = tvCancelBooking;
  }
}
