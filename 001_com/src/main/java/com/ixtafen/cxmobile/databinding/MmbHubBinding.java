/*
 * Binds a RelativeLayout screen holding a swipe container, a scroll view and four included
 * bindings for the segment selector, segment info, pax info and rating dialog. setViewModel
 * registers the MmbHubViewModel for change callbacks. executeBindings walks from it to three
 * observables, registering each so later changes reach onFieldChange, and uses their values to set
 * two views' visibility and give a SegmentSelectorViewModel to the selector binding.
 * setRatingDialogViewModel goes straight to the rating binding. Every change sets one bit of
 * mDirtyFlags under the object lock, and every pass ends by running all four included bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jallenex.mobile.module.viewBooking.viewModel.FlightSegmentViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbHubViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;

public class MmbHubBinding extends BookingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound views. The first argument of setIncludes is the parent view's index in the
        // bindings array: the rating_dialog binding (7) sits in view 0, the selector binding (4)
        // in view 1, and the segment-info and pax-info bindings (5, 6) in view 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"rating_dialog"},
            new int[] {7},
            new int[] {com.ixtafen.cxmobile.R.layout.rating_dialog});
        sIncludes.setIncludes(1, 
            new String[] {"layout_mmb_hub_segment_selector"},
            new int[] {4},
            new int[] {com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_selector});
        sIncludes.setIncludes(3, 
            new String[] {"layout_mmb_segment_info", "layout_mmb_hub_segment_pax_info"},
            new int[] {5, 6},
            new int[] {com.ixtafen.cxmobile.R.layout.layout_mmb_segment_info,
                com.ixtafen.cxmobile.R.layout.layout_mmb_hub_segment_pax_info});
        sViewsWithIds = new SparseIntArray();
        // Views 8 and 9 are found by id rather than by binding tag, and the constructor casts them
        // to SwipeRefreshLayout and NestedScrollView.
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_segment_container, 8);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_swipe, 9);
    }
    @NonNull
    private final RelativeLayout relativeLayoutRoot;
    @NonNull
    private final View segmentInfoCardView;
    @NonNull
    private final LinearLayout infoContainer;

    // True if any field or included binding still has a dirty flag.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is checked too, so pending work in any child keeps the whole
        // screen reported as pending.
        if (viewSegmentSelector.hasPendingBindings()) {
            return true;
        }
        if (layoutSegInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutPaxInfo.hasPendingBindings()) {
            return true;
        }
        if (rating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Instantiates and binds all views, i.e "this" is the root one from your layout
    public MmbHubBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MmbHubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching field ids 0 to 9 in onFieldChange.
        // The included bindings and the views found by id are handed to the parent class, which
        // exposes fields such as rating and viewSegmentSelector that are used below.
        super(bindingComponent, root, 10,
            (ViewBookingPaxInfoBinding) bindings[6],
            (ViewBookingSegmentBinding) bindings[5],
            (LinearLayout) bindings[1],
            (RatingDialogBinding2) bindings[7],
            (SwipeRefreshLayout) bindings[8],
            (NestedScrollView) bindings[9],
            (SegmentSelectorBinding) bindings[4]);
        this.llViewRoot.setTag(null);
        // Clearing each tag removes the binding marker from a view once it has been mapped.
        this.relativeLayoutRoot = (RelativeLayout) bindings[0];
        this.relativeLayoutRoot.setTag(null);
        this.segmentInfoCardView = (View) bindings[2];
        this.segmentInfoCardView.setTag(null);
        this.infoContainer = (LinearLayout) bindings[3];
        this.infoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is bit 0x800, the full-refresh bit that appears in every view-update mask
                // of executeBindings. Assigning it discards the all-ones starting value.
                mDirtyFlags = 2048;
        }
        // Children are invalidated as well, so a full refresh reaches every included layout.
        viewSegmentSelector.invalidateAll();
        layoutSegInfo.invalidateAll();
        layoutPaxInfo.invalidateAll();
        rating.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All four children get the same lifecycle owner as this binding.
        viewSegmentSelector.setLifecycleOwner(lifecycleOwner);
        layoutSegInfo.setLifecycleOwner(lifecycleOwner);
        layoutPaxInfo.setLifecycleOwner(lifecycleOwner);
        rating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map one to one onto dirty bits, so id n sets bit 1 << n (0x1 up to 0x200). An
        // unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onPaxInfoChanged((ViewBookingPaxInfoBinding) object, fieldId);
            case 1 :
                return onRatingDialogChanged((RatingDialogBinding2) object, fieldId);
            case 2 :
                return onIsPaxInfoDisplayChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSegmentSelectorBindingChanged((SegmentSelectorBinding) object, fieldId);
            case 4 :
                return onSegmentSelectorChanged((ObservableField<SegmentSelectorViewModel>) object, fieldId);
            case 5 :
                return onSegmentInfoCardChanged((ObservableField<FlightSegmentViewModel>) object, fieldId);
            case 6 :
                return onIsOlciReminderShowChanged((ObservableBoolean) object, fieldId);
            case 7 :
                return onViewModelChanged((MmbHubViewModel) object, fieldId);
            case 8 :
                return onSegmentInfoChanged((ViewBookingSegmentBinding) object, fieldId);
            case 9 :
                return onSegmentSelectorViewModelChanged((SegmentSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPaxInfoChanged(ViewBookingPaxInfoBinding PaxInfo, int fieldId) {
        // Only fieldId 0 counts as a change; notifications for any other property id return false.
        // Every handler below follows the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRatingDialogChanged(RatingDialogBinding2 RatingDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsPaxInfoDisplayChanged(ObservableField<java.lang.Boolean> IsPaxInfoDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSegmentSelectorBindingChanged(SegmentSelectorBinding SegmentSelectorBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSegmentSelectorChanged(ObservableField<SegmentSelectorViewModel> SegmentSelector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSegmentInfoCardChanged(ObservableField<FlightSegmentViewModel> SegmentInfoCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsOlciReminderShowChanged(ObservableBoolean IsOlciReminderShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(MmbHubViewModel ViewModel, int fieldId) {
        // Shares bit 0x80 with setViewModel, so replacing the view model and a notification from
        // it trigger the same recomputation.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSegmentInfoChanged(ViewBookingSegmentBinding SegmentInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSegmentSelectorViewModelChanged(SegmentSelectorViewModel SegmentSelectorViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 170 routes to the rating dialog view model and id 2 to the hub view model; any other
        // id is reported as not set.
        if (170 == variableId) {
            setRatingDialogViewModel((com.jallenex.mobile.viewModel.RatingDialogViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((MmbHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingDialogViewModel(@Nullable RatingDialogViewModel RatingDialogViewModel) {
        // This value is not registered for callbacks, so the rating binding only receives a new
        // value when this setter is called again.
        this.mRatingDialogViewModel = RatingDialogViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MmbHubViewModel ViewModel) {
        // Slot 7 is rebound to the new view model before the field is stored, which drops the
        // listener on any previous one; a null view model just empties the slot.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step lets a change that arrives
            // mid-pass schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.RatingDialogViewModel ratingDialogViewModel = mRatingDialogViewModel;
        java.lang.Boolean paxInfoIsPaxInfoDisplayGet = null;
        MmbHubViewModel viewModel = mViewModel;
        ObservableField<SegmentSelectorViewModel> mmbHubSegmentSelectorViewModelGet = null;
        SegmentSelectorViewModel viewModel2 = null;
        ObservableField<java.lang.Boolean> viewModelIsPaxInfoDisplay = null;
        int paxInfoViewIntGoneViewVISIBLEViewGONE = 0;
        int viewModelIsOlciReminderShowViewGONEViewVISIBLE = 0;
        ObservableField<FlightSegmentViewModel> viewModel3 = null;
        FlightSegmentViewModel segmentInfoCardViewModel = null;
        ObservableBoolean isOlciReminderShow = null;
        boolean isOlciReminderShowGet = false;

        // 0xaf4 is the union of the three read masks below; when none of those bits is set, the
        // view-model chain is not read at all. For example, flags 0x400 from
        // setRatingDialogViewModel skip every read and only update the rating binding.
        if ((dirtyFlags & 0xaf4L) != 0) {
            // Pax-info visibility is recomputed when the view model (0x80), its isPaxInfoDisplay
            // field (0x4) or a full refresh (0x800) is dirty.
            if ((dirtyFlags & 0x884L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPaxInfoDisplay
                    viewModelIsPaxInfoDisplay = viewModel.isPaxInfoDisplay;
                }
                // Slot 2 is registered even when the field is null; this either points the
                // listener at the current observable or clears it, so a later set() on that
                // observable reaches onIsPaxInfoDisplayChanged.
                updateRegistration(2, viewModelIsPaxInfoDisplay);

                // A null view model, null field or null value all unbox to false, so the pax-info
                // layout is GONE unless the value is true.
                if (viewModelIsPaxInfoDisplay != null) {
                    // read viewModel.isPaxInfoDisplay.get()
                    paxInfoIsPaxInfoDisplayGet = viewModelIsPaxInfoDisplay.get();
                }
                // read ViewModel.isPaxInfoDisplay.get()
                boolean viewModelIsPaxInfoDisplayGet = ViewDataBinding.safeUnbox(paxInfoIsPaxInfoDisplayGet);
                if((dirtyFlags & 0x884L) != 0) {
                    if(viewModelIsPaxInfoDisplayGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read isPaxInfoDisplay.get() ? View.VISIBLE : View.GONE
                paxInfoViewIntGoneViewVISIBLEViewGONE = ((viewModelIsPaxInfoDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The selector chain is re-read for bits 0x800, 0x200, 0x80 or 0x10. Both the
            // ObservableField (slot 4) and the SegmentSelectorViewModel it holds (slot 9) are
            // registered, so a new value in the field or a notification from the held model both
            // lead back here.
            if ((dirtyFlags & 0xa90L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mmbHubSegmentSelectorViewModel
                        mmbHubSegmentSelectorViewModelGet = viewModel.mmbHubSegmentSelectorViewModel;
                    }
                updateRegistration(4, mmbHubSegmentSelectorViewModelGet);

                if (mmbHubSegmentSelectorViewModelGet != null) {
                    // read viewModel.mmbHubSegmentSelectorViewModel.get()
                    viewModel2 = mmbHubSegmentSelectorViewModelGet.get();
                }
                updateRegistration(9, viewModel2);
            }
            // The reminder chain runs from the view model to mmbHubSegmentInfoCardViewModel (slot
            // 5), then to its FlightSegmentViewModel, then to isOlciReminderShow (slot 6); any
            // null link leaves the flag false.
            if ((dirtyFlags & 0x8e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mmbHubSegmentInfoCardViewModel
                        viewModel3 = viewModel.mmbHubSegmentInfoCardViewModel;
                    }
                updateRegistration(5, viewModel3);

                if (viewModel3 != null) {
                    segmentInfoCardViewModel = viewModel3.get();
                }
                if (segmentInfoCardViewModel != null) {
                    isOlciReminderShow = segmentInfoCardViewModel.isOlciReminderShow;
                }
                updateRegistration(6, isOlciReminderShow);

                // The card view is hidden when the flag is true and shown when it is false, so a
                // missing segment model leaves it VISIBLE.
                if (isOlciReminderShow != null) {
                    isOlciReminderShowGet = isOlciReminderShow.get();
                }
                if ((dirtyFlags & 0x8e0L) != 0) {
                    if (isOlciReminderShowGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                        // read isOlciReminderShow.get() ? View.GONE : View.VISIBLE
                        viewModelIsOlciReminderShowViewGONEViewVISIBLE = ((isOlciReminderShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is touched only when its mask matches, using the values computed above. For
        // example, a change to isOlciReminderShow alone (0x40) updates segmentInfoCardView but not
        // the pax-info visibility.
        if ((dirtyFlags & 0x884L) != 0) {
            this.layoutPaxInfo.getRoot().setVisibility(paxInfoViewIntGoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8e0L) != 0) {
            this.segmentInfoCardView.setVisibility(viewModelIsOlciReminderShowViewGONEViewVISIBLE);
        }
        // Mask 0xc00 is the rating view model bit plus the full-refresh bit.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.rating.setVm(ratingDialogViewModel);
        }
        if ((dirtyFlags & 0xa90L) != 0) {
            // A null viewModel2, from any broken link in the chain, is passed on as null.
            this.viewSegmentSelector.setViewModel(viewModel2);
        }
        // All four included bindings run their own pending work at the end of every pass, after
        // this binding has pushed its values into them.
        executeBindingsOn(viewSegmentSelector);
        executeBindingsOn(layoutSegInfo);
        executeBindingsOn(layoutPaxInfo);
        executeBindingsOn(rating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
