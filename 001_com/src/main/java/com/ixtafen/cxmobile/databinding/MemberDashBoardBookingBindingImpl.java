/*
 * Shows a booking panel whose views follow two ObservableBoolean fields of an
 * MmbBookingsViewModel. hasBookingData switches between the booking list with its title and a
 * no-booking message, and isLoadingDismiss hides or shows the progress bar. setViewModel,
 * invalidateAll and the two observable-change callbacks each set their own bit in mDirtyFlags.
 * executeBindings snapshots and clears those bits, re-registers listeners on the current
 * observables, and writes only the views whose bits are set. The fixed localized labels for the
 * retry button and the title are set only on a full invalidate.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.memberDashBoard.viewModel.MmbBookingsViewModel;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

public class MemberDashBoardBookingBindingImpl extends BookingPanelBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go to slots 6 and 7. Slots 1 to 5 are bound views
        // found by tag, and the root is at 0, which gives the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.llBookingPanel, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit flags marking which bindings need to be re-evaluated
    private long mDirtyFlags = -1L;

    public MemberDashBoardBookingBindingImpl(@Nullable DataBindingComponent   bindingComponent,
                                             @NonNull View                    root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private MemberDashBoardBookingBindingImpl(DataBindingComponent    bindingComponent,
                                              View                    root, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 is hasBookingData and local id 1 is
        // isLoadingDismiss, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (CustomButton) bindings[2]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (View) bindings[6]
                , (RelativeLayout) bindings[7]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cbRetry.setTag(null);
        this.ctvNoBookingMessage.setTag(null);
        this.ctvTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        this.rvBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration in executeBindings. Any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onHasBookingDataChange((ObservableBoolean) object, fieldId);
            case 1:
                return onIsLoadingDismissChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onHasBookingDataChange(ObservableBoolean hasBookingData, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so only those set bit 0x1.
        // Returning true makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIsLoadingDismissChange(ObservableBoolean isLoadingDismiss, int fieldId) {
        // Follows the same rule as above, but marks bit 0x2 for isLoadingDismiss.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id 2 goes to setViewModel and 119 goes to setCtaModel. Any other id returns false.
        if (119 == variableId) {
            setCtaModel((ActionButtonViewModel) variable);
        } else if (2 == variableId) {
            setViewModel((MmbBookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
        this.mCtaModel = ctaModel;
    }

    @Override
    public void setViewModel(@Nullable MmbBookingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 means a new view model. It is part of both the 0x19 and 0x1a masks, so a new
            // model refreshes every visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces the initial -1 or any pending bits
            // with 0x10, which both visibility masks also contain, so a full invalidate redraws
            // the visibilities and the labels.
            mDirtyFlags = 0x10L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during the
        // bind therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int componentViewModelHasBookingDataViewVisibleViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismissViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingDataViewGONEViewVISIBLE = 0;
        // Both booleans default to false and are used as-is when the view model or its observable
        // is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismiss = false;
        MmbBookingsViewModel viewModel = mViewModel;
        ObservableBoolean componentViewModelHasBookingData = null;
        ObservableBoolean componentViewModelIsLoadingDismiss = null;

        // 0x1b is the union of the two masks below: 0x19 for hasBookingData and 0x1a for
        // isLoadingDismiss. When no bit in either mask is set, all the reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read componentViewModel.hasBookingData
                    componentViewModelHasBookingData = viewModel.hasBookingData;
                }
                // Points local id 0 at the current observable, so the field of a new view model is
                // the one listened to. A null value leaves nothing registered under that id.
                updateRegistration(0, componentViewModelHasBookingData);


                if (componentViewModelHasBookingData != null) {
                    // read componentViewModel.hasBookingData.get()
                    androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData = componentViewModelHasBookingData.get();
                }
                // The bits ORed here and in the matching blocks only change the local copy,
                // recording which branch the boolean took. mDirtyFlags is not touched.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read componentViewModel.hasBookingData.get() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read componentViewModel.hasBookingData.get() ? View.VISIBLE : View.GONE
                componentViewModelHasBookingDataViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read componentViewModel.isLoadingDismiss
                        componentViewModelIsLoadingDismiss = viewModel.isLoadingDismiss;
                    }
                    updateRegistration(1, componentViewModelIsLoadingDismiss);


                    if (componentViewModelIsLoadingDismiss != null) {
                        // read componentViewModel.isLoadingDismiss.get()
                        androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismiss = componentViewModelIsLoadingDismiss.get();
                    }
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismiss) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }


                    // read componentViewModel.isLoadingDismiss.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismissViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismiss) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Example: a new view model with hasBookingData true gives flags 0x8, and 0x8 & 0x19 is
        // nonzero. The no-booking message becomes GONE while the title and list become VISIBLE.
        // With a null view model the boolean stays false and the reverse happens.
        if ((dirtyFlags & 0x19L) != 0) {

            this.ctvNoBookingMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComponentViewModelHasBookingDataViewGONEViewVISIBLE);
            this.ctvTitle.setVisibility(componentViewModelHasBookingDataViewVisibleViewGONE);
            this.rvBooking.setVisibility(componentViewModelHasBookingDataViewVisibleViewGONE);
        }
        // Only invalidateAll sets 0x10, so the localized labels are looked up once per full
        // invalidate, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setText(this.cbRetry, LocalizationLookup.getLocalizedLabel("general.frmHome.tryAgainBtn"));
            TextViewBindingAdapter.setText(this.ctvTitle, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeMbrBkg.formInstruction"));
        }
        // Example: isLoadingDismiss false, or no view model at all, makes the progress bar
        // VISIBLE; true hides it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.pbLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxComponentViewModelIsLoadingDismissViewGONEViewVISIBLE);
        }
    }
}
