/*
 * The load-failed card's name for the binding of fragment_load_booking_fail: the app mapper binds
 * that layout with ErrorViewBinding, which extends this, so the card's title, message, background
 * and retry button show its view model (LoadBookingFailCardViewModel, an ErrorViewModel).
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import com.ixtafen.cxmobile.databinding.ViewBookingBinding4;

public abstract class FragmentLoadBookingFailBinding extends ViewBookingBinding4 {

  protected FragmentLoadBookingFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
