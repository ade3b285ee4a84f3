/*
 * Binds a flight-rearrange screen's views to a FlightRearrangeActivityViewModel. Depending on the
 * model, it shows either a loading container or the content area, plus a load-failure layout,
 * header texts and a one-button or two-button CTA row. Each change source sets one bit in
 * mDirtyFlags: the model setter, invalidateAll, and LiveData or included-binding callbacks that
 * onFieldChange routes to the onChange methods. requestRebind then leads to executeBindings, which
 * snapshots and clears the bits, reads only the LiveData whose bits are set, re-registers them in
 * numbered observer slots, and pushes the values into views and the four included bindings.
 * LiveData observation also needs a lifecycle owner, which setLifecycleOwner forwards to every
 * included binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extends FlightRearrangeBinding, whose constructor receives the mapped views and included
 * bindings; mFlightRearrangeModel is written by setFlightRearrangeModel and read once per pass in
 * executeBindings.
 */
public class FlightRearrangeActivityBinding extends FlightRearrangeBinding  {

    /**
     * Describes which layouts are included under which bound view and which bindings-array slot
     * each included binding lands in.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the bindings array size passed to mapBindings, which covers indices
        // 0 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Layouts included under view slot 0 land in slots 10, 12 and 13, in the same order as the
        // names and layout ids, so all three arrays must stay aligned when an include changes.
        sIncludes.setIncludes(0, 
            new String[] {"white_status_bar", "layout_remark_bar", "fragment_load_booking_fail"},
            new int[] {10, 12, 13},
            new int[] {com.ixtafen.cxmobile.R.layout.white_status_bar, com.ixtafen.cxmobile.R.layout.layout_remark_bar,
                com.ixtafen.cxmobile.R.layout.fragment_load_booking_fail});
        // The header layout included under view slot 1 (the CoordinatorLayout) lands in slot 11
        // and is cast to BookingHeaderBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"flight_rearrange_header"},
            new int[] {11},
            new int[] {com.ixtafen.cxmobile.R.layout.flight_rearrange_header});
        // Covers views that have ids but no binding expressions; mapBindings places them in slots
        // 14, 15 and 16, after every tagged view and include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.c_progress_bar_tv_loading, 14);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rl_content, 15);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.background_overlay, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 17-slot array using the
     * include and id tables above, and the private constructor then casts each slot.
     */
    public FlightRearrangeActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix the meaning of each slot, for example slot 14 is the RecyclerView and slot 16
     * the background overlay, so the super arguments and the static tables must be changed
     * together or a wrong view or ClassCastException results.
     */
    private FlightRearrangeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observer slots, matching the ids 0 to 14 that onFieldChange
        // dispatches and that updateLiveDataRegistration registers under.
        super(bindingComponent, root, 15
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[8]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[5]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[4]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[9]
            , (android.view.View) bindings[16]
            , (com.ixtafen.cxmobile.databinding.StatusBarBinding5) bindings[10]
            , (com.ixtafen.cxmobile.databinding.BookingHeaderBinding) bindings[11]
            , (com.ixtafen.cxmobile.databinding.ViewBookingBinding4) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixtafen.cxmobile.databinding.RemarkBarBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these bound views, so after mapping the
        // views hold no tag.
        this.ctBookingReferenceTitle.setTag(null);
        this.ctHeaderTitle.setTag(null);
        this.ctaOneButtonPrimary.setTag(null);
        this.ctaTwoButtonPrimary.setTag(null);
        this.ctaTwoButtonSecondary.setTag(null);
        this.ctvPnr.setTag(null);
        this.llLoadingContainer.setTag(null);
        // Root and two containers are kept only in this class; the visibility of mboundView1 and
        // mboundView2 is driven by the model in executeBindings.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial -1L; 0x10000 is
                // contained in every mask in executeBindings, so this one bit forces all reads and
                // all setters.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings are invalidated too, so that they also rebind in full when
        // executeBindings reaches them.
        header.invalidateAll();
        headerFlightRearrange.invalidateAll();
        remarkFooter.invalidateAll();
        layoutLoadingFailed.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, including bits set only by included-binding changes, then
        // asks each included binding in turn; the result is false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (headerFlightRearrange.hasPendingBindings()) {
            return true;
        }
        if (remarkFooter.hasPendingBindings()) {
            return true;
        }
        if (layoutLoadingFailed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 158 is accepted and routed to setFlightRearrangeModel; any other id
        // returns false so the caller knows the variable is not declared here. A non-null value of
        // another type throws ClassCastException at the cast, while null is allowed.
        boolean variableSet = true;
        if (158 == variableId) {
            setFlightRearrangeModel((com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightRearrangeModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel FlightRearrangeModel) {
        // A null model is allowed: executeBindings then passes null to every registration and
        // setter, so texts become null and every Boolean reads as false.
        this.mFlightRearrangeModel = FlightRearrangeModel;
        synchronized(this) {
            // 0x8000 is in every executeBindings mask, so a new model re-reads all LiveData and
            // rewrites all bound views, and each slot moves its observer from the old model's
            // LiveData to the new one's.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners under the same id 158 that setVariable accepts.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without an owner the LiveData registered by executeBindings is not observed, and each
        // included binding observes its own LiveData, so the owner must reach all of them.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        headerFlightRearrange.setLifecycleOwner(lifecycleOwner);
        remarkFooter.setLifecycleOwner(lifecycleOwner);
        layoutLoadingFailed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observable was registered under, and each case casts
        // to the type held in that slot. The bit set is 1 shifted left by the slot number: slot 7
        // gives 0x80 and slot 14 gives 0x4000. An unknown slot returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDataLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBookingReference((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeaderTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePnr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutLoadingFailed((com.ixtafen.cxmobile.databinding.ViewBookingBinding4) object, fieldId);
            case 5 :
                return onChangeLoadBookingFailViewModel((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel>) object, fieldId);
            case 6 :
                return onChangeHeaderFlightRearrange((com.ixtafen.cxmobile.databinding.BookingHeaderBinding) object, fieldId);
            case 7 :
                return onChangeTwoButtonPrimaryCtaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeIsDataLoadFailed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeHeader((com.ixtafen.cxmobile.databinding.StatusBarBinding5) object, fieldId);
            case 10 :
                return onChangeIsTwoCtaShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeRemarkFooter((com.ixtafen.cxmobile.databinding.RemarkBarBinding) object, fieldId);
            case 12 :
                return onChangeIsOneCtaShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeOneButtonPrimaryCtaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeTwoButtonSecondaryCtaText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDataLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsDataLoading, int fieldId) {
        // fieldId 0 is the whole-object change reported for LiveData; only that change sets bit
        // 0x1 and returns true to ask for a rebind, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBookingReference(androidx.lifecycle.MutableLiveData<java.lang.String> TitleBookingReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitle(androidx.lifecycle.MutableLiveData<java.lang.String> HeaderTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePnr(androidx.lifecycle.MutableLiveData<java.lang.String> Pnr, int fieldId) {
        // For example, a new mPnr value sets 0x8, which executeBindings matches with mask 0x18008
        // to read only mPnr and rewrite only ctvPnr.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoadingFailed(com.ixtafen.cxmobile.databinding.ViewBookingBinding4 LayoutLoadingFailed, int fieldId) {
        // The bits for included bindings (0x10, 0x40, 0x200, 0x800) are left out of the main read
        // mask in executeBindings, so they trigger no model reads; the pass still reaches the
        // executeBindingsOn calls at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadBookingFailViewModel(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel> LoadBookingFailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderFlightRearrange(com.ixtafen.cxmobile.databinding.BookingHeaderBinding HeaderFlightRearrange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoButtonPrimaryCtaText(androidx.lifecycle.MutableLiveData<java.lang.String> TwoButtonPrimaryCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDataLoadFailed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsDataLoadFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ixtafen.cxmobile.databinding.StatusBarBinding5 Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsTwoCtaShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsTwoCtaShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkFooter(com.ixtafen.cxmobile.databinding.RemarkBarBinding RemarkFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOneCtaShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsOneCtaShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOneButtonPrimaryCtaText(androidx.lifecycle.MutableLiveData<java.lang.String> OneButtonPrimaryCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoButtonSecondaryCtaText(androidx.lifecycle.MutableLiveData<java.lang.String> TwoButtonSecondaryCtaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving during this pass sets a
        // fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section of this pass works from the same
        // model even if the setter runs again meanwhile.
        com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel flightRearrangeModel = mFlightRearrangeModel;
        com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel loadBookingFailViewModelValue = null;
        com.jallenex.mobile.module.viewBooking.viewModel.BookingHeaderViewModel headerViewModel = null;
        java.lang.String titleBookingReferenceValue = null;
        java.lang.String headerTitleValue = null;
        java.lang.String pnrValue = null;
        java.lang.String twoButtonPrimaryCtaTextValue = null;
        java.lang.String oneButtonPrimaryCtaTextValue = null;
        java.lang.String twoButtonSecondaryCtaTextValue = null;
        com.jallenex.mobile.viewModel.StatusBarViewModel2 statusBarViewModel = null;
        // These defaults of 0 equal View.VISIBLE, but each visibility is applied only under the
        // same mask that computes it, so a default is never written.
        int llLoadingContainerVisibility = 0;
        int mboundView1Visibility = 0;
        int layoutLoadingFailedVisibility = 0;
        int mboundView2Visibility = 0;
        int ctaOneButtonPrimaryVisibility = 0;

        // 0x1f5af is the union of the full-rebind bit 0x10000, the new-model bit 0x8000 and every
        // LiveData slot bit. When only included-binding bits are set, every read below is skipped.
        if ((dirtyFlags & 0x1f5afL) != 0) {
            // Every mask below has the form 0x18000 plus one slot bit: here 0x18001 means a full
            // rebind, a new model, or a change in isDataLoading (slot 0).
            if ((dirtyFlags & 0x18001L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> isDataLoading = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.isDataLoading
                    isDataLoading = flightRearrangeModel.isDataLoading;
                }
                // Moves slot 0 onto the current LiveData and drops any observer on a previous one;
                // passing null only clears the slot.
                updateLiveDataRegistration(0, isDataLoading);

                java.lang.Boolean isDataLoadingValue = null;
                if (isDataLoading != null) {
                    // read flightRearrangeModel.isDataLoading.getValue()
                    isDataLoadingValue = isDataLoading.getValue();
                }

                // read flightRearrangeModel.isDataLoading.getValue().booleanValue()
                boolean isDataLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoadingValue);
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (isDataLoadingUnboxed) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read flightRearrangeModel.isDataLoading.getValue().booleanValue() ? View.GONE : View.VISIBLE
                mboundView1Visibility = ((isDataLoadingUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read flightRearrangeModel.isDataLoading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                llLoadingContainerVisibility = ((isDataLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 carries a whole ErrorViewModel, which is later passed to the failure layout;
            // it is null when the model or the LiveData is missing.
            if ((dirtyFlags & 0x18020L) != 0) {
                androidx.lifecycle.LiveData<com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel> loadBookingFailViewModel = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mLoadBookingFailViewModel
                    loadBookingFailViewModel = flightRearrangeModel.mLoadBookingFailViewModel;
                }
                updateLiveDataRegistration(5, loadBookingFailViewModel);

                if (loadBookingFailViewModel != null) {
                    // read flightRearrangeModel.mLoadBookingFailViewModel.getValue()
                    loadBookingFailViewModelValue = loadBookingFailViewModel.getValue();
                }
            }
            // 0x1800e covers header slots 1 to 3, and the header view model is read once here for
            // all three; it is handed to headerFlightRearrange only under 0x18000, not on a single
            // text change.
            if ((dirtyFlags & 0x1800eL) != 0) {
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mHeaderViewModel
                    headerViewModel = flightRearrangeModel.mHeaderViewModel;
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> titleBookingReference = null;
                    if (headerViewModel != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mTitleBookingReference
                        titleBookingReference = headerViewModel.mTitleBookingReference;
                    }
                    updateLiveDataRegistration(1, titleBookingReference);

                    if (titleBookingReference != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mTitleBookingReference.getValue()
                        titleBookingReferenceValue = titleBookingReference.getValue();
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> headerTitle = null;
                    if (headerViewModel != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mHeaderTitle
                        headerTitle = headerViewModel.mHeaderTitle;
                    }
                    updateLiveDataRegistration(2, headerTitle);

                    if (headerTitle != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mHeaderTitle.getValue()
                        headerTitleValue = headerTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> pnr = null;
                    if (headerViewModel != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mPnr
                        pnr = headerViewModel.mPnr;
                    }
                    updateLiveDataRegistration(3, pnr);

                    if (pnr != null) {
                        // read flightRearrangeModel.mHeaderViewModel.mPnr.getValue()
                        pnrValue = pnr.getValue();
                    }
                }
            }
            // Slot 7 (0x80) holds the primary text of the two-button row.
            if ((dirtyFlags & 0x18080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> twoButtonPrimaryCtaText = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mTwoButtonPrimaryCtaText
                    twoButtonPrimaryCtaText = flightRearrangeModel.mTwoButtonPrimaryCtaText;
                }
                updateLiveDataRegistration(7, twoButtonPrimaryCtaText);

                if (twoButtonPrimaryCtaText != null) {
                    // read flightRearrangeModel.mTwoButtonPrimaryCtaText.getValue()
                    twoButtonPrimaryCtaTextValue = twoButtonPrimaryCtaText.getValue();
                }
            }
            // Slot 8 (0x100) controls the failure layout, which is shown only when the value is
            // true; a null value reads as false and hides it.
            if ((dirtyFlags & 0x18100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> isDataLoadFailed = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.isDataLoadFailed
                    isDataLoadFailed = flightRearrangeModel.isDataLoadFailed;
                }
                updateLiveDataRegistration(8, isDataLoadFailed);

                java.lang.Boolean isDataLoadFailedValue = null;
                if (isDataLoadFailed != null) {
                    // read flightRearrangeModel.isDataLoadFailed.getValue()
                    isDataLoadFailedValue = isDataLoadFailed.getValue();
                }

                // read flightRearrangeModel.isDataLoadFailed.getValue().booleanValue()
                boolean isDataLoadFailedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isDataLoadFailedValue);
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (isDataLoadFailedUnboxed) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read flightRearrangeModel.isDataLoadFailed.getValue().booleanValue() ? View.VISIBLE : View.GONE
                layoutLoadingFailedVisibility = ((isDataLoadFailedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 10 (0x400) drives the container mboundView2 that holds the two-button row.
            if ((dirtyFlags & 0x18400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> isTwoCtaShown = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mIsTwoCtaShown
                    isTwoCtaShown = flightRearrangeModel.mIsTwoCtaShown;
                }
                updateLiveDataRegistration(10, isTwoCtaShown);

                // read flightRearrangeModel.mIsTwoCtaShown.getValue()
                boolean isTwoCtaShownValue = androidx.databinding.ViewDataBinding.safeUnbox(isTwoCtaShown != null ? isTwoCtaShown.getValue() : null);
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (isTwoCtaShownValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read flightRearrangeModel.mIsTwoCtaShown.getValue() ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((isTwoCtaShownValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 12 (0x1000) drives only the visibility of the single primary button; its text
            // has a separate mask, so a text change does not reapply the visibility.
            if ((dirtyFlags & 0x19000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> isOneCtaShown = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mIsOneCtaShown
                    isOneCtaShown = flightRearrangeModel.mIsOneCtaShown;
                }
                updateLiveDataRegistration(12, isOneCtaShown);

                // read flightRearrangeModel.mIsOneCtaShown.getValue()
                boolean isOneCtaShownValue = androidx.databinding.ViewDataBinding.safeUnbox(isOneCtaShown != null ? isOneCtaShown.getValue() : null);
                if ((dirtyFlags & 0x19000L) != 0) {
                    if (isOneCtaShownValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read flightRearrangeModel.mIsOneCtaShown.getValue() ? View.VISIBLE : View.GONE
                ctaOneButtonPrimaryVisibility = ((isOneCtaShownValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13 (0x2000) holds the single button's text.
            if ((dirtyFlags & 0x1a000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> oneButtonPrimaryCtaText = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mOneButtonPrimaryCtaText
                    oneButtonPrimaryCtaText = flightRearrangeModel.mOneButtonPrimaryCtaText;
                }
                updateLiveDataRegistration(13, oneButtonPrimaryCtaText);

                if (oneButtonPrimaryCtaText != null) {
                    // read flightRearrangeModel.mOneButtonPrimaryCtaText.getValue()
                    oneButtonPrimaryCtaTextValue = oneButtonPrimaryCtaText.getValue();
                }
            }
            // mStatusBarViewModel is a plain field, not LiveData, so it has no slot and is re-read
            // only on a new model or a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mStatusBarViewModel
                    statusBarViewModel = flightRearrangeModel.mStatusBarViewModel;
                }
            }
            // Slot 14 (0x4000) holds the secondary text of the two-button row.
            if ((dirtyFlags & 0x1c000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> twoButtonSecondaryCtaText = null;
                if (flightRearrangeModel != null) {
                    // read flightRearrangeModel.mTwoButtonSecondaryCtaText
                    twoButtonSecondaryCtaText = flightRearrangeModel.mTwoButtonSecondaryCtaText;
                }
                updateLiveDataRegistration(14, twoButtonSecondaryCtaText);

                if (twoButtonSecondaryCtaText != null) {
                    // read flightRearrangeModel.mTwoButtonSecondaryCtaText.getValue()
                    twoButtonSecondaryCtaTextValue = twoButtonSecondaryCtaText.getValue();
                }
            }
        }

        // Each setter is guarded by the same mask as the section that computed its value, so it
        // writes only values read in this pass.
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctBookingReferenceTitle, titleBookingReferenceValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctHeaderTitle, headerTitleValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.ctaOneButtonPrimary.setVisibility(ctaOneButtonPrimaryVisibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // CTA button texts go through the button class's static setText rather than
            // TextViewBindingAdapter.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaOneButtonPrimary, oneButtonPrimaryCtaTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaTwoButtonPrimary, twoButtonPrimaryCtaTextValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaTwoButtonSecondary, twoButtonSecondaryCtaTextValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvPnr, pnrValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Both nested view models are plain fields, so reassigning them inside an existing
            // model reaches these bindings only after a new model or invalidateAll.
            this.header.setStatusBarViewModel(statusBarViewModel);
            this.headerFlightRearrange.setHeaderViewModel(headerViewModel);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // The visibility is set on the included layout's root view, because the included
            // binding itself is not a view.
            this.layoutLoadingFailed.getRoot().setVisibility(layoutLoadingFailedVisibility);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.layoutLoadingFailed.setViewModel(loadBookingFailViewModelValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Both views are written from one flag in the same step, so exactly one of the loader
            // and the content is visible after the pass.
            this.llLoadingContainer.setVisibility(llLoadingContainerVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // Included bindings run last, so they bind with the view models and visibility that were
        // just set on them in this pass.
        executeBindingsOn(header);
        executeBindingsOn(headerFlightRearrange);
        executeBindingsOn(remarkFooter);
        executeBindingsOn(layoutLoadingFailed);
    }
}
