/*
 * Binds a layout whose only view, a CustomTextView in slot 0 of the binding array, has no bound
 * variables or observed fields, so the binding only tracks whether a pass is pending and writes
 * nothing to the view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public class CancelBookingBinding2 extends CancelBookingBinding {
  @Nullable     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable     private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  public CancelBookingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CancelBookingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[0]
            );
        this.tvCancelBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit is all this binding uses; executeBindings clears it without touching
        // the view, so hasPendingBindings reports true only until the first pass runs.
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
    // Takes any id and value, stores nothing and reports success.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
