/*
 * Turns two Boolean LiveData values of a payment breakdown fare view model into the visibility of
 * three views: the charge row, the last-item padding and the dotted divider. Setting the view
 * model, or a change in either observed LiveData, ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings reads and clears the flags under the object's lock, then recomputes and
 * applies only the visibilities whose bit masks match. LiveData observation uses registration slot
 * 0 for loading and slot 1 for the last-item flag, and onFieldChange sends callbacks from each
 * slot to the matching flag bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class NdcPaymentBreakdownFareItemBinding3 extends NdcPaymentBreakdownFareItemBinding2 {
  @Nullable
  
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // These ids map views that have no binding expression to indexes 4 to 6 of the bindings array
    // that mapBindings fills; the superclass constructor receives them.
    sViewsWithIds.put(R.id.lldetailCharge, 4);
    sViewsWithIds.put(R.id.tvDetails, 5);
    sViewsWithIds.put(R.id.tvAmount, 6);
  }
  
  // Dirty bits: 0x1 loading data, 0x2 last-item data, 0x4 view model, 0x8 invalidate all
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final FrameLayout mboundView0;
  
  public NdcPaymentBreakdownFareItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array, covering indexes 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  private NdcPaymentBreakdownFareItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observable slots, one for each LiveData. By index: 3 is the last-item
    // padding, 1 is the charge row and 2 is the dotted line.
    super(bindingComponent, root, 2, (FrameLayout)bindings[3], (LinearLayout)bindings[4], (LinearLayout)bindings[1], (CustomTextView)bindings[6], (CustomTextView)bindings[5], (View)bindings[2]);
    // Clearing the tags that mapBindings used to find each bound view.
    this.flLastItemPadding.setTag(null);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.rlNdcPaymentBreakdownCharge.setTag(null);
    this.vDotLine.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit 0x8, so the first pass computes all three visibilities.
    invalidateAll();
  }
  
  /**
   * Called through onFieldChange for slot 0. Only fieldId 0, meaning the LiveData value itself
   * changed, marks the binding dirty; returning true tells the base class to rebind.
   */
  private boolean onPrimaryLiveDataChanged(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  private boolean onSecondaryLiveDataChanged(MutableLiveData<Boolean> viewModelIsLastItem, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }
  
  @Override
  public void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    // 2 is the variable id that setVariable also matches. The flag is set before requestRebind so
    // the scheduled pass sees it.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    NdcPaymentBreakdownFareItemViewModel ndcPaymentBreakdownFareItemViewModel = this.mViewModel;
    int chargeVisibility = 0;
    int lastItemPaddingVisibility = 0;
    int dotLineVisibility = 0;
    // 0xF means any of the four tracked bits is set.
    if ((dirtyFlags & 0xFL) != 0L) {
      // 0xD covers loading (0x1), view model (0x4) and full invalidation (0x8). For example, if
      // only the last-item flag changed, the flags are 0x2, 0x2 & 0xD is 0, and the charge row is
      // left untouched.
      if ((dirtyFlags & 0xDL) != 0L) {
        LiveData<Boolean> liveData;
        if (ndcPaymentBreakdownFareItemViewModel != null) {
          liveData = ndcPaymentBreakdownFareItemViewModel.getLoading();
        } else {
          liveData = null;
        } 
        // Moves the slot 0 observer to the current LiveData, or drops it when that is null, so
        // later loading changes reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, liveData);
        Boolean bool1;
        if (liveData != null) {
          bool1 = liveData.getValue();
        } else {
          bool1 = null;
        } 
        // A null view model, null LiveData or null value all unbox to false, which hides the
        // charge row (GONE).
        boolean bool = ViewDataBinding.safeUnbox(bool1);
        if ((dirtyFlags & 0xDL) != 0L)
          if (bool) {
            dirtyFlags |= 0x20L;
          } else {
            dirtyFlags |= 0x10L;
          }  
        if (bool) {
          chargeVisibility = View.VISIBLE;
        } else {
          chargeVisibility = View.GONE;
        } 
      } 
      // 0xE covers last-item (0x2), view model (0x4) and full invalidation (0x8).
      if ((dirtyFlags & 0xEL) != 0L) {
        LiveData<Boolean> liveData;
        if (ndcPaymentBreakdownFareItemViewModel != null) {
          liveData = ndcPaymentBreakdownFareItemViewModel.isLastItem();
        } else {
          liveData = null;
        } 
        updateLiveDataRegistration(1, liveData);
        Boolean bool2;
        if (liveData != null) {
          bool2 = liveData.getValue();
        } else {
          bool2 = null;
        } 
        boolean bool = ViewDataBinding.safeUnbox(bool2);
        if ((dirtyFlags & 0xEL) != 0L)
          if (bool) {
            dirtyFlags = (dirtyFlags | 0x80L) | 0x200L;
          } else {
            dirtyFlags = (dirtyFlags | 0x40L) | 0x100L;
          }  
        // Exactly one of the padding and the dotted line is visible: the last item gets padding,
        // every other item gets the divider.
        if (bool) {
          lastItemPaddingVisibility = View.VISIBLE;
          dotLineVisibility = View.GONE;
        } else {
          lastItemPaddingVisibility = View.GONE;
          dotLineVisibility = View.VISIBLE;
        } 
      } 
    } 
    // Uses the same mask as the computation above, so the default values of 0 are never written to
    // views that were not recomputed.
    if ((0xEL & dirtyFlags) != 0L) {
      this.flLastItemPadding.setVisibility(lastItemPaddingVisibility);
      this.vDotLine.setVisibility(dotLineVisibility);
    } 
    if ((dirtyFlags & 0xDL) != 0L)
      this.rlNdcPaymentBreakdownCharge.setVisibility(chargeVisibility); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit counts as pending, including the -1 the field holds before the
      // constructor's invalidateAll runs.
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, because 0x8 already falls inside every mask that executeBindings
      // tests.
      this.mDirtyFlags = 8L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the loading LiveData and slot 1 is the last-item LiveData; any other slot is
    // ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1)
        return false; 
      return onSecondaryLiveDataChanged((MutableLiveData<Boolean>)object, fieldId);
    } 
    return onPrimaryLiveDataChanged((MutableLiveData<Boolean>)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean bool;
    // For any other variable id it returns false, so the caller can tell that the variable does
    // not belong to this layout.
    if (2 == variableId) {
      setViewModel((NdcPaymentBreakdownFareItemViewModel)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
