/*
 * Fills three text views from one segment header view model. The flight line comes from an
 * ObservableField, and the route and status come from two LiveData, each observed as its own local
 * field. A change in one of them reaches onFieldChange, sets only its own dirty bit and rebinds
 * only its own text view. A new view model or invalidateAll sets a bit that all three masks share.
 * The flag bits are read and cleared together under the object's lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.ixtafen.cxmobile.BR;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentHeaderViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for fragment_hub_segment_selector_page: one segment's route, status, and flight date
 * with company and number, from a SegmentHeaderViewModel.
 */
public class FragmentHubSegmentSelectorPageBindingImpl extends FlightSegmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // flag 0 (0x1L): viewModel.displayMarketCompanyAndSegmentNo, 1 (0x2L): viewModel.displayRoute,
  // 2 (0x4L): viewModel.displayStatus, 3 (0x8L): viewModel, 4 (0x10L): invalidateAll
  private long mDirtyFlags = -1L;

  public FragmentHubSegmentSelectorPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root and slots 1 to 3 are the three text views, passed to the base constructor
    // in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHubSegmentSelectorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange and the flag
    // comment rely on.
    super(bindingComponent, root, 3
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (CustomTextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.tvOriginAndDestination.setTag(null);
    this.tvSegmentStatus.setTag(null);
    this.tvTimeAndFlightNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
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
      setViewModel((SegmentHeaderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SegmentHeaderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) of local fields 0 to 2 count, and each maps to bit 1 <<
    // id; for example, the route LiveData, id 1, sets 0x2.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SegmentHeaderViewModel viewModel = mViewModel;
    // Each mask joins the field's own bit with 0x8 and 0x10: 0x19 = 0x1|0x8|0x10, 0x1a =
    // 0x2|0x8|0x10 and 0x1c = 0x4|0x8|0x10. So a route change alone skips the other two texts,
    // while a new view model or invalidateAll rebinds all three.
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableField<String> flight = viewModel != null ? viewModel.displayMarketCompanyAndSegmentNo : null;
      // When there is no view model, null is registered, which drops the earlier observer, and the
      // text is set to null.
      updateRegistration(0, flight);
      TextViewBindingAdapter.setText(this.tvTimeAndFlightNumber, flight != null ? flight.get() : null);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      LiveData<String> route = viewModel != null ? viewModel.displayRoute : null;
      updateLiveDataRegistration(1, route);
      TextViewBindingAdapter.setText(this.tvOriginAndDestination, route != null ? route.getValue() : null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      LiveData<String> status = viewModel != null ? viewModel.displayStatus : null;
      updateLiveDataRegistration(2, status);
      TextViewBindingAdapter.setText(this.tvSegmentStatus, status != null ? status.getValue() : null);
    }
  }
}
