/*
 * Binding of activity_olci_change_seat_confirmation (views and variables read by OlciChangeSeatConfirmationActivity.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivityOlciChangeSeatConfirmationBinding2 extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvFlightSegmentList, 1);
    sViewsWithIds.put(R.id.rvPassengers, 2);
  }

  @NonNull
  public final RecyclerView rvFlightSegmentList;

  @NonNull
  public final RecyclerView rvPassengers;

  public ActivityOlciChangeSeatConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityOlciChangeSeatConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rvFlightSegmentList = (RecyclerView) bindings[1];
    this.rvPassengers = (RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
