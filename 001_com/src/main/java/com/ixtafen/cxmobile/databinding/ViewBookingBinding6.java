/*
 * Binds a booking view layout that exposes one recycler view, stored at construction, and declares
 * no bindable variables.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBookingBinding6 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvViewBooking;

  protected ViewBookingBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvViewBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvViewBooking = rvViewBooking;
  }
}
