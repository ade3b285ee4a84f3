/*
 * Shows one passenger name in the meal list's name row; the checkbox, remark and checkbox row go
 * to ApplyToAllBinding and are not bound here. Two dirty bits drive it: invalidateAll writes 0x2
 * and setName adds 0x1. executeBindings copies and clears them under the lock, then sets the name
 * text when either bit is set. No observable is watched, so the name only changes through another
 * setName call.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for layout_meal_selection_adapter_name (the meal list's name row): the passenger name over the meal remark and
 * the apply-to-all checkbox row.
 */
public class LayoutMealSelectionAdapterNameBinding extends ApplyToAllBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 4 are found by id; slot 0 (the root LinearLayout) and slot 1 (the name text view)
    // are the bound views this class keeps and whose tags it clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctvSelectMealRemark, 2);
    sViewsWithIds.put(R.id.rlApplyToAllCheckBox, 3);
    sViewsWithIds.put(R.id.cbApplyToAll, 4);
  }

  @NonNull
  private final com.jallenex.mobile.ui.CustomTextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutMealSelectionAdapterNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMealSelectionAdapterNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[4]
        , (CustomTextView) bindings[2]
        , (RelativeLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 is replaced; either bit still passes the 0x3
      // test in executeBindings.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.name == variableId) {
      setName((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = mName;
    // After setName("A") the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text view shows "A";
    // with flags 0 the text is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }
}
