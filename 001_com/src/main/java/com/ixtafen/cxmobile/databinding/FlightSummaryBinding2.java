/*
 * Maps the root and four views of item_ibe_flight_summary_flight into FlightSummaryBinding and
 * binds nothing. No variables are accepted, field changes are ignored, and executeBindings only
 * clears the dirty bit.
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
 * Binds item_ibe_flight_summary_flight as its readers take it (FlightSummaryBinding): its views by id; no expressions are bound.
 */
public class FlightSummaryBinding2 extends FlightSummaryBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 fix which array entry each constructor cast reads; slot 0 is the root.
    sViewsWithIds.put(R.id.ctFlightSummaryTitle, 1);
    sViewsWithIds.put(R.id.ivFlightInfo, 2);
    sViewsWithIds.put(R.id.llFlightSummary, 3);
    sViewsWithIds.put(R.id.rvFlightSummaryFlightList, 4);
  }

  private long mDirtyFlags = -1L;

  public FlightSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FlightSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The four views have four different types, so a swapped slot would fail its cast at run time
    // rather than bind the wrong view silently.
    super(bindingComponent, root, 0, (CustomTextView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bit is set under the lock before requestRebind, so hasPendingBindings is already true
      // when the pass is scheduled.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the bit is the whole pass, since the layout binds no expressions.
      mDirtyFlags = 0;
    }
  }
}
