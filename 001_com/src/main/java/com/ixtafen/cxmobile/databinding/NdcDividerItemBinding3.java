/*
 * Binds a divider layout whose root is a RelativeLayout and whose view with id
 * dividerItemDividerLine is handed to the superclass. It tracks no observables and binds no
 * values: setViewModel only stores the model, onFieldChange never reports a change, and
 * executeBindings just clears the pending flag that invalidateAll set.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;

public class NdcDividerItemBinding3 extends NdcDividerItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the divider line's id to binding index 1, so mapBindings places that view in
    // bindings[1] even though no value is bound to it.
    sViewsWithIds.put(R.id.dividerItemDividerLine, 1);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public NdcDividerItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the view array: the root at index 0 and the divider line at index 1.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding
        .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NdcDividerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
    );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until the next executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel ViewModel) {
    // Only stores the reference; no dirty bit or rebind follows, since no view reads the model.
    this.mViewModel = ViewModel;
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
    // batch finished
  }
}
