/*
 * Concrete binding for a seat map legend row: a root LinearLayout with an ImageView and a
 * CustomTextView. It accepts a legend string and a SeatMapLegendModel through setVariable or their
 * own setters, but only stores them. Those setters set no dirty bit and request no rebind, and
 * executeBindings only clears the flags, so no view is written from these variables here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.ixtafen.cxmobile.R;

public class SeatMapLegendBinding3 extends SeatMapLegendBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The id map fixes the slots: image at 1 and text at 2, with the root at 0, which gives the 3
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seatMapLegendImg, 1);
    sViewsWithIds.put(R.id.seatMapLegendText, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SeatMapLegendBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SeatMapLegendBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0 no observable is watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Ids 28 and 35 pick the setter, and a value of the wrong type throws ClassCastException. Any
    // other id returns false.
    if (28 == variableId) {
      setLegend((String) variable);
    }
    else if (35 == variableId) {
      setSeatMapLegendModel((SeatMapLegendModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Storing only: hasPendingBindings is left unchanged by this call.
   */
  public void setLegend(@Nullable String Legend) {
    this.mLegend = Legend;
  }
  public void setSeatMapLegendModel(@Nullable SeatMapLegendModel SeatMapLegendModel) {
    this.mSeatMapLegendModel = SeatMapLegendModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
