/*
 * Concrete binding whose layout has a LinearLayout root and nine id-carrying views, all handed to
 * the ChargesSummaryBinding parent. It binds no variables and observes no fields, so its dirty
 * flag only records whether the first, empty bind pass is still pending.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

public class ContentLayoutBinding extends ChargesSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, which
    // needs no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vDottedSeparator, 1);
    sViewsWithIds.put(R.id.ctPassegerCount, 2);
    sViewsWithIds.put(R.id.ctTaxCurrency, 3);
    sViewsWithIds.put(R.id.ctTaxTotal, 4);
    sViewsWithIds.put(R.id.ctCode, 5);
    sViewsWithIds.put(R.id.ctDetails, 6);
    sViewsWithIds.put(R.id.ctAmountCurrency, 7);
    sViewsWithIds.put(R.id.ctAmount, 8);
    sViewsWithIds.put(R.id.rvCharges, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ContentLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: root slot 0 plus id slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, slot 8 goes
    // first and the separator View in slot 1 goes last, so reordering would cast views into the
    // wrong fields.
    super(bindingComponent, root, 0, (CustomTextView) bindings[8], (CustomTextView) bindings[7], (CustomTextView) bindings[5], (CustomTextView) bindings[6], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (RecyclerView) bindings[9], (View) bindings[1]);
    // -1 sets every bit so the binding counts as pending until invalidateAll narrows the value to
    // bit 1.
    mDirtyFlags = -1;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this class uses.
        mDirtyFlags = 1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a pass only clears the pending state that hasPendingBindings
        // reports.
        mDirtyFlags = 0;
    }
  }
}
