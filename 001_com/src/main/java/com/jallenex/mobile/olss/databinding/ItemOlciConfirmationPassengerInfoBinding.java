/*
 * Binding of item_olci_confirmation_passenger_info (views read by the check-in confirmation); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

/**
 * mapBindings fills one array for this layout: slot 0 holds the root, and slots 1 to 3 hold the
 * views whose ids are listed in sViewsWithIds.
 */
public class ItemOlciConfirmationPassengerInfoBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvPassengerName, 1);
    sViewsWithIds.put(R.id.tvCheckInStatus, 2);
    sViewsWithIds.put(R.id.tvSeat, 3);
  }

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvCheckInStatus;

  @NonNull
  public final TextView tvSeat;

  public ItemOlciConfirmationPassengerInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 4 is one more than the highest slot in sViewsWithIds, so a new id mapped to slot 4
    // would need a size of 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemOlciConfirmationPassengerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast assumes that the view with that id in the layout is a TextView; any other view
    // type there throws a ClassCastException.
    this.tvPassengerName = (TextView) bindings[1];
    this.tvCheckInStatus = (TextView) bindings[2];
    this.tvSeat = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root so it can be found again from the view, then
    // invalidateAll marks every binding dirty and schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }
}
