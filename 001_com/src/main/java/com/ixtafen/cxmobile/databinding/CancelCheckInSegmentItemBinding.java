/*
 * Binds one flight-segment row of a cancel check-in list to a
 * CancelCheckInConfirmationItemDataModel. Setting the model or calling invalidateAll raises bits
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * reads the segment strings and the observable last-item flag, and writes texts and visibilities.
 * The flag is observed through local slot 0, so a later change to it re-runs only the visibility
 * part. Every access to mDirtyFlags is inside synchronized(this), so bits raised during a pass
 * survive for the next one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CancelCheckInSegmentItemBinding extends com.ixtafen.cxmobile.databinding.CancelCheckInItemBinding  {

    /**
     * Both are null: there are no included sub-layouts and no views reached only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;
    /**
     * Shown when the segment is not the last one in the list.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * The opposite of mboundView7: this view is visible only for the last segment.
     */
    @NonNull
    private final android.view.View mboundView8;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Copies and zeroes the pending bits under the lock, then binds from the local copy. Bit 0x1
     * marks a change of the last-item flag, 0x2 a new view model, and 0x4 a full invalidate. Texts
     * use mask 0x6 and visibilities use mask 0x7.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSegmentListLastItem = null;
        java.lang.String viewModelSegmentArrivalTime = null;
        java.lang.String viewModelSegmentDepartureTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSegmentListLastItemGet = false;
        int viewModelIsSegmentListLastItemViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSegmentFlightNumber = null;
        java.lang.String viewModelSegmentDepartureDate = null;
        int viewModelIsSegmentListLastItemViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSegmentDestinationCode = null;
        java.lang.String viewModelSegmentOriginCode = null;

        // Any of the three causes re-reads and re-registers the observable. With a null model or a
        // null flag, the boolean stays false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSegmentListLastItem
                    viewModelIsSegmentListLastItem = viewModel.isSegmentListLastItem;
                }
                // Puts the current ObservableBoolean in slot 0 in place of the earlier one, so
                // changes on the new model's flag reach onFieldChange. Passing null only drops the
                // old listener.
                updateRegistration(0, viewModelIsSegmentListLastItem);


                if (viewModelIsSegmentListLastItem != null) {
                    // read viewModel.isSegmentListLastItem.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSegmentListLastItemGet = viewModelIsSegmentListLastItem.get();
                }
            // Tags the branch taken in the local copy: 0x10 and 0x40 when the flag is true, 0x8
            // and 0x20 when it is false. mDirtyFlags itself is not touched here.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSegmentListLastItemGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSegmentListLastItem.get())? View.GONE : View.VISIBLE
                viewModelIsSegmentListLastItemViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSegmentListLastItemGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSegmentListLastItem.get())? View.VISIBLE : View.GONE
                viewModelIsSegmentListLastItemViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSegmentListLastItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Segment strings are read only for a new model or an invalidate, never for a flag change
        // alone. With a null model, all six texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.segmentArrivalTime
                    viewModelSegmentArrivalTime = viewModel.getSegmentArrivalTime();
                    // read viewModel.segmentDepartureTime
                    viewModelSegmentDepartureTime = viewModel.getSegmentDepartureTime();
                    // read viewModel.segmentFlightNumber
                    viewModelSegmentFlightNumber = viewModel.getSegmentFlightNumber();
                    // read viewModel.segmentDepartureDate
                    viewModelSegmentDepartureDate = viewModel.getSegmentDepartureDate();
                    // read viewModel.segmentDestinationCode
                    viewModelSegmentDestinationCode = viewModel.getSegmentDestinationCode();
                    // read viewModel.segmentOriginCode
                    viewModelSegmentOriginCode = viewModel.getSegmentOriginCode();
                }
        }
        // Three of the six text views (ctFlightDate, ctFlightPort1, ctFlightPort2) are inherited;
        // the other three are local fields.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightDate, viewModelSegmentDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightPort1, viewModelSegmentOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctFlightPort2, viewModelSegmentDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSegmentFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSegmentDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSegmentArrivalTime);
        }
        // Example: a true flag gives mboundView7 GONE and mboundView8 VISIBLE, while false or a
        // null model gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView7.setVisibility(viewModelIsSegmentListLastItemViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsSegmentListLastItemViewVISIBLEViewGONE);
        }
    }

    /**
     * Starts true because mDirtyFlags begins at -1L, and stays true until executeBindings clears
     * the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 2 to setViewModel and returns true. Any other id returns false, and a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            if (2 == variableId) {
                setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel) variable);
            }
        else {
            return false;
        }
        return true;
    }

    /**
     * Raises bit 0x2, notifies property 2 and requests a rebind, so the next pass refreshes both
     * texts and visibilities.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other slot id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSegmentListLastItem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Raises bit 0x1 and returns true so the base class schedules a rebind.
     */
    private boolean onChangeViewModelIsSegmentListLastItem(androidx.databinding.ObservableBoolean ViewModelIsSegmentListLastItem, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. Since 0x4 falls inside both masks, the next pass
     * rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Instantiate and set fields.
    public CancelCheckInSegmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The nine bound views sit at indices 0 to 8 of the array that mapBindings builds from the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // Instantiate and set fields.
    private CancelCheckInSegmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, used by the last-item flag, and hands indices 2, 3 and 5
        // to the superclass constructor.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view.
        this.ctFlightDate.setTag(null);
        this.ctFlightPort1.setTag(null);
        this.ctFlightPort2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view, then queues the first full pass, replacing the
        // initial -1L with 0x4.
        setRootTag(root);
        invalidateAll();
    }
}
