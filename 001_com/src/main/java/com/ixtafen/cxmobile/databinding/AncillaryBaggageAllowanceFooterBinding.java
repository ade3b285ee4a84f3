/*
 * Shows a label from its view model and forwards row taps to it, using three dirty bits. Bit 0x1
 * is set when the observed label LiveData changes, 0x2 when setViewModel runs and 0x4 by
 * invalidateAll. Every executeBindings pass re-registers the label LiveData and rewrites the text.
 * The click listener is reset only when 0x2 or 0x4 is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceFooterViewModel;

/**
 * Binds item_ancillary_baggage_allowance_notice to its AncillaryBaggageAllowanceFooterViewModel (variable 2, as the
 * page's rows are given theirs): the label (LiveData, slot 0) in the text view, a tap on the row to the view model's onClick.
 */
public class AncillaryBaggageAllowanceFooterBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final View root;
  @NonNull
  public final TextView label;
  @Nullable
  private AncillaryBaggageAllowanceFooterViewModel mViewModel;
  private long mDirtyFlags = -1L;

  public AncillaryBaggageAllowanceFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private AncillaryBaggageAllowanceFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, slot 0, for observing the label LiveData.
    super(bindingComponent, root, 1);
    this.root = (View) bindings[0];
    this.root.setTag(null);
    this.label = (TextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // Only id 2 is taken; any other id returns false and leaves the view model as it was.
    if (2 != variableId) return false;
    setViewModel((AncillaryBaggageAllowanceFooterViewModel) variable);
    return true;
  }

  public void setViewModel(@Nullable AncillaryBaggageAllowanceFooterViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // ORs in the view-model bit instead of overwriting, so a pending invalidateAll bit is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the label LiveData in local field 0 marks a rebind; returning true is what makes the
    // base class schedule one.
    if (localFieldId != 0 || fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AncillaryBaggageAllowanceFooterViewModel viewModel = mViewModel;
    LiveData<String> label = viewModel == null ? null : viewModel.getLabel();
    // With a new view model the observer moves to that model's label LiveData, and a null model
    // unregisters it.
    updateLiveDataRegistration(0, label);
    this.label.setText(label == null ? null : label.getValue());
    // For example, a label update alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the
    // listener stays as it was. setViewModel gives 0x2 and installs a fresh listener, or clears it
    // when the model is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.root.setOnClickListener(viewModel == null ? null : viewModel::onClick);
    }
  }
}
