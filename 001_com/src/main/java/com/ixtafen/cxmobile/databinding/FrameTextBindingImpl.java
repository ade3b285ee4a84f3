/*
 * The root view itself is the text view: mapBindings puts it in slot 0 and the base binding
 * receives it as its text field. Its tag is cleared before this binding is attached to it. There
 * is no variable and no observed field, so the one dirty bit only marks a pending rebind, which
 * executeBindings clears.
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
 * Binds layout_view_booking_adapter_hotel_banner to the view booking adapter's HotelBannerBinding: its text view is the root; no expressions are bound.
 */
public class FrameTextBindingImpl extends HotelBannerBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The map stays empty, so mapBindings resolves nothing by id and the single slot holds the
    // root.
    sViewsWithIds = new SparseIntArray();
  }

  private long mDirtyFlags = -1L;

  public FrameTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  private FrameTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomTextView) bindings[0]);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused.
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
