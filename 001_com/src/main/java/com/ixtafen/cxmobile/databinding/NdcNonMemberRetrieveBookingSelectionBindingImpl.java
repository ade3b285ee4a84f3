/*
 * Wires the two choices of the non-member retrieve-booking sheet to its view model. setVariable
 * routes BR.viewModel to setViewModel, which stores the model, sets bit 0x1, notifies and requests
 * a rebind. executeBindings then takes the bits and sets both click listeners. Nothing is
 * observed, so a listener target changes only through setViewModel or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.fullScreenPopup.NdcNonMemberRetrieveBookingSelectionViewModel;

/**
 * The binding the app mapper builds for layout_ndc_non_member_retrieve_booking_selection; the view
 * model is held for the layout.
 */
public class NdcNonMemberRetrieveBookingSelectionBindingImpl extends NdcNonMemberRetrieveBookingSelectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null means no view is found by id; all three slots come from the layout's binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // the sheet's two choices: open the new booking, close the sheet
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.view.View mboundView2;

  private long mDirtyFlags = -1L;

  public NdcNonMemberRetrieveBookingSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 the root, and 1 and 2 the views whose listeners are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NdcNonMemberRetrieveBookingSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields, so nothing is registered and onFieldChange returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks full invalidation and 0x1 a new view model; the single mask 0x3 in
      // executeBindings covers both.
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
    if (BR.viewModel == variableId) {
      setViewModel((NdcNonMemberRetrieveBookingSelectionViewModel) variable);
    } else {
      // An unknown id leaves the binding untouched and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NdcNonMemberRetrieveBookingSelectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    final NdcNonMemberRetrieveBookingSelectionViewModel viewModel = mViewModel;
    // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are set;
    // if the view model is still null then, both listeners are cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      // The method references capture the current viewModel, so they keep calling that instance
      // until the pass that follows the next setViewModel.
      this.mboundView1.setOnClickListener(viewModel == null ? null : viewModel::onBookingClick);
      this.mboundView2.setOnClickListener(viewModel == null ? null : viewModel::onCloseClick);
    }
  }
}
