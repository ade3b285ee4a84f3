/*
 * Inflation holder for layout_multiple_line_tab_bar with no bound expressions: it maps only the
 * root, observes nothing, and its rebind pass just clears the dirty flag. setModel keeps the
 * AncillaryCustomTabBarItemViewModel in mModel without scheduling a rebind.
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
 * Binds layout_multiple_line_tab_bar to ViewDataBinding: its views by id; no expressions are bound.
 */
public class LayoutMultipleLineTabBarBinding extends MultipleLineTabBarBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public LayoutMultipleLineTabBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot, the root, whose tag is cleared; the empty id table finds no other views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private LayoutMultipleLineTabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public void setModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel model) {
    // Only stores the model: no dirty bit is set and no rebind is requested, since executeBindings
    // reads nothing.
    this.mModel = model;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused, the model's included, so the model reaches this binding only through
    // setModel.
    return false;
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
