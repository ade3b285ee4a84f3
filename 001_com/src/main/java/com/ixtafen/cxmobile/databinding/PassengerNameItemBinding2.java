/*
 * Concrete binding for a passenger-name row: a root LinearLayout holding a name text view and a
 * separator view, driven by one MbpPassengerNameModel. Setting the model, invalidating, or a
 * change in either of the model's two observables (text colour and masking flag) ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and uses
 * masks to refresh only the affected views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mbp.MbpPassengerNameModel;

public class PassengerNameItemBinding2 extends PassengerNameBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Bits: 0x1 means the colour observable changed, 0x2 the masking observable changed, 0x4 the
   * model was set, and 0x8 a full invalidate. Bits 0x10 to 0x80 are set only on the local copy
   * inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PassengerNameItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the slot count: 0 is the root LinearLayout, 1 the name text view and 2 the
    // separator, matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PassengerNameItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two observables registered in executeBindings.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[2]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
        );
    this.ivSeparator.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPassenger.setTag(null);
    setRootTag(root);
    // This sets bit 0x8, which falls inside every mask, so the first pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is applied. A value that is not an MbpPassengerNameModel fails the cast
    // with ClassCastException. Any other id returns false.
    if (2 == variableId) {
      setViewModel((MbpPassengerNameModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MbpPassengerNameModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies inside masks 0xc, 0xd and 0xe, so a new model refreshes the name,
        // separator, colour and masking together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the colour ObservableInt and id 1 is the masking ObservableField, the same
    // indices passed to updateRegistration.
    switch (localFieldId) {
        case 0 :
            return onChangePassengerTextColor((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeIsMaskingPassengerName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePassengerTextColor(androidx.databinding.ObservableInt PassengerTextColor, int fieldId) {
    // Only fieldId 0 dirties the colour bit. Any other property id returns false, so no rebind
    // follows.
    if (fieldId == 0) {
        {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
    }
    return false;
  }
  private boolean onChangeIsMaskingPassengerName(androidx.databinding.ObservableField<java.lang.Boolean> IsMaskingPassengerName, int fieldId) {
    if (fieldId == 0) {
        {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a change that arrives during the view
        // updates sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelPassengerTextColorGet = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaskingPassengerName = null;
    boolean viewModelIsLastItem = false;
    com.jallenex.mobile.dataModel.mbp.MbpPassengerNameModel viewModel = mViewModel;
    androidx.databinding.ObservableInt viewModelPassengerTextColor = null;
    java.lang.String viewModelPassengerName = null;
    boolean viewModelIsExpanded = false;
    java.lang.Boolean viewModelIsMaskingPassengerNameGet = null;
    boolean safeUnboxViewModelIsMaskingPassengerNameGet = false;
    boolean viewModelIsLastItemNotViewModelIsExpanded = false;
    int isLastItemViewModelIsExpandedViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passengerTextColor
                    viewModelPassengerTextColor = viewModel.passengerTextColor;
                }
                // This ties the current colour observable, or null, to local field 0 so that its
                // later changes reach onFieldChange.
                updateRegistration(0, viewModelPassengerTextColor);

                if (viewModelPassengerTextColor != null) {
                    // read viewModel.passengerTextColor.get()
                    viewModelPassengerTextColorGet = viewModelPassengerTextColor.get();
                }
        }
        // Example: if only the colour observable fired, dirtyFlags is 0x1 and 0x1 & 0xc is 0, so
        // the name and separator are skipped and only the colour is re-applied.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                    // read viewModel.passengerName
                    viewModelPassengerName = viewModel.getPassengerName();
                }


                // Bit 0x20 (isLastItem true) is what gates reading isExpanded below.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMaskingPassengerName
                    viewModelIsMaskingPassengerName = viewModel.isMaskingPassengerName;
                }
                // Local field 1 is registered the same way. With safeUnbox, a null model, a null
                // field or a null value all give false, so masking is turned off.
                updateRegistration(1, viewModelIsMaskingPassengerName);

                if (viewModelIsMaskingPassengerName != null) {
                    // read viewModel.isMaskingPassengerName.get()
                    viewModelIsMaskingPassengerNameGet = viewModelIsMaskingPassengerName.get();
                }

                // read safeUnbox(viewModel.isMaskingPassengerName.get())
                safeUnboxViewModelIsMaskingPassengerNameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaskingPassengerNameGet);
        }
    }
    // the expanded state is only read for the last item
    if ((dirtyFlags & 0x20L) != 0) {

            if (viewModel != null) {
                // read viewModel.isExpanded()
                viewModelIsExpanded = viewModel.isExpanded();
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // read viewModel.isLastItem ? !viewModel.isExpanded() : false
            viewModelIsLastItemNotViewModelIsExpanded = ((viewModelIsLastItem) ? (!viewModelIsExpanded) : (false));

            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsLastItemNotViewModelIsExpanded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: the last item when not expanded gives VISIBLE; the last item when expanded,
            // any other item, or a null model gives GONE.
            isLastItemViewModelIsExpandedViewVISIBLEViewGONE = ((viewModelIsLastItemNotViewModelIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.ivSeparator.setVisibility(isLastItemViewModelIsExpandedViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassenger, viewModelPassengerName);
    }
    // The colour stays 0 when the model or its observable is null.
    if ((dirtyFlags & 0xdL) != 0) {

        com.jallenex.mobile.dataModel.mbp.MbpPassengerNameModel.setTextColor(this.tvPassenger, viewModelPassengerTextColorGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassenger, safeUnboxViewModelIsMaskingPassengerNameGet);
    }
  }
}
