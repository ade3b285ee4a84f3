/*
 * Fills the order review's flight row from three LiveData strings on the view model: route, date
 * and flight number. setVariable (id 2) stores the view model and calls invalidateAll, and
 * onFieldChange marks the row dirty on any LiveData change. executeBindings then clears the flag
 * and, through valueOf, re-registers each LiveData under its fixed local id and writes its current
 * value. All three texts are rewritten on every pass, whichever field changed.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds layout_mmb_ancillary_order_review_flight_info, the order review's flight row, to the
 * AncillaryOrderReviewItemViewModel that BaseItemViewHolder hands it (variable 2): the row's
 * labelFlightRoute, flightDate and labelFlightNumber.
 */
public class LayoutMmbAncillaryOrderReviewFlightInfoBinding extends AncillaryOrderReviewItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llDateAndFlightNumberPanel, 4);
  }

  @NonNull
  private final CustomTextView ctvLabelFlightRoute;
  @NonNull
  private final CustomTextView ctvLabelFlightNumber;

  private long mDirtyFlags = -1L;

  public LayoutMmbAncillaryOrderReviewFlightInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutMmbAncillaryOrderReviewFlightInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields: the route (0), the date (1) and the flight numbers (2)
    super(bindingComponent, root, 3, (CustomTextView) bindings[2], (LinearLayout) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // bindings[2] has already gone to the base class as its date view and bindings[4] as the panel
    // found by id; slots 0, 1 and 3 are tagged views, 0 being the root.
    this.ctvLabelFlightRoute = (CustomTextView) bindings[1];
    this.ctvLabelFlightRoute.setTag(null);
    // Relies on super having assigned ctvLabelFlightDate from bindings[2].
    this.ctvLabelFlightDate.setTag(null);
    this.ctvLabelFlightNumber = (CustomTextView) bindings[3];
    this.ctvLabelFlightNumber.setTag(null);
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
    // Unlike the setters in other bindings, no notifyPropertyChanged is raised for the view model
    // here.
    if (2 != variableId) {
      return false;
    }
    mViewModel = (AncillaryOrderReviewItemViewModel) variable;
    invalidateAll();
    return true;
  }

  /** Any change of the three LiveData rebinds the row. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    AncillaryOrderReviewItemViewModel viewModel = mViewModel;
    // With a null view model every registration is cleared and all three texts are set to null.
    TextViewBindingAdapter.setText(ctvLabelFlightRoute, valueOf(0, viewModel == null ? null : viewModel.getLabelFlightRoute()));
    TextViewBindingAdapter.setText(ctvLabelFlightDate, valueOf(1, viewModel == null ? null : viewModel.getFlightDate()));
    TextViewBindingAdapter.setText(ctvLabelFlightNumber, valueOf(2, viewModel == null ? null : viewModel.getLabelFlightNumber()));
  }

  private String valueOf(int localFieldId, @Nullable LiveData<String> field) {
    // As with any LiveData registration in data binding, changes are observed only while the
    // binding has a lifecycle owner.
    updateLiveDataRegistration(localFieldId, field);
    return field == null ? null : field.getValue();
  }
}
