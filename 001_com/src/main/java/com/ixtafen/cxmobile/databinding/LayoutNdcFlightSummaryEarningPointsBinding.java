package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryEarningPointsViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds layout_ndc_flight_summary_earning_points to NdcFlightSummaryEarningPointsBinding: its five
 * texts by id; the section shows while the view model's isVisible holds.
 */
public class LayoutNdcFlightSummaryEarningPointsBinding extends NdcFlightSummaryEarningPointsBinding {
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

  // flag 0 (0x1L): viewModel.isVisible; flag 1 (0x2L): viewModel
  private long mDirtyFlags = -1L;

  public LayoutNdcFlightSummaryEarningPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutNdcFlightSummaryEarningPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (CustomTextView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3],
        (CustomTextView) bindings[4], (CustomTextView) bindings[5]);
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
    if (variableId != 2) return false;
    setViewModel((NdcFlightSummaryEarningPointsViewModel) variable);
    return true;
  }

  @Override
  public void setViewModel(@Nullable NdcFlightSummaryEarningPointsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    if ((dirtyFlags & 0x3L) != 0) {
      MutableLiveData<Boolean> visible = mViewModel != null ? mViewModel.isVisible() : null;
      updateLiveDataRegistration(0, visible);
      boolean shown = ViewDataBinding.safeUnbox(visible != null ? visible.getValue() : null);
      getRoot().setVisibility(shown ? View.VISIBLE : View.GONE);
    }
  }
}
