/*
 * Maps the eleven views of item_ibe_flight_summary_fare into the fields of FlightSummaryBinding8
 * and binds nothing else. setVariable refuses every id, field changes are ignored, and
 * executeBindings only clears the dirty bit. The id table assigns slots 1 to 10, and slot 0 is the
 * root, found by its binding tag.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds item_ibe_flight_summary_fare as its readers take it (FlightSummaryBinding8): its views by id; no expressions are bound.
 */
public class FlightDetailBindingImpl extends FlightSummaryBinding8 {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order must line up with the casts in the private constructor; e.g. slot 6, ivFareArrow,
    // is passed as the first ImageView.
    sViewsWithIds.put(R.id.ctFlightSummaryNewCabinRemark, 1);
    sViewsWithIds.put(R.id.ctFlightSummaryTotalCost, 2);
    sViewsWithIds.put(R.id.ctFlightSummaryTotalCostTitle, 3);
    sViewsWithIds.put(R.id.ctFlightSummaryTotalCurrency, 4);
    sViewsWithIds.put(R.id.ctUpsellBannerCancelTitle, 5);
    sViewsWithIds.put(R.id.ivFareArrow, 6);
    sViewsWithIds.put(R.id.ivUpsellBannerCancelIcon, 7);
    sViewsWithIds.put(R.id.llFlightSummaryTotalFare, 8);
    sViewsWithIds.put(R.id.llUpsellBannerCancel, 9);
    sViewsWithIds.put(R.id.rvFlightSummaryFare, 10);
  }

  private long mDirtyFlags = -1L;

  public FlightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FlightDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. Five text views, two image views and two linear layouts share types, so a
    // swapped slot here would compile and put the wrong view in a field.
    super(bindingComponent, root, 0, (CustomTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough to report pending work until the first pass clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
      // across threads.
      mDirtyFlags = 0;
    }
  }
}
