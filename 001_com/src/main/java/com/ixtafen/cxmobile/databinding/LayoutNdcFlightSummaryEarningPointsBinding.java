/*
 * Wires the flight summary's earning-points section to its view model. The constructor maps eight
 * views, passes five text views to the parent and keeps the row and icon, then invalidates
 * everything so the first executeBindings pass sets all of them. setViewModel and onFieldChange
 * only set dirty bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, then redoes only the groups whose bits are set. It registers each observed LiveData under
 * the local field id that matches its bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryEarningPointsViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds layout_ndc_flight_summary_earning_points to NdcFlightSummaryEarningPointsBinding: its five
 * texts by id; the section shows while the view model's isVisible holds; its title row takes the
 * view model's link listener and the row's info icon its info listener (each observed).
 */
public class LayoutNdcFlightSummaryEarningPointsBinding extends NdcFlightSummaryEarningPointsBinding {
  /**
   * Maps the five text view ids to slots 1 to 5 of the bindings array that mapBindings fills;
   * slots 0, 6 and 7 hold the root, the row and the icon.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAsiaMilesTitle, 1);
    sViewsWithIds.put(R.id.tvEarningAsiaMiles, 2);
    sViewsWithIds.put(R.id.tvEarningClubPoint, 3);
    sViewsWithIds.put(R.id.tvEarningPointsTitle, 4);
    sViewsWithIds.put(R.id.tvMarcoPoloTitle, 5);
  }

  private final LinearLayout mboundView6;
  private final ImageView mboundView7;
  // flag 0 (0x1L): viewModel.isVisible; flag 1 (0x2L): viewModel.infoClickListener; flag 2 (0x4L):
  // viewModel.linkClickListener; flag 3 (0x8L): viewModel
  private long mDirtyFlags = -1L;

  public LayoutNdcFlightSummaryEarningPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutNdcFlightSummaryEarningPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, ids 0 to 2, are kept for the observed LiveData values; each id is also
    // that value's bit position in mDirtyFlags.
    super(bindingComponent, root, 3, (CustomTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3],
        (CustomTextView) bindings[4], (CustomTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    mboundView6 = (LinearLayout) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (ImageView) bindings[7];
    mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 3 alone is enough for a full pass, because every group test in executeBindings (0x9,
      // 0xa, 0xc, 0x8) includes it.
      mDirtyFlags = 0x8L;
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
    // Only variable id 2 is handled; any other id returns false and is left to the caller.
    if (variableId != 2) return false;
    setViewModel((NdcFlightSummaryEarningPointsViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable NdcFlightSummaryEarningPointsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change to LiveData field 1 (the info listener) sets 1L << 1 = 0x2, so the next pass only
    // meets the 0xa test and rebinds just the icon's listener. Ids above 2 or a nonzero fieldId
    // are ignored and schedule nothing.
    if (localFieldId > 2 || fieldId != 0) return false;
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Swapping the flags out under the lock means a change that arrives during binding sets fresh
    // bits and triggers another pass rather than being cleared unseen.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x9L) != 0) {
      MutableLiveData<Boolean> visible = mViewModel != null ? mViewModel.isVisible() : null;
      // Registering on each pass moves the observer to the current view model's LiveData, or drops
      // it when the view model is null.
      updateLiveDataRegistration(0, visible);
      // safeUnbox turns a null LiveData or null value into false, so the section stays GONE until
      // isVisible holds true.
      boolean shown = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
      getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      MutableLiveData<View.OnClickListener> info = mViewModel != null ? mViewModel.getInfoClickListener() : null;
      updateLiveDataRegistration(1, info);
      mboundView7.setOnClickListener(info != null ? info.getValue() : null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      MutableLiveData<View.OnClickListener> link = mViewModel != null ? mViewModel.getLinkClickListener() : null;
      updateLiveDataRegistration(2, link);
      mboundView6.setOnClickListener(link != null ? link.getValue() : null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The header label depends on no observed value, so it is set only when the view model
      // changes or everything is invalidated.
      TextViewBindingAdapter.setText(tvEarningPointsTitle, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSummary.asiaMilesEntitlementHeader"));
    }
  }
}
