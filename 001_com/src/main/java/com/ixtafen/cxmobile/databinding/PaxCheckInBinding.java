/*
 * Shows one passenger card. The root RelativeLayout is visible only when the view model's infant
 * flag is true. The name CustomTextView shows the passenger name and is also passed to a masking
 * helper. A second CustomTextView shows the check-in status and is visible only when the passenger
 * is checked in. setViewModel and five ObservableField listeners each set one dirty bit.
 * executeBindings takes the bits under the lock, re-reads only the fields whose masks intersect
 * them, re-registers their listeners and then writes the views. The one shared mutable state is
 * mDirtyFlags, guarded by synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaxCheckInBinding extends PaxCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public PaxCheckInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root, bindings[1] the name view given to the parent, and
        // bindings[2] the status text kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaxCheckInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local field ids, 0 to 4, used by onFieldChange and by the
        // updateRegistration calls.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // views are held.
        this.ctvCardPaxName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every mask in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70) includes it, so assigning it alone is enough for one pass to
                // recompute all values.
                mDirtyFlags = 0x40L;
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
        // Id 2 is the id that setViewModel announces. Any other id returns false, so the caller
        // knows it was not consumed.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.PassengerCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.PassengerCardViewModel ViewModel) {
        // Bit 0x20 is also in every branch mask. A new view model therefore re-reads all five
        // fields and moves each listener from the old model's fields to the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // First notifies observers of this binding itself, then schedules the rebind that applies
        // the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the field registered under each local id to its handler. The ids
        // match the first argument of the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onHasInfantChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPaxNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCheckInStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMaskingPaxNameChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onCheckedInChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onHasInfantChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasInfant, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. Other ids
        // are ignored and return false, which tells the caller no rebind is needed. The same rule
        // holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaxNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckInStatusChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckInStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaskingPaxNameChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMaskingPaxName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckedInChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A field change that arrives during the
        // writes below then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsCheckedInMboundView2AndroidViewVisibilityViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckInStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaxName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasInfant = null;
        java.lang.String viewModelCheckInStatusGet = null;
        java.lang.String viewModelPaxNameGet = null;
        boolean safeUnboxViewModelIsMaskingPaxNameGet = false;
        com.jallenex.mobile.module.viewBooking.viewModel.PassengerCardViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasInfantGet = null;
        java.lang.Boolean viewModelIsMaskingPaxNameGet = null;
        int viewModelHasInfantMboundView0AndroidViewVisibilityViewGONE = 0;
        java.lang.Boolean viewModelIsCheckedInGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckedIn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMaskingPaxName = null;

        // 0x7f is the union of all five read masks, so this block is skipped only when nothing
        // needs re-reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is viewModel 0x20, invalidate 0x40 and hasInfant 0x1. For example, if
            // hasInfant is set to true, 0x1 is raised, this branch reads true and the root becomes
            // VISIBLE. A null model or null value unboxes to false and gives GONE.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasInfant
                        viewModelHasInfant = viewModel.isHasInfant;
                    }
                    // Replaces the listener at local id 0 with one on this field. When viewModel
                    // is null it passes null, which drops the listener on the previous field.
                    updateRegistration(0, viewModelHasInfant);


                    if (viewModelHasInfant != null) {
                        // read viewModel.isHasInfant.get()
                        viewModelHasInfantGet = viewModelHasInfant.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    // read safeUnbox(viewModel.isHasInfant.get()) ? VISIBLE : GONE
                    dirtyFlags |= ((safeUnbox(viewModelHasInfantGet)) ? 0x400L : 0x200L);
                }
                // read safeUnbox(viewModel.isHasInfant.get()) ? View.VISIBLE : View.GONE
                viewModelHasInfantMboundView0AndroidViewVisibilityViewGONE = ((safeUnbox(viewModelHasInfantGet)) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // Mask 0x62: the name is re-read when its field changes, when a new model is set or on
            // a full invalidate. A null model or field leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paxName
                        viewModelPaxName = viewModel.paxName;
                    }
                    updateRegistration(1, viewModelPaxName);


                    if (viewModelPaxName != null) {
                        // read viewModel.paxName.get()
                        viewModelPaxNameGet = viewModelPaxName.get();
                    }
            }
            // Mask 0x64 covers the check-in status text and follows the same pattern under local
            // id 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkInStatus
                        viewModelCheckInStatus = viewModel.checkInStatus;
                    }
                    updateRegistration(2, viewModelCheckInStatus);


                    if (viewModelCheckInStatus != null) {
                        // read viewModel.checkInStatus.get()
                        viewModelCheckInStatusGet = viewModelCheckInStatus.get();
                    }
            }
            // Mask 0x68: the masking flag is unboxed here, so a missing model, field or value
            // passes false to maskControl.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaskingPaxName
                        viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                    }
                    updateRegistration(3, viewModelIsMaskingPaxName);


                    if (viewModelIsMaskingPaxName != null) {
                        // read viewModel.isMaskingPaxName.get()
                        viewModelIsMaskingPaxNameGet = viewModelIsMaskingPaxName.get();
                    }


                    // read safeUnbox(viewModel.isMaskingPaxName.get())
                    safeUnboxViewModelIsMaskingPaxNameGet = safeUnbox(viewModelIsMaskingPaxNameGet);
            }
            // Mask 0x70: the checked-in flag decides mboundView2's visibility. True gives VISIBLE;
            // false or null gives GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckedIn
                        viewModelIsCheckedIn = viewModel.isCheckedIn;
                    }
                    updateRegistration(4, viewModelIsCheckedIn);


                    if (viewModelIsCheckedIn != null) {
                        // read viewModel.isCheckedIn.get()
                        viewModelIsCheckedInGet = viewModelIsCheckedIn.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    // read safeUnbox(viewModel.isCheckedIn.get()) ? VISIBLE : GONE
                    dirtyFlags |= ((safeUnbox(viewModelIsCheckedInGet)) ? 0x100L : 0x80L);
                }
                // read safeUnbox(viewModel.isCheckedIn.get()) ? View.VISIBLE : View.GONE
                viewModelIsCheckedInMboundView2AndroidViewVisibilityViewGONE = ((safeUnbox(viewModelIsCheckedInGet)) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // The writes reuse the read masks, so a view is touched only when its inputs changed. For
        // a snapshot of only 0x2, only the name setText runs.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCardPaxName, viewModelPaxNameGet);
        }
        // When both the name and masking bits are dirty, setText runs on the name view before
        // maskControl does.
        if ((dirtyFlags & 0x68L) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvCardPaxName, safeUnboxViewModelIsMaskingPaxNameGet);
        }
        // Root visibility follows hasInfant, which hides the whole card when the value is false or
        // absent.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setVisibility(viewModelHasInfantMboundView0AndroidViewVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckInStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(viewModelIsCheckedInMboundView2AndroidViewVisibilityViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHasInfant
        flag 1 (0x2L): viewModel.paxName
        flag 2 (0x4L): viewModel.checkInStatus
        flag 3 (0x8L): viewModel.isMaskingPaxName
        flag 4 (0x10L): viewModel.isCheckedIn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.isCheckedIn.get()) ? VISIBLE : GONE
        flag 8 (0x100L): safeUnbox(viewModel.isCheckedIn.get()) ? VISIBLE : GONE
        flag 9 (0x200L): safeUnbox(viewModel.isHasInfant.get()) ? VISIBLE : GONE
        flag 10 (0x400L): safeUnbox(viewModel.isHasInfant.get()) ? VISIBLE : GONE
    flag mapping end*/
}
