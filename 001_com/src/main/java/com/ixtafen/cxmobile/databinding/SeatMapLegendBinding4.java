/*
 * Binds the seat map legend popup, a relative layout root holding a legend layer found by id, with
 * no variables and no observed fields. It keeps a single dirty bit so hasPendingBindings can
 * report a pass after invalidation. executeBindings only clears that bit, since no view takes a
 * bound value.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeatMapLegendBinding4 extends SeatMapLegendPopupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes, so mapBindings fills just two slots: the root at 0 and the legend
    // layer at 1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rv_legend_items, 1);
  }

  public SeatMapLegendBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SeatMapLegendBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed local fields, and the empty switch in onFieldChange returns false
    // for any id.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.jallenex.mobile.module.viewBooking.widget.SeatMapLegendLayer) bindings[1]
        );
    this.rlPopupRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x1 is the only flag, so hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
