/*
 * Abstract binding base that exposes the booking message text view, received through the
 * constructor, and declares no bindable variables.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ViewBookingMessageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvViewBookingMsg;

  protected ViewBookingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvViewBookingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvViewBookingMsg = ctvViewBookingMsg;
  }
}
