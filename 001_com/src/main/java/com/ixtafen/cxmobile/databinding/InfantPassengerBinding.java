/*
 * Fills the base passenger-row fields from a seven-slot array, the root plus six views looked up
 * by id. It binds an infant's PassengerSeatViewModel, set through setInfantViewModel or the
 * infantViewModel variable. Each rebind clears the flags, writes the passenger name into the name
 * text view and hands the tab view model to the tab layout. No field is observed, so a rebind
 * happens only after the setter or invalidateAll.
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
 * Binds item_new_olci_hub_infant_info to PassengerInfantBinding: its views by id, its included bindings left out; the infant's
 * name and travel-document tab are bound.
 */
public class InfantPassengerBinding extends PassengerInfantBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctvPaxAdultName, 1);
    sViewsWithIds.put(R.id.ivPaxAdultIcon, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.llInfantTitle, 4);
    sViewsWithIds.put(R.id.llTopAlertContainer, 5);
    sViewsWithIds.put(R.id.paxTabLayout, 6);
  }

  private long mDirtyFlags = -1L;

  public InfantPassengerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private InfantPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third and seventh base arguments are passed as null, so those fields of the base binding
    // stay null in this binding.
    super(bindingComponent, root, 0
        , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , null
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , null
        , (com.jallenex.mobile.ui.PassengerTabLayout) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks a new infant view model and 0x2 a full invalidation; both lead to the same full
      // rebind.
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
    if (com.ixtafen.cxmobile.BR.infantViewModel == variableId) {
      setInfantViewModel((com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInfantViewModel(@Nullable com.jallenex.mobile.olci.viewmodel.PassengerSeatViewModel infantViewModel) {
    this.mInfantViewModel = infantViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.infantViewModel);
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
    // the infant's name and travel-document tab, as the adult's row (AdultPassengerBinding) binds its own
    if (mInfantViewModel == null) return;
    // passengerName is read once and not registered, so a later change to it shows only on the
    // next rebind; it must be non-null, because get is called on it.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(ctvPaxAdultName, mInfantViewModel.passengerName.get());
    // With no tab view model, the tab layout keeps whatever model it had.
    if (mInfantViewModel.getPassengerTabViewModel() != null) paxTabLayout.setPassengerTabViewModel(mInfantViewModel.getPassengerTabViewModel());
  }
}
