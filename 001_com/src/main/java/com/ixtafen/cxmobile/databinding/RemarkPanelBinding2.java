/*
 * Drives a single CXRemarkPanel root from a view model that exposes four LiveData values
 * (background resource id, content text, display flag and panel type) plus a listener object.
 * setViewModel and the LiveData change callbacks set dirty bits under the lock. executeBindings
 * copies and clears the bits, re-fetches only the affected LiveData, re-registers their observers
 * and pushes the results into the panel's setters. The listener is read but not observed, so it is
 * re-read only with a new view model or a full invalidate.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemarkPanelBinding2 extends BaggageRemarkPanelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel mboundView0;

    public RemarkPanelBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the panel is both the root and the only bound view, at bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RemarkPanelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids, 0 to 3, one for each LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every branch mask (0x31, 0x32, 0x34, 0x30, 0x38), so a full
                // invalidate recomputes each panel property.
                mDirtyFlags = 0x20L;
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
        // Id 2 selects the view model. Other ids return false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceRemarkPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceRemarkPanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every branch mask as well. Swapping the view model therefore refetches
            // all four LiveData, moves their observers and re-reads the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration: 0 background, 1
        // content, 2 display, 3 type.
        switch (localFieldId) {
            case 0 :
                return onBackgroundChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayBgResId, int fieldId) {
        // A LiveData change is reported with field id 0. Any other id leaves the flags alone and
        // returns false, and the three handlers below keep the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDisplayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step lets changes that arrive during the
        // setters below start a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxDisplayBgResId = 0;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceRemarkPanelViewModel viewModel = mViewModel;
        java.lang.Integer displayBgResId = null;
        androidx.lifecycle.LiveData<java.lang.Integer> displayBgResId1 = null;
        java.lang.String displayContent = null;
        int safeUnboxDisplayStatus = 0;
        androidx.lifecycle.LiveData<java.lang.String> displayContent1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> display = null;
        java.lang.Boolean isDisplay = null;
        int viewModelIsDisplayViewGONE = 0;
        com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener remarkPanelHyperListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> displayStatus1 = null;
        java.lang.Integer displayStatus = null;

        // 0x3f is the union of bits 0 to 5, every bit that can require a read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers the background id. A null model, null LiveData or unset value
            // unboxes to 0, and that 0 is passed as the background resource id.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayBgResId
                        displayBgResId1 = viewModel.getDisplayBgResId();
                    }
                    // Observes the LiveData under local id 0 and replaces any earlier source.
                    // Observation takes effect only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, displayBgResId1);


                    if (displayBgResId1 != null) {
                        // read viewModel.displayBgResId.getValue()
                        displayBgResId = displayBgResId1.getValue();
                    }


                    // read safeUnbox(viewModel.displayBgResId.getValue())
                    safeUnboxDisplayBgResId = safeUnbox(displayBgResId);
            }
            // Mask 0x32: the content stays null when the model or its LiveData is missing, and
            // null is passed to setRemarkPanelContent.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayContent
                        displayContent1 = viewModel.getDisplayContent();
                    }
                    updateLiveDataRegistration(1, displayContent1);


                    if (displayContent1 != null) {
                        // read viewModel.displayContent.getValue()
                        displayContent = displayContent1.getValue();
                    }
            }
            // Mask 0x34: the display flag controls the whole panel. True gives VISIBLE; false or
            // unset gives GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.display
                        display = viewModel.isDisplay();
                    }
                    updateLiveDataRegistration(2, display);


                    if (display != null) {
                        // read viewModel.display.getValue()
                        isDisplay = display.getValue();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    // read safeUnbox(viewModel.display.getValue()) ? VISIBLE : GONE
                    dirtyFlags |= ((safeUnbox(isDisplay)) ? 0x80L : 0x40L);
                }


                // read safeUnbox(viewModel.display.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsDisplayViewGONE = ((safeUnbox(isDisplay)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x30 has no change bit of its own. The listener is a plain getter result, so a
            // new listener inside the same model is picked up only by setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemarkPanelHyperListener()
                        remarkPanelHyperListener = viewModel.getRemarkPanelHyperListener();
                    }
            }
            // Mask 0x38: the panel type unboxes to 0 when unset.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayStatus
                        displayStatus1 = viewModel.getDisplayStatus();
                    }
                    updateLiveDataRegistration(3, displayStatus1);


                    if (displayStatus1 != null) {
                        // read viewModel.displayStatus.getValue()
                        displayStatus = displayStatus1.getValue();
                    }


                    // read safeUnbox(viewModel.displayStatus.getValue())
                    safeUnboxDisplayStatus = safeUnbox(displayStatus);
            }
        }
        // Each setter runs only when its mask intersects the snapshot. A content change alone
        // (0x2) calls only setRemarkPanelContent.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setVisibility(viewModelIsDisplayViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView0.setRemarkPanelBackground(safeUnboxDisplayBgResId);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setRemarkPanelContent(displayContent);
        }
        // The listener, possibly null, is pushed whenever a new model or a full invalidate
        // applies.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setRemarkPanelEventListener(remarkPanelHyperListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView0.setRemarkPanelType(safeUnboxDisplayStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayBgResId
        flag 1 (0x2L): viewModel.displayContent
        flag 2 (0x4L): viewModel.display
        flag 3 (0x8L): viewModel.displayStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.display.getValue()) ? VISIBLE : GONE
        flag 7 (0x80L): safeUnbox(viewModel.display.getValue()) ? VISIBLE : GONE
    flag mapping end*/
}
