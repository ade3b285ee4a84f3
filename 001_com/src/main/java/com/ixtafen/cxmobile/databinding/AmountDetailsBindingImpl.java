/*
 * Maps the tax charge row into five slots (the root LinearLayout at 0, then ctCode, ctDetails,
 * ctCurrency and ctAmount at 1 to 4) and passes the four text views up to the superclass. No
 * variable or observed field is bound. The binding therefore tracks only the invalidateAll bit and
 * writes nothing to the views when it runs.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for item_tax_suitem_charge: one charge row of the tax
 * breakdown (code, details, currency and amount).
 */
public class AmountDetailsBindingImpl extends AmountDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctCode, 1);
    sViewsWithIds.put(R.id.ctDetails, 2);
    sViewsWithIds.put(R.id.ctCurrency, 3);
    sViewsWithIds.put(R.id.ctAmount, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AmountDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AmountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go up as 4, 1, 3, 2, which by the table are ctAmount, ctCode, ctCurrency and
    // ctDetails. The argument order follows the superclass constructor, not the slot numbers, so
    // swapping two would hand a field the wrong view.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. With nothing bound, that zeroing is all a
    // pass does, and it is what turns hasPendingBindings false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
