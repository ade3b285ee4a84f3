/*
 * Maps exit_booking_confirm_dialog's seven views with ids onto ExitBookingConfirmDialogBinding and
 * holds its handler variable. The views fill slots 1 to 7 in the order of the id table, and go to
 * the superclass in that order after the root in slot 0. setHandler stores an
 * ExitBookingConfirmDialogHandler, sets dirty bit 0x1, notifies observers of the handler property
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings clears both bits and does
 * nothing with the handler, so the buttons get no listener from this class.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

/**
 * Binds exit_booking_confirm_dialog to ExitBookingConfirmDialogBinding: its views by id; no expressions are bound.
 */
public class ExitBookingConfirmDialogBindingImpl extends ExitBookingConfirmDialogBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exitBookingConfirmDialogContentTv, 1);
    sViewsWithIds.put(R.id.exitBookingConfirmDialogDivider, 2);
    sViewsWithIds.put(R.id.exitBookingConfirmDialogFunLayout, 3);
    sViewsWithIds.put(R.id.exitBookingConfirmDialogLeftBtn, 4);
    sViewsWithIds.put(R.id.exitBookingConfirmDialogRightBtn, 5);
    sViewsWithIds.put(R.id.exitBookingConfirmDialogRoot, 6);
    // The ids are listed alphabetically, and each index is the position the private constructor
    // casts. Reordering this table means reordering the casts too.
    sViewsWithIds.put(R.id.exitBookingConfirmDialogTitleTv, 7);
  }

  private long mDirtyFlags = -1L;

  public ExitBookingConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ExitBookingConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.jallenex.mobile.ui.CustomButton) bindings[4]
        , (com.jallenex.mobile.ui.CustomButton) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (com.ixtafen.cxmobile.BR.handler == variableId) {
      // A value of another type under the handler id fails this cast with ClassCastException.
      setHandler((com.jallenex.mobile.handlers.ExitBookingConfirmDialogHandler) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHandler(@Nullable com.jallenex.mobile.handlers.ExitBookingConfirmDialogHandler handler) {
    this.mHandler = handler;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.handler);
    // The bit set above keeps hasPendingBindings true until the scheduled pass runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
