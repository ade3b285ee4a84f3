/*
 * Binds the fare-conditions row. Every executeBindings pass does all of its work whatever bits are
 * set: it re-registers the link LiveData, sets the localized label and puts the link's current
 * value on the root as its click listener. setViewModel and any field change only set a dirty bit
 * and request a rebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryFareConditionsViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds layout_ndc_flight_summary_fare_conditions to ViewDataBinding: the row's label, and the view model's link listener
 * (observed) on the row.
 */
public class LayoutNdcFlightSummaryFareConditionsBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  private final CustomTextView mboundView1;
  /**
   * Bit 0 marks a change in the observed link LiveData and bit 1 a new view model; executeBindings
   * clears both without reading them.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  protected NdcFlightSummaryFareConditionsViewModel mViewModel;

  public LayoutNdcFlightSummaryFareConditionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutNdcFlightSummaryFareConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, holds the registration of the link listener's LiveData.
    super(bindingComponent, root, 1);
    ((View) bindings[0]).setTag(null);
    mboundView1 = (CustomTextView) bindings[1];
    mboundView1.setTag(null);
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

  public void setViewModel(@Nullable NdcFlightSummaryFareConditionsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public NdcFlightSummaryFareConditionsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected, so the view model can only be set through setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field change is accepted whatever its ids, so each one schedules a rebind.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Read once into a local, so one pass sees a single view model throughout.
    NdcFlightSummaryFareConditionsViewModel viewModel = mViewModel;
    View.OnClickListener link = null;
    if (viewModel != null) {
      // the link listener (0) observed
      updateLiveDataRegistration(0, viewModel.getLinkClickListener());
      // The listener is read after registering; with a null view model link stays null and the
      // root's click listener is cleared.
      link = viewModel.getLinkClickListener().getValue();
    }
    TextViewBindingAdapter.setText(mboundView1, LocalizationLookup.getLocalizedLabel("offers.frmOffersDetail.fareRules"));
    getRoot().setOnClickListener(link);
  }
}
