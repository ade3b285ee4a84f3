/*
 * Binding of activity_olci_confirmation (views and variables read by OlciConfirmationActivity.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivityOlciConfirmationBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rating, 1);
    sViewsWithIds.put(R.id.vpOlciConfirmation, 2);
    sViewsWithIds.put(R.id.segmentTab, 3);
    sViewsWithIds.put(R.id.vabCabinPreferenceWarning, 4);
    sViewsWithIds.put(R.id.headerOlciBookingConfirmation, 5);
    sViewsWithIds.put(R.id.vabSuccess, 6);
    sViewsWithIds.put(R.id.vabSeatChange, 7);
  }

  @NonNull
  public final View rating;

  @NonNull
  public final View vpOlciConfirmation;

  @NonNull
  public final View segmentTab;

  @NonNull
  public final View vabCabinPreferenceWarning;

  @NonNull
  public final View headerOlciBookingConfirmation;

  @NonNull
  public final View vabSuccess;

  @NonNull
  public final View vabSeatChange;

  public ActivityOlciConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityOlciConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rating = (View) bindings[1];
    this.vpOlciConfirmation = (View) bindings[2];
    this.segmentTab = (View) bindings[3];
    this.vabCabinPreferenceWarning = (View) bindings[4];
    this.headerOlciBookingConfirmation = (View) bindings[5];
    this.vabSuccess = (View) bindings[6];
    this.vabSeatChange = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
