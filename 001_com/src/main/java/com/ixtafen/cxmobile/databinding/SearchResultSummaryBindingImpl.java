/*
 * Binds the flight search result summary layout to three view models. SearchResultSummaryViewModel
 * drives the page-level panels and the booking-information block, DepartureReturnPanelViewModel
 * drives the departure and return panels, and SearchFilterViewModel drives the sorting and filter
 * controls. Setting a view model, or a change in one of their LiveData values, sets a bit in
 * mDirtyFlags. requestRebind then runs executeBindings, which snapshots and clears the bits,
 * re-reads and re-observes only the matching LiveData, and pushes text, visibility, font, colour,
 * drawables and click listeners onto the views. Bit 48 marks a full refresh and is part of every
 * mask tested on dirtyFlags. The navigation and cabin class picker includes are driven alongside
 * the parent.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.bindingadapters.TextBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.module.ndcBooking.uiComponent.ui.StickyScrollView;
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.CabinClassContainerViewModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.DepartureReturnPanelViewModel;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultSummaryViewModel;
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;

/**
 * Concrete binding for the summary layout. The base class declares the public view fields and the
 * three view model fields. This class owns the dirty-bit bookkeeping, the observer registrations
 * and the assignment of values to views. All state changes go through the synchronized dirty
 * flags, so setters may be called before the first binding pass.
 */
public class SearchResultSummaryBindingImpl extends NdcSearchResultSummaryBinding {

    /**
     * Describes the two included layouts, so that mapBindings can create their child bindings in
     * the slots reserved for them instead of treating them as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no data-binding tag and are found by id
     * only. This covers slots 51 to 75, which the constructor casts and hands to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 76 is the total slot count of the bindings array. It must equal the count passed to
        // mapBindings in the public constructor, because slots 0 to 75 are all indexed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // The root view, slot 0, contains the navigation tray include. Its child binding is placed
        // in slot 50 and later becomes navNdcSearchResultSummary.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation"},
            new int[] {50},
            new int[] {R.layout.layout_navigation});
        // The LinearLayout in slot 33, later mboundView33, contains the cabin class picker
        // include. Its child binding lands in slot 49, which the constructor casts to
        // CabinClassBinding2.
        sIncludes.setIncludes(33, 
            new String[] {"layout_cabin_class_picker"},
            new int[] {49},
            new int[] {R.layout.layout_cabin_class_picker});
        // Each put pairs a layout id with a slot index. Changing an index here without changing
        // the matching cast in the private constructor would hand the wrong view to a base-class
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerNdcSearchResultSummary, 51);
        sViewsWithIds.put(R.id.dividerLine, 52);
        sViewsWithIds.put(R.id.SSVNdcSearchResultSummary, 53);
        sViewsWithIds.put(R.id.departureBookingInformation, 54);
        sViewsWithIds.put(R.id.DepartureResultIvDividerLineOne, 55);
        sViewsWithIds.put(R.id.DepartureResultIvFlightIcon, 56);
        sViewsWithIds.put(R.id.DepartureResultIvShowDetails, 57);
        sViewsWithIds.put(R.id.departureIvFlightIcon, 58);
        sViewsWithIds.put(R.id.departureIvDividerLineOne, 59);
        sViewsWithIds.put(R.id.departureIvShowDetails, 60);
        sViewsWithIds.put(R.id.viewTabLayoutDivider, 61);
        sViewsWithIds.put(R.id.ReturnIvDividerLineOne, 62);
        sViewsWithIds.put(R.id.ReturnIvFlightIcon, 63);
        sViewsWithIds.put(R.id.ReturnIvShowDetails, 64);
        sViewsWithIds.put(R.id.ivFlightIcon, 65);
        sViewsWithIds.put(R.id.ivCalenderIcon, 66);
        sViewsWithIds.put(R.id.ivFlightIcon1, 67);
        sViewsWithIds.put(R.id.ivCalenderIcon1, 68);
        sViewsWithIds.put(R.id.cabinClassUnavailableWarningContainer, 69);
        sViewsWithIds.put(R.id.ivCabinClassUnavailableIcon, 70);
        sViewsWithIds.put(R.id.ivCabinClassUnavailableMessage, 71);
        sViewsWithIds.put(R.id.ivDiffCabinReminderIcon, 72);
        sViewsWithIds.put(R.id.ivDividerLineOne, 73);
        sViewsWithIds.put(R.id.ctvFlightSearchLowPriceIndicatorIcon, 74);
        sViewsWithIds.put(R.id.searchFlightSummaryList, 75);
    }
    // views
    @NonNull
    private final LinearLayout mboundView33;
    /**
     * mboundView33 and mboundView41 are not exposed by the base class. mboundView33 hosts the
     * cabin picker include and is hidden when the face card shows. mboundView41 receives the
     * open-filter click listener.
     */
    @NonNull
    private final LinearLayout mboundView41;
    /**
     * Cached click listeners, one per view model action. Each is created on first use in
     * executeBindings and then re-pointed through setValue on later passes, so a rebind does not
     * allocate new listener objects.
     */
    private DepartingFlightDetailClickListener mMSelectedviewModelOpenDepartingFlightDetailOverlayAndroidViewViewOnClickListener;
    private ReturnFlightDetailClickListener mMSelectedviewModelOpenReturningFlightDetailOverlayAndroidViewViewOnClickListener;
    private DirectFlightClickListener mViewModelClickDirectFlightAndroidViewViewOnClickListener;
    private LowerPriceClickListener mViewModelClickLowerPriceAndroidViewViewOnClickListener;
    private CollapseClickListener mViewModelOnClickCollapseAndroidViewViewOnClickListener;
    private ExpandClickListener mViewModelOnClickExpandAndroidViewViewOnClickListener;
    private OpenFilterClickListener mViewModelOpenFilterAndroidViewViewOnClickListener;
    /**
     * Bits 0 to 44 mirror the local observable ids used in onFieldChange. Bits 45, 46 and 47 mark
     * the three view model variables, and bit 48 marks a full invalidation. The initial all-ones
     * value is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word for this binding. invalidateAll and executeBindings both reset it to zero.
     * During a pass, executeBindings uses only its local copy to record the branches it took.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point used when the layout is inflated. mapBindings walks the view tree under
     * root and fills a 76-slot array with views and included child bindings, using the tags,
     * sIncludes and sViewsWithIds.
     */
    public SearchResultSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and unpacks it. The private overload lets the public
     * constructor compute the array in the this(...) call before the base constructor runs.
     */
    private SearchResultSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 45 is the number of local observable ids this binding tracks, 0 to 44, matching the
        // cases in onFieldChange. The casts that follow must stay in the order of the base class
        // constructor's parameters, and each index must match the slot assigned by the layout tags
        // or sViewsWithIds.
        super(bindingComponent, root, 45
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[6]
            , (View) bindings[55]
            , (ImageView) bindings[56]
            , (ImageView) bindings[57]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[22]
            , (View) bindings[62]
            , (ImageView) bindings[63]
            , (ImageView) bindings[64]
            , (StickyScrollView) bindings[53]
            , (CabinClassBinding2) bindings[49]
            , (ConstraintLayout) bindings[69]
            , (CustomTextView) bindings[36]
            , (CustomTextView) bindings[28]
            , (CustomTextView) bindings[32]
            , (CustomTextView) bindings[43]
            , (CustomTextView) bindings[38]
            , (CustomTextView) bindings[39]
            , (CustomTextView) bindings[45]
            , (ImageView) bindings[74]
            , (CustomTextView) bindings[44]
            , (CustomTextView) bindings[27]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[30]
            , (CXRemarkPanel) bindings[34]
            , (CustomTextView) bindings[54]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[14]
            , (View) bindings[59]
            , (View) bindings[13]
            , (ImageView) bindings[58]
            , (ImageView) bindings[60]
            , (ConstraintLayout) bindings[25]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[9]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[18]
            , (LinearLayout) bindings[35]
            , (View) bindings[52]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[37]
            , (CXNavigationBar) bindings[51]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[47]
            , (ImageView) bindings[70]
            , (CustomTextView) bindings[71]
            , (ImageView) bindings[66]
            , (ImageView) bindings[68]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[72]
            , (View) bindings[73]
            , (View) bindings[40]
            , (ImageView) bindings[42]
            , (ImageView) bindings[65]
            , (ImageView) bindings[67]
            , (ImageView) bindings[24]
            , (NavTrayBinding) bindings[50]
            , (ConstraintLayout) bindings[29]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[75]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[46]
            , (View) bindings[61]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, leaving the
        // views' tag slot free once the mapping is done. Views found only by id in sViewsWithIds
        // carry no such tag and are not listed.
        this.DepartureResultCtvFlightSearchDate.setTag(null);
        this.DepartureResultCtvFlightSearchDeparture.setTag(null);
        this.DepartureResultCtvFlightSearchOrigin.setTag(null);
        this.ReturnCtvFlightSearchDate.setTag(null);
        this.ReturnCtvFlightSearchDestination.setTag(null);
        this.ReturnCtvFlightSearchOrigin.setTag(null);
        this.ctvDiffCabinReminderMessage.setTag(null);
        this.ctvFlightSearchDateInfo.setTag(null);
        this.ctvFlightSearchDateInfo1.setTag(null);
        this.ctvFlightSearchFareInfo.setTag(null);
        this.ctvFlightSearchFilterByPrice.setTag(null);
        this.ctvFlightSearchFilterByTime.setTag(null);
        this.ctvFlightSearchLowPriceIndicator.setTag(null);
        this.ctvFlightSearchNumberOfFlights.setTag(null);
        this.ctvFlightSearchODInfo.setTag(null);
        this.ctvFlightSearchODInfo1.setTag(null);
        this.ctvFlightSearchResultHeader.setTag(null);
        this.ctvFlightSearchResultReturnHeader.setTag(null);
        this.ctvTravelRestrictionMessage.setTag(null);
        this.departureBookingInformationCollapseIcon.setTag(null);
        this.departureBookingInformationExpandIcon.setTag(null);
        this.departureBookingInformationLayout.setTag(null);
        this.departureCtvFlightPrice.setTag(null);
        this.departureCtvFlightSearchDate.setTag(null);
        this.departureCtvFlightSearchFilterByPrice.setTag(null);
        this.departureCtvFlightSearchHeader.setTag(null);
        this.departureCtvFlightSearchOrigin.setTag(null);
        this.departureCtvFlightSearchTime.setTag(null);
        this.departureCtvStop.setTag(null);
        this.departureIvDividerLineThree.setTag(null);
        this.departureNonSelected.setTag(null);
        this.departureResultSelectedPanel.setTag(null);
        this.departureSelectedPanel.setTag(null);
        this.departureTvTimeDiff.setTag(null);
        this.diffCabinReminderContainer.setTag(null);
        this.dlSearchResultSummary.setTag(null);
        this.faceCardContainer.setTag(null);
        this.flightListFilterContainer.setTag(null);
        this.itNoShowReminder.setTag(null);
        this.ivDepartureCabinDiffIcon.setTag(null);
        this.ivDepartureResultCabinDiffIcon.setTag(null);
        this.ivDividerLineTwo.setTag(null);
        this.ivFilterOptions.setTag(null);
        this.ivReturnCabinDiffIcon.setTag(null);
        // Slot 33 is the container of the cabin picker include. It is kept here because
        // executeBindings toggles its visibility against the face card container.
        this.mboundView33 = (LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        // Slot 41 has no base-class field. It is kept so executeBindings can attach the
        // open-filter listener to it.
        this.mboundView41 = (LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.returnNonSelectedPanel.setTag(null);
        this.returnSelectedPanel.setTag(null);
        this.usPreferredCarrierDisclaimer.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the inflated view.
        setRootTag(root);
        // Schedules the first full binding pass. Without it, no view would receive data until some
        // variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and both includes. The child bindings are
     * invalidated too, because their own dirty flags are separate from this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 48 is set. Every mask in executeBindings includes bit 48, so this
                // single bit makes every section read its data and update its views, including the
                // static localized labels that nothing else refreshes.
                mDirtyFlags = 0x1000000000000L;
                mDirtyFlags_1 = 0L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // explicitly. Otherwise executeBindingsOn at the end of executeBindings would find nothing
        // to do in them.
        cabinClassContainer.invalidateAll();
        navNdcSearchResultSummary.invalidateAll();
        // Runs after the flags are set, so the scheduled pass sees the full-refresh bit.
        requestRebind();
    }

    /**
     * Reports pending work while any local flag bit remains or either included binding still has
     * pending work, so callers waiting for a settled layout account for the includes as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both flag words are read under the same lock that the setters and markDirty methods
            // use, so a bit set concurrently is either seen here or set after this check.
            if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        // Checked outside the lock because the included binding locks on its own instance.
        if (cabinClassContainer.hasPendingBindings()) {
            return true;
        }
        if (navNdcSearchResultSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when the variable is assigned by id. Each of the three accepted ids
     * delegates to the typed setter, so dirty bits and notifications are handled in one place.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 2, 92 and 153 must match the ones each typed setter passes to
        // notifyPropertyChanged. Casting an object of another type for a known id throws
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((SearchResultSummaryViewModel) variable);
        }
        else if (92 == variableId) {
            setMSelectedviewModel((DepartureReturnPanelViewModel) variable);
        }
        else if (153 == variableId) {
            setMFilterViewModel((SearchFilterViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, which tells the caller
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page-level view model and marks bit 45. In executeBindings, bit 45 re-reads every
     * LiveData of this model, re-registers its observers, and re-creates or clears its click
     * listeners and the included view models. A null value detaches all of them.
     */
    @Override
    public void setViewModel(@Nullable SearchResultSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 45 appears in the masks for all SearchResultSummaryViewModel data, so replacing
            // the model refreshes its whole section.
            mDirtyFlags |= 0x200000000000L;
        }
        // Notifies observers registered on this binding itself, for example two-way or parent
        // bindings listening for variable id 2.
        notifyPropertyChanged(2);
        // Schedules a pass rather than binding immediately, so several setter calls in a row
        // result in one executeBindings run.
        super.requestRebind();
    }
    /**
     * Stores the departure and return panel model and marks bit 46. Bit 46 is part of every mask
     * in the panel section of executeBindings, so a new model, or null, refreshes all panel texts,
     * visibilities and the flight-detail listeners.
     */
    @Override
    public void setMSelectedviewModel(@Nullable DepartureReturnPanelViewModel MSelectedviewModel) {
        this.mMSelectedviewModel = MSelectedviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Stores the filter model and marks bit 47. That bit drives the filter icon drawable and the
     * colour and font of the price and direct-flight filter texts.
     */
    @Override
    public void setMFilterViewModel(@Nullable SearchFilterViewModel MFilterViewModel) {
        this.mMFilterViewModel = MFilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * The lifecycle owner must reach both included bindings as well. Otherwise their LiveData
     * observers would not follow the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class uses the owner when it attaches the LiveData observers created by
        // updateLiveDataRegistration.
        super.setLifecycleOwner(lifecycleOwner);
        cabinClassContainer.setLifecycleOwner(lifecycleOwner);
        navNdcSearchResultSummary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object registered under localFieldId changes. Each
     * case casts to the type registered under that id and sets the matching dirty bit. A true
     * result means this binding needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids 0 to 44 are the same numbers passed to updateLiveDataRegistration in
        // executeBindings. Adding an observable means adding a case here, a markDirty method with
        // its own bit, and masks that include that bit.
        switch (localFieldId) {
            case 0 :
                return markDirtyDepartureDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return markDirtyUsPreferredCarrierVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return markDirtyReturnOrigin((MutableLiveData<String>) object, fieldId);
            case 3 :
                return markDirtyNoShowReminder((MutableLiveData<String>) object, fieldId);
            case 4 :
                return markDirtyDepartureOdInfo((MutableLiveData<String>) object, fieldId);
            case 5 :
                return markDirtyDepartureStopVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return markDirtyNoShowVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return markDirtyOneWay((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return markDirtyBookingInfoVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return markDirtyFilterIconState((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return markDirtyReturnOdInfo((MutableLiveData<String>) object, fieldId);
            case 11 :
                // Id 11 is typed as the cabin class picker child binding rather than a LiveData. A
                // change reported under this id sets bit 11.
                return markDirtyCabinClassPicker((CabinClassBinding2) object, fieldId);
            case 12 :
                return markDirtyReturnCabinDiff((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return markDirtyUsPreferredCarrier((MutableLiveData<String>) object, fieldId);
            case 14 :
                return markDirtyFlightListFilterHidden((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return markDirtyDepartureTime((MutableLiveData<String>) object, fieldId);
            case 16 :
                return markDirtyDepartureSelectedPanel((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return markDirtyDirectFlightFilterVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return markDirtyBookingInfoExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return markDirtyDepartureFlightPrice((MutableLiveData<String>) object, fieldId);
            case 20 :
                return markDirtyTimeDiff((MutableLiveData<String>) object, fieldId);
            case 21 :
                return markDirtyDepartureFlightPriceVisible((MutableLiveData<Boolean>) object, fieldId);
            case 22 :
                return markDirtyFaceCardContainer((MutableLiveData<Boolean>) object, fieldId);
            case 23 :
                return markDirtyFlightCount((MutableLiveData<String>) object, fieldId);
            case 24 :
                return markDirtyBookingInfoCollapsed((MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return markDirtyExpandIcon((MutableLiveData<Boolean>) object, fieldId);
            case 26 :
                return markDirtyDiffCabinReminder((MutableLiveData<Boolean>) object, fieldId);
            case 27 :
                return markDirtyDepartureNonSelected((MutableLiveData<Boolean>) object, fieldId);
            case 28 :
                return markDirtyTravelRestriction((MutableLiveData<String>) object, fieldId);
            case 29 :
                return markDirtyDepartureStop((MutableLiveData<String>) object, fieldId);
            case 30 :
                // Id 30 is typed as the navigation tray child binding. A change reported under
                // this id sets bit 30.
                return markDirtyNavigation((NavTrayBinding) object, fieldId);
            case 31 :
                return markDirtyDepartureCabinDiffIcon((MutableLiveData<Boolean>) object, fieldId);
            case 32 :
                return markDirtyReturnDateInfo((MutableLiveData<String>) object, fieldId);
            case 33 :
                return markDirtyReturnDate((MutableLiveData<String>) object, fieldId);
            case 34 :
                return markDirtyTravelRestrictionVisible((MutableLiveData<Boolean>) object, fieldId);
            case 35 :
                return markDirtyReturnNonSelected((MutableLiveData<Boolean>) object, fieldId);
            case 36 :
                return markDirtyDepartureOrigin((MutableLiveData<String>) object, fieldId);
            case 37 :
                return markDirtyDateInfo((MutableLiveData<String>) object, fieldId);
            case 38 :
                return markDirtyDepartureResultPanel((MutableLiveData<Boolean>) object, fieldId);
            case 39 :
                return markDirtyDepartureDeparture((MutableLiveData<String>) object, fieldId);
            case 40 :
                return markDirtyDepartureResultCabinDiffIcon((MutableLiveData<Boolean>) object, fieldId);
            case 41 :
                return markDirtyReturnDestination((MutableLiveData<String>) object, fieldId);
            case 42 :
                // The sorting status is a LiveData of an enum, not a Boolean. executeBindings
                // compares its value to SortingType.PRICE.
                return markDirtySortingType((MutableLiveData<NdcDataUtils.SortingType>) object, fieldId);
            case 43 :
                return markDirtyReturnSelectedPanel((MutableLiveData<Boolean>) object, fieldId);
            case 44 :
                return markDirtyFilterByTime((MutableLiveData<Boolean>) object, fieldId);
        }
        // An id outside 0 to 44 is ignored, and the false result leaves the dirty flags unchanged.
        return false;
    }
    /**
     * Each markDirty method sets exactly one bit equal to 1 shifted left by its local id. Here id
     * 0 sets 0x1, and that bit feeds the two departure date texts.
     */
    private boolean markDirtyDepartureDate(MutableLiveData<String> MSelectedviewModelDepartureDate, int fieldId) {
        // Field id 0 means the whole observed object changed, which is how a LiveData update
        // arrives. Any other field id is ignored and reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true after the bit is set is what lets the base class schedule a rebind
            // for this change.
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 1 (0x2), which selects the section that re-reads the disclaimer visibility and
     * applies it to usPreferredCarrierDisclaimer.
     */
    private boolean markDirtyUsPreferredCarrierVisible(MutableLiveData<Boolean> ViewModelUsPreferredCarrierVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4, which refreshes ReturnCtvFlightSearchOrigin from the return origin code.
     */
    private boolean markDirtyReturnOrigin(MutableLiveData<String> MSelectedviewModelReturnOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyNoShowReminder(MutableLiveData<String> ViewModelNoShowReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10. The departure origin and destination display text then goes to
     * ctvFlightSearchODInfo.
     */
    private boolean markDirtyDepartureOdInfo(MutableLiveData<String> MSelectedviewModelDepartureOdInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20. The stop-over flag then shows or hides both departureCtvStop and
     * departureIvDividerLineThree.
     */
    private boolean markDirtyDepartureStopVisible(MutableLiveData<Boolean> MSelectedviewModelDepartureStopVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyNoShowVisible(MutableLiveData<Boolean> ViewModelNoShowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80. Only the fare info label depends on it, through the choice between the
     * one-way and the return localization key.
     */
    private boolean markDirtyOneWay(MutableLiveData<Boolean> ViewModelOneWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyBookingInfoVisible(MutableLiveData<Boolean> ViewModelBookingInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, which re-reads the advanced-filtering flag and swaps the ivFilterOptions
     * drawable.
     */
    private boolean markDirtyFilterIconState(MutableLiveData<Boolean> MFilterViewModelFilterIconState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnOdInfo(MutableLiveData<String> MSelectedviewModelReturnOdInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyCabinClassPicker(CabinClassBinding2 CabinClassPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnCabinDiff(MutableLiveData<Boolean> MSelectedviewModelReturnCabinDiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyUsPreferredCarrier(MutableLiveData<String> ViewModelUsPreferredCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000. The filter container visibility is the inverse of this flag: true hides
     * it.
     */
    private boolean markDirtyFlightListFilterHidden(MutableLiveData<Boolean> ViewModelFlightListFilterHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureTime(MutableLiveData<String> MSelectedviewModelDepartureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureSelectedPanel(MutableLiveData<Boolean> MSelectedviewModelDepartureSelectedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDirectFlightFilterVisible(MutableLiveData<Boolean> ViewModelDirectFlightFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets 0x40000. The collapse icon mask contains this bit together with bit 25.
     */
    private boolean markDirtyBookingInfoExpanded(MutableLiveData<Boolean> ViewModelBookingInfoExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureFlightPrice(MutableLiveData<String> MSelectedviewModelDepartureFlightPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyTimeDiff(MutableLiveData<String> MSelectedviewModelTimeDiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureFlightPriceVisible(MutableLiveData<Boolean> MSelectedviewModelDepartureFlightPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22 sets 0x400000. The face card container and the cabin picker container are then updated
     * together as opposites.
     */
    private boolean markDirtyFaceCardContainer(MutableLiveData<Boolean> ViewModelFaceCardContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23 sets 0x800000, since 2 to the power 23 is 8388608, or 0x800000. It refreshes the
     * number-of-flights text.
     */
    private boolean markDirtyFlightCount(MutableLiveData<String> ViewModelFlightCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 sets 0x1000000. The expand icon mask contains this bit together with bit 25.
     */
    private boolean markDirtyBookingInfoCollapsed(MutableLiveData<Boolean> ViewModelBookingInfoCollapsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This method sets bit 25 (0x2000000), although its name mentions an expand icon.
     * executeBindings registers getBookingInfoAvailable under id 25, and both icon masks include
     * bit 25, so a change here re-derives both the expand and the collapse icon.
     */
    private boolean markDirtyExpandIcon(MutableLiveData<Boolean> ViewModelExpandIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDiffCabinReminder(MutableLiveData<Boolean> ViewModelDiffCabinReminder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureNonSelected(MutableLiveData<Boolean> MSelectedviewModelDepartureNonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyTravelRestriction(MutableLiveData<String> ViewModelTravelRestriction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureStop(MutableLiveData<String> MSelectedviewModelDepartureStop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 sets 0x40000000 in response to a change reported for the navigation tray binding.
     */
    private boolean markDirtyNavigation(NavTrayBinding Navigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 sets 0x80000000, which updates ivDepartureCabinDiffIcon. The same getter is registered
     * again under id 40 for the result panel's icon.
     */
    private boolean markDirtyDepartureCabinDiffIcon(MutableLiveData<Boolean> MSelectedviewModelDepartureCabinDiffIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnDateInfo(MutableLiveData<String> MSelectedviewModelReturnDateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnDate(MutableLiveData<String> MSelectedviewModelReturnDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyTravelRestrictionVisible(MutableLiveData<Boolean> ViewModelTravelRestrictionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnNonSelected(MutableLiveData<Boolean> MSelectedviewModelReturnNonSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureOrigin(MutableLiveData<String> MSelectedviewModelDepartureOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDateInfo(MutableLiveData<String> MSelectedviewModelDateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureResultPanel(MutableLiveData<Boolean> MSelectedviewModelDepartureResultPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyDepartureDeparture(MutableLiveData<String> MSelectedviewModelDepartureDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 sets 0x10000000000. It observes the same isDepartureDiffCabin source as id 31 but
     * drives ivDepartureResultCabinDiffIcon, so each icon has its own bit.
     */
    private boolean markDirtyDepartureResultCabinDiffIcon(MutableLiveData<Boolean> MSelectedviewModelDepartureResultCabinDiffIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnDestination(MutableLiveData<String> MSelectedviewModelReturnDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 42 sets 0x40000000000, which refreshes the colour and font of the price filter text.
     */
    private boolean markDirtySortingType(MutableLiveData<NdcDataUtils.SortingType> MFilterViewModelSortingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean markDirtyReturnSelectedPanel(MutableLiveData<Boolean> MSelectedviewModelReturnSelectedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44 sets 0x100000000000, the highest per-field bit. It sits just below bit 45, where the
     * view model variable bits begin.
     */
    private boolean markDirtyFilterByTime(MutableLiveData<Boolean> MFilterViewModelFilterByTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases. It first computes values for each dirty section of
     * the three view models. It then derives the two booking-info icon visibilities. Last, it
     * applies each value to its views under the same mask that selected its computation, and then
     * runs both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Copies and clears both flag words under the lock. A LiveData change or setter call that
        // happens during the pass sets fresh bits and schedules another pass instead of being lost
        // or wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // The view model fields are read once into locals, so a setter racing with this pass
        // cannot switch models halfway through.
        SearchResultSummaryViewModel viewModel = mViewModel;
        DepartureReturnPanelViewModel mSelectedviewModel = mMSelectedviewModel;
        SearchFilterViewModel mFilterViewModel = mMFilterViewModel;
        // Stays null unless the expand/collapse check further down reads the LiveData. safeUnbox
        // then treats it as false.
        Boolean bookingInfoAvailable = null;
        CabinClassContainerViewModel cabinClassViewModel;
        boolean bookingInfoExpanded;
        boolean bookingInfoCollapsed;
        int diffCabinReminderVisibility;
        int noShowReminderVisibility;
        int usPreferredCarrierVisibility;
        LowerPriceClickListener lowerPriceListener;
        int bookingInformationVisibility;
        String usPreferredCarrierText;
        String noShowReminderText;
        int flightListFilterVisibility;
        int cabinClassPickerVisibility;
        int faceCardVisibility;
        int travelRestrictionVisibility;
        String travelRestrictionMessage;
        String numberOfFlightsText;
        String fareInfoText;
        ModuleNavPanelViewModel navigationViewModel;
        OpenFilterClickListener openFilterListener;
        CollapseClickListener collapseListener;
        ExpandClickListener expandListener;
        DirectFlightClickListener directFlightListener;
        int directFlightFilterVisibility;
        // The section for the page-level model is entered when any of its per-field bits, bit 45
        // (new model) or bit 48 (full refresh) is set. Each inner block then tests its own bit
        // combined with bits 45 and 48.
        if ((0x1200417c661caL & dirtyFlags) != 0L) {
            // For example, this mask is bit 1 plus bits 45 and 48. Setting a new view model,
            // invalidating everything, or a disclaimer visibility change each enter this block.
            long usPreferredVisibleDirty = dirtyFlags & 0x1200000000002L;
            if (usPreferredVisibleDirty != 0L) {
                LiveData data;
                // With no view model, data is null. Passing null to updateLiveDataRegistration
                // drops the previous observer for that id, and the value falls back to null or
                // false.
                if (viewModel != null) {
                    data = viewModel.getUsPreferredCarrierDisclaimerVisible();
                } else {
                    data = null;
                }
                // Registers an observer on the current LiveData under local id 1, replacing any
                // observer left from an earlier model. Later changes of that LiveData then call
                // onFieldChange with id 1.
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null LiveData, or a null value, into false, so a missing model
                // hides the disclaimer instead of throwing.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (usPreferredVisibleDirty != 0L) {
                    // Records in the local second flag word which branch was taken.
                    dirtyFlags_1 |= visible ? 4398046511104L : 2199023255552L;
                }
                // Either VISIBLE or GONE. When the flag is false the disclaimer takes no space.
                usPreferredCarrierVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                // The 0 placeholders in these else branches equal View.VISIBLE. They are never
                // applied, because each setter in the apply phase uses the same mask as the
                // computation it consumes.
                usPreferredCarrierVisibility = 0;
            }
            if ((dirtyFlags & 0x1200000000008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNoShowReminderText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // Text values pass through unchanged, including null, and the apply phase hands
                // them to the text adapter as they are.
                noShowReminderText = data != null ? (String) data.getValue() : null;
            } else {
                noShowReminderText = null;
            }
            long noShowVisibleDirty = dirtyFlags & 0x1200000000040L;
            if (noShowVisibleDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNoShowReminderVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (noShowVisibleDirty != 0L) {
                    dirtyFlags_1 |= visible ? 262144L : 131072L;
                }
                noShowReminderVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                noShowReminderVisibility = 0;
            }
            long oneWayDirty = dirtyFlags & 0x1200000000080L;
            if (oneWayDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOneWay();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                // Read even when viewModel is null, giving false, so the return-trip key is chosen
                // by default.
                boolean oneWay = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (oneWayDirty != 0L) {
                    if (oneWay) {
                        dirtyFlags_1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                // Selects a localization key and resolves it immediately. For example, oneWay true
                // picks the key ending in OW, while false or null picks the general reminder key.
                fareInfoText = LocalizationLookup.getLocalizedLabel(oneWay
                        ? "ndc.searchResult.priceDisplayedIncludeTaxReminderOW"
                        : "ndc.searchResult.priceDisplayedIncludeTaxReminder");
            } else {
                fareInfoText = null;
            }
            long bookingInfoVisibleDirty = dirtyFlags & 0x1200000000100L;
            if (bookingInfoVisibleDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBookingInformationVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (bookingInfoVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 72057594037927936L : 36028797018963968L;
                }
                // The booking-information layout is removed from the layout (GONE) when the flag
                // is false or missing.
                bookingInformationVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                bookingInformationVisibility = 0;
            }
            // Listeners and the included view models are updated only when the model variable
            // changes or on a full refresh, not on LiveData changes, because they depend only on
            // the model's identity.
            if ((dirtyFlags & 0x1200000000000L) != 0L && viewModel != null) {
                ExpandClickListener expandClickListener = this.mViewModelOnClickExpandAndroidViewViewOnClickListener;
                // Each listener is created once and cached in its field. Later passes only
                // re-point it at the current model through setValue.
                if (expandClickListener == null) {
                    expandClickListener = new ExpandClickListener();
                    this.mViewModelOnClickExpandAndroidViewViewOnClickListener = expandClickListener;
                }
                // setValue stores the model and returns the same listener, which becomes the
                // handler for the expand icon.
                expandListener = expandClickListener.setValue(viewModel);
                // The cabin picker include receives this model in the apply phase through
                // cabinClassContainer.setViewModel.
                cabinClassViewModel = viewModel.getCabinClassContainerViewModel();
                CollapseClickListener collapseClickListener = this.mViewModelOnClickCollapseAndroidViewViewOnClickListener;
                if (collapseClickListener == null) {
                    collapseClickListener = new CollapseClickListener();
                    this.mViewModelOnClickCollapseAndroidViewViewOnClickListener = collapseClickListener;
                }
                collapseListener = collapseClickListener.setValue(viewModel);
                // The navigation include receives this model in the apply phase through
                // setNavigation.
                navigationViewModel = viewModel.getNavigationViewModel();
                LowerPriceClickListener lowerPriceClickListener = this.mViewModelClickLowerPriceAndroidViewViewOnClickListener;
                if (lowerPriceClickListener == null) {
                    lowerPriceClickListener = new LowerPriceClickListener();
                    this.mViewModelClickLowerPriceAndroidViewViewOnClickListener = lowerPriceClickListener;
                }
                lowerPriceListener = lowerPriceClickListener.setValue(viewModel);
                DirectFlightClickListener directFlightClickListener = this.mViewModelClickDirectFlightAndroidViewViewOnClickListener;
                if (directFlightClickListener == null) {
                    directFlightClickListener = new DirectFlightClickListener();
                    this.mViewModelClickDirectFlightAndroidViewViewOnClickListener = directFlightClickListener;
                }
                directFlightListener = directFlightClickListener.setValue(viewModel);
                OpenFilterClickListener openFilterClickListener = this.mViewModelOpenFilterAndroidViewViewOnClickListener;
                if (openFilterClickListener == null) {
                    openFilterClickListener = new OpenFilterClickListener();
                    this.mViewModelOpenFilterAndroidViewViewOnClickListener = openFilterClickListener;
                }
                openFilterListener = openFilterClickListener.setValue(viewModel);
            } else {
                openFilterListener = null;
                expandListener = null;
                cabinClassViewModel = null;
                navigationViewModel = null;
                collapseListener = null;
                lowerPriceListener = null;
                directFlightListener = null;
            }
            if ((dirtyFlags & 0x1200000002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getUsPreferredCarrierDisclaimerText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                usPreferredCarrierText = data != null ? (String) data.getValue() : null;
            } else {
                usPreferredCarrierText = null;
            }
            long flightListFilterDirty = dirtyFlags & 0x1200000004000L;
            if (flightListFilterDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFlightListFilterHidden();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                // The source flag means hidden, so the visibility below is inverted: true gives
                // GONE and false or null gives VISIBLE.
                boolean hidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (flightListFilterDirty != 0L) {
                    dirtyFlags_1 |= hidden ? 17179869184L : 8589934592L;
                }
                flightListFilterVisibility = hidden ? View.GONE : View.VISIBLE;
            } else {
                flightListFilterVisibility = 0;
            }
            long directFlightFilterDirty = dirtyFlags & 0x1200000020000L;
            if (directFlightFilterDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDirectFlightFilterVisible();
                } else {
                    data = null;
                }
                // One value drives both the direct-flight filter text and the divider line before
                // it, so they appear and disappear together.
                updateLiveDataRegistration(17, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (directFlightFilterDirty != 0L) {
                    dirtyFlags_1 |= visible ? 64L : 32L;
                }
                directFlightFilterVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                directFlightFilterVisibility = 0;
            }
            // Bit 25 (booking info available) is in this mask as well, so a change in availability
            // re-reads the expanded flag that the collapse icon combines it with.
            long bookingInfoExpandedDirty = dirtyFlags & 0x1200002040000L;
            if (bookingInfoExpandedDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBookingInfoExpanded();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                bookingInfoExpanded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (bookingInfoExpandedDirty != 0L) {
                    // The true branch sets bit 36 of the local second word, which the
                    // expand/collapse check further down tests to decide whether availability must
                    // be read.
                    dirtyFlags_1 |= bookingInfoExpanded ? 68719476736L : 34359738368L;
                }
            } else {
                // False here makes the collapse icon INVISIBLE whenever its mask is set.
                bookingInfoExpanded = false;
            }
            long faceCardDirty = dirtyFlags & 0x1200000400000L;
            if (faceCardDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFaceCardVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                // One flag decides between two mutually exclusive containers. It makes sure the
                // face card and the cabin class picker are never both shown.
                boolean faceCardVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (faceCardDirty != 0L) {
                    long extraFlags;
                    if (faceCardVisible) {
                        dirtyFlags |= 0x1000000000000000L;
                        extraFlags = 16777216L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                        extraFlags = 8388608L;
                    }
                    dirtyFlags_1 |= extraFlags;
                }
                // Face card visible when true. Otherwise it is GONE, and the picker container
                // mboundView33 takes its place.
                faceCardVisibility = faceCardVisible ? View.VISIBLE : View.GONE;
                cabinClassPickerVisibility = faceCardVisible ? View.GONE : View.VISIBLE;
            } else {
                cabinClassPickerVisibility = 0;
                faceCardVisibility = 0;
            }
            if ((dirtyFlags & 0x1200000800000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNumberOfFlightsText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                numberOfFlightsText = data != null ? (String) data.getValue() : null;
            } else {
                numberOfFlightsText = null;
            }
            // Like the expanded flag, the collapsed flag is re-read when availability (bit 25)
            // changes, because the expand icon needs both values.
            long bookingInfoCollapsedDirty = dirtyFlags & 0x1200003000000L;
            if (bookingInfoCollapsedDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getBookingInfoCollapsed();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                bookingInfoCollapsed = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (bookingInfoCollapsedDirty != 0L) {
                    // The true branch sets bit 32 of the local second word, which is the other bit
                    // tested by the expand/collapse check.
                    dirtyFlags_1 |= bookingInfoCollapsed ? 4294967296L : 2147483648L;
                }
            } else {
                // False here makes the expand icon INVISIBLE whenever its mask is set.
                bookingInfoCollapsed = false;
            }
            long diffCabinReminderDirty = dirtyFlags & 0x1200004000000L;
            if (diffCabinReminderDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDiffCabinReminderVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (diffCabinReminderDirty != 0L) {
                    dirtyFlags_1 |= visible ? 65536L : 32768L;
                }
                diffCabinReminderVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                diffCabinReminderVisibility = 0;
            }
            if ((dirtyFlags & 0x1200010000000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTravelRestrictionMessage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                // The restriction message goes to the remark panel's content setter rather than to
                // a text view.
                travelRestrictionMessage = data != null ? (String) data.getValue() : null;
            } else {
                travelRestrictionMessage = null;
            }
            long travelRestrictionVisibleDirty = dirtyFlags & 0x1200400000000L;
            if (travelRestrictionVisibleDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTravelRestrictionVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(34, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (travelRestrictionVisibleDirty != 0L) {
                    dirtyFlags_1 |= visible ? 1024L : 512L;
                }
                travelRestrictionVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                travelRestrictionVisibility = 0;
            }
        } else {
            // No page-level data is dirty. All values are placeholders, and none of their setters
            // run because their masks are clear too.
            numberOfFlightsText = null;
            openFilterListener = null;
            navigationViewModel = null;
            directFlightListener = null;
            collapseListener = null;
            fareInfoText = null;
            lowerPriceListener = null;
            expandListener = null;
            cabinClassViewModel = null;
            travelRestrictionMessage = null;
            noShowReminderText = null;
            usPreferredCarrierText = null;
            directFlightFilterVisibility = 0;
            travelRestrictionVisibility = 0;
            bookingInfoExpanded = false;
            bookingInfoCollapsed = false;
            bookingInformationVisibility = 0;
            diffCabinReminderVisibility = 0;
            faceCardVisibility = 0;
            cabinClassPickerVisibility = 0;
            flightListFilterVisibility = 0;
            noShowReminderVisibility = 0;
            usPreferredCarrierVisibility = 0;
        }
        String returnDestination;
        int returnSelectedPanelVisibility;
        String departureOdInfo;
        String returnOdInfo;
        int returnCabinDiffVisibility;
        String departureTime;
        int departureSelectedPanelVisibility;
        String departureTimeDiff;
        String departureFlightPrice;
        int departureNonSelectedVisibility;
        int departureFlightPriceVisibility;
        String departureStop;
        ReturnFlightDetailClickListener returnFlightDetailListener;
        int departureCabinDiffVisibility;
        String returnDate;
        String returnDateInfo;
        int returnNonSelectedVisibility;
        String departureDateInfo;
        String departureOrigin;
        int departureResultSelectedPanelVisibility;
        String departureDestination;
        String departureDate;
        int departureResultCabinDiffVisibility;
        String returnOrigin;
        int departureStopVisibility;
        DepartingFlightDetailClickListener departingFlightDetailListener;
        // The panel section is entered on any per-field bit of DepartureReturnPanelViewModel, on
        // bit 46 (new panel model) or on bit 48.
        if ((dirtyFlags & 0x14bfba8399435L) != 0L) {
            if ((dirtyFlags & 0x1400000000001L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                // The same departure date string later fills both the result panel date and the
                // departure panel date.
                departureDate = data != null ? (String) data.getValue() : null;
            } else {
                departureDate = null;
            }
            if ((dirtyFlags & 0x1400000000004L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getReturnOriginCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                returnOrigin = data != null ? (String) data.getValue() : null;
            } else {
                returnOrigin = null;
            }
            if ((dirtyFlags & 0x1400000000010L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    // The getter name is used exactly as the view model declares it. Its value is
                    // the departure origin and destination display shown in ctvFlightSearchODInfo.
                    data = mSelectedviewModel.getDepartureDisyplay();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                departureOdInfo = data != null ? (String) data.getValue() : null;
            } else {
                departureOdInfo = null;
            }
            long departureStopVisibleDirty = dirtyFlags & 0x1400000000020L;
            if (departureStopVisibleDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getHasDepartureStopOver();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureStopVisibleDirty != 0L) {
                    dirtyFlags_1 |= visible ? 274877906944L : 137438953472L;
                }
                // One value hides or shows both the stop text and its divider, so a flight without
                // stop-over shows neither.
                departureStopVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureStopVisibility = 0;
            }
            if ((dirtyFlags & 0x1400000000400L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getReturnDisplay();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                returnOdInfo = data != null ? (String) data.getValue() : null;
            } else {
                returnOdInfo = null;
            }
            long returnCabinDiffDirty = dirtyFlags & 0x1400000001000L;
            if (returnCabinDiffDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isReturnDiffCabin();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                // A difference in return cabin class shows ivReturnCabinDiffIcon. False or null
                // hides it.
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (returnCabinDiffDirty != 0L) {
                    dirtyFlags_1 |= visible ? 16L : 8L;
                }
                returnCabinDiffVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                returnCabinDiffVisibility = 0;
            }
            if ((dirtyFlags & 0x1400000008000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                departureTime = data != null ? (String) data.getValue() : null;
            } else {
                departureTime = null;
            }
            long departureSelectedPanelDirty = dirtyFlags & 0x1400000010000L;
            if (departureSelectedPanelDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isShowdDepatureSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureSelectedPanelDirty != 0L) {
                    dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                // Shows the departure selected panel. The result panel and the non-selected panel
                // each have their own flags, read separately below.
                departureSelectedPanelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureSelectedPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x1400000080000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureCtvFlightPrice();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                departureFlightPrice = data != null ? (String) data.getValue() : null;
            } else {
                departureFlightPrice = null;
            }
            if ((dirtyFlags & 0x1400000100000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureTvTimeDiff();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                departureTimeDiff = data != null ? (String) data.getValue() : null;
            } else {
                departureTimeDiff = null;
            }
            long departureFlightPriceVisibleDirty = dirtyFlags & 0x1400000200000L;
            if (departureFlightPriceVisibleDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isDisplayPrice();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureFlightPriceVisibleDirty != 0L) {
                    dirtyFlags_1 |= visible ? 1099511627776L : 549755813888L;
                }
                // Shows or hides the departure price. The price text itself is bound separately
                // from getDepartureCtvFlightPrice under id 19.
                departureFlightPriceVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureFlightPriceVisibility = 0;
            }
            // As in the page-level section, the flight-detail listeners depend only on the panel
            // model's identity, so they refresh only on bit 46 or 48.
            if ((dirtyFlags & 0x1400000000000L) != 0L && mSelectedviewModel != null) {
                DepartingFlightDetailClickListener departingClickListener = this.mMSelectedviewModelOpenDepartingFlightDetailOverlayAndroidViewViewOnClickListener;
                if (departingClickListener == null) {
                    departingClickListener = new DepartingFlightDetailClickListener();
                    this.mMSelectedviewModelOpenDepartingFlightDetailOverlayAndroidViewViewOnClickListener = departingClickListener;
                }
                // The same departing listener instance is attached to both departure panels in the
                // apply phase, so either panel opens the departing flight detail overlay.
                departingFlightDetailListener = departingClickListener.setValue(mSelectedviewModel);
                ReturnFlightDetailClickListener returningClickListener = this.mMSelectedviewModelOpenReturningFlightDetailOverlayAndroidViewViewOnClickListener;
                if (returningClickListener == null) {
                    returningClickListener = new ReturnFlightDetailClickListener();
                    this.mMSelectedviewModelOpenReturningFlightDetailOverlayAndroidViewViewOnClickListener = returningClickListener;
                }
                // The return listener goes to returnSelectedPanel only.
                returnFlightDetailListener = returningClickListener.setValue(mSelectedviewModel);
            } else {
                departingFlightDetailListener = null;
                returnFlightDetailListener = null;
            }
            long departureNonSelectedDirty = dirtyFlags & 0x1400008000000L;
            if (departureNonSelectedDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isShowdDepatureNonSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureNonSelectedDirty != 0L) {
                    dirtyFlags |= visible ? 1125899906842624L : 562949953421312L;
                }
                // Unlike the other panels, the non-selected departure panel turns INVISIBLE
                // rather than GONE when false or null, so its space in the layout is kept.
                departureNonSelectedVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                departureNonSelectedVisibility = 0;
            }
            if ((dirtyFlags & 0x1400020000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureStopOver();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(29, data);
                departureStop = data != null ? (String) data.getValue() : null;
            } else {
                departureStop = null;
            }
            long departureCabinDiffDirty = dirtyFlags & 0x1400080000000L;
            if (departureCabinDiffDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    // The same getter as the result panel's cabin icon further down, registered
                    // under id 31 for ivDepartureCabinDiffIcon.
                    data = mSelectedviewModel.isDepartureDiffCabin();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(31, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureCabinDiffDirty != 0L) {
                    dirtyFlags |= visible ? 4611686018427387904L : 2305843009213693952L;
                }
                departureCabinDiffVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureCabinDiffVisibility = 0;
            }
            if ((dirtyFlags & 0x1400100000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getReturnDateTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(32, data);
                returnDateInfo = data != null ? (String) data.getValue() : null;
            } else {
                returnDateInfo = null;
            }
            if ((dirtyFlags & 0x1400200000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getReturnDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(33, data);
                returnDate = data != null ? (String) data.getValue() : null;
            } else {
                returnDate = null;
            }
            long returnNonSelectedDirty = dirtyFlags & 0x1400800000000L;
            if (returnNonSelectedDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isShowReturnNonSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(35, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (returnNonSelectedDirty != 0L) {
                    dirtyFlags_1 |= visible ? 268435456L : 134217728L;
                }
                returnNonSelectedVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                returnNonSelectedVisibility = 0;
            }
            if ((dirtyFlags & 0x1401000000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureOriginCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(36, data);
                departureOrigin = data != null ? (String) data.getValue() : null;
            } else {
                departureOrigin = null;
            }
            if ((dirtyFlags & 0x1402000000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureDateTime();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(37, data);
                departureDateInfo = data != null ? (String) data.getValue() : null;
            } else {
                departureDateInfo = null;
            }
            long departureResultPanelDirty = dirtyFlags & 0x1404000000000L;
            if (departureResultPanelDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isDisplaySearchResult();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(38, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureResultPanelDirty != 0L) {
                    dirtyFlags_1 |= visible ? 4194304L : 2097152L;
                }
                departureResultSelectedPanelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureResultSelectedPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x1408000000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getDepartureDestinationCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(39, data);
                departureDestination = data != null ? (String) data.getValue() : null;
            } else {
                departureDestination = null;
            }
            long departureResultCabinDiffDirty = dirtyFlags & 0x1410000000000L;
            if (departureResultCabinDiffDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    // Second registration of isDepartureDiffCabin, under id 40. Each registration
                    // drives its own icon, so a change marks bits 31 and 40 independently.
                    data = mSelectedviewModel.isDepartureDiffCabin();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(40, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (departureResultCabinDiffDirty != 0L) {
                    dirtyFlags_1 |= visible ? 16384L : 8192L;
                }
                departureResultCabinDiffVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                departureResultCabinDiffVisibility = 0;
            }
            if ((dirtyFlags & 0x1420000000000L) != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.getReturnDestinationCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(41, data);
                returnDestination = data != null ? (String) data.getValue() : null;
            } else {
                returnDestination = null;
            }
            long returnSelectedPanelDirty = dirtyFlags & 0x1480000000000L;
            if (returnSelectedPanelDirty != 0L) {
                LiveData data;
                if (mSelectedviewModel != null) {
                    data = mSelectedviewModel.isShowReturnSelected();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(43, data);
                boolean visible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (returnSelectedPanelDirty != 0L) {
                    dirtyFlags_1 |= visible ? 256L : 128L;
                }
                // GONE when false or null, so an unselected return flight takes no space.
                returnSelectedPanelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                returnSelectedPanelVisibility = 0;
            }
        } else {
            departureOrigin = null;
            returnOrigin = null;
            returnDestination = null;
            departureDate = null;
            departureDestination = null;
            returnDate = null;
            departureDateInfo = null;
            returnDateInfo = null;
            departureOdInfo = null;
            returnOdInfo = null;
            departureFlightPrice = null;
            departureTime = null;
            departureStop = null;
            departingFlightDetailListener = null;
            returnFlightDetailListener = null;
            departureTimeDiff = null;
            departureFlightPriceVisibility = 0;
            departureStopVisibility = 0;
            departureNonSelectedVisibility = 0;
            departureResultSelectedPanelVisibility = 0;
            departureSelectedPanelVisibility = 0;
            departureCabinDiffVisibility = 0;
            departureResultCabinDiffVisibility = 0;
            returnCabinDiffVisibility = 0;
            returnNonSelectedVisibility = 0;
            returnSelectedPanelVisibility = 0;
        }
        String filterByPriceFont;
        int filterByTimeColor;
        String filterByTimeFont;
        int filterByPriceColor;
        Drawable filterOptionsDrawable;
        // The filter section is entered on bit 9 (advanced filtering), bit 42 (sorting), bit 44
        // (direct flight), bit 47 (new filter model) or bit 48.
        if ((dirtyFlags & 0x1940000000200L) != 0L) {
            long filterIconDirty = dirtyFlags & 0x1800000000200L;
            if (filterIconDirty != 0L) {
                LiveData data;
                if (mFilterViewModel != null) {
                    data = mFilterViewModel.isAdvancedFiltering();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                boolean filterApplied = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (filterIconDirty != 0L) {
                    dirtyFlags_1 |= filterApplied ? 4096L : 2048L;
                }
                // Chooses between the applied and the default filter icons. A null model or value
                // falls back to the default icon.
                filterOptionsDrawable = ViewDataBinding.getDrawableFromResource(this.ivFilterOptions,
                        filterApplied ? R.drawable.icn_filter_applied : R.drawable.icn_filter);
            } else {
                filterOptionsDrawable = null;
            }
            long sortingTypeDirty = dirtyFlags & 0x1840000000000L;
            if (sortingTypeDirty != 0L) {
                LiveData data;
                if (mFilterViewModel != null) {
                    data = mFilterViewModel.getSortingStatus();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(42, data);
                // Compares the enum by identity. A null LiveData or a null value is not PRICE, so
                // the price filter keeps the default colour and font.
                boolean sortedByPrice = (data != null ? (NdcDataUtils.SortingType) data.getValue() : null)
                        == NdcDataUtils.SortingType.PRICE;
                if (sortingTypeDirty != 0L) {
                    if (sortedByPrice) {
                        dirtyFlags_1 = dirtyFlags_1 | 0x100000L | 67108864L;
                    } else {
                        dirtyFlags_1 = dirtyFlags_1 | 0x80000L | 33554432L;
                    }
                }
                // The colour and the font are chosen together, so the active sort option shows in
                // the selected colour with bold text.
                filterByPriceColor = ViewDataBinding.getColorFromResource(this.ctvFlightSearchFilterByPrice,
                        sortedByPrice ? R.color.ndc_filter_text_selected : R.color.ndc_filter_text_default);
                // Resolves the font name from string resources through the view's Resources. The
                // apply phase passes it to setCustomFont.
                filterByPriceFont = this.ctvFlightSearchFilterByPrice.getResources()
                        .getString(sortedByPrice ? R.string.font_bold : R.string.font_regular);
            } else {
                filterByPriceFont = null;
                filterByPriceColor = 0;
            }
            long filterByTimeDirty = dirtyFlags & 0x1900000000000L;
            if (filterByTimeDirty != 0L) {
                LiveData data;
                if (mFilterViewModel != null) {
                    data = mFilterViewModel.getFilterDirectFlight();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(44, data);
                // safeUnbox makes a missing direct-flight flag count as false, giving the default
                // colour and regular font.
                boolean directFlightOnly = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (filterByTimeDirty != 0L) {
                    if (directFlightOnly) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 4L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags_1 |= 2L;
                    }
                }
                // Mirrors the price filter styling: true gives the selected colour and bold font,
                // otherwise the default colour and regular font.
                filterByTimeColor = ViewDataBinding.getColorFromResource(this.ctvFlightSearchFilterByTime,
                        directFlightOnly ? R.color.ndc_filter_text_selected : R.color.ndc_filter_text_default);
                filterByTimeFont = this.ctvFlightSearchFilterByTime.getResources()
                        .getString(directFlightOnly ? R.string.font_bold : R.string.font_regular);
            } else {
                filterByTimeFont = null;
                filterByTimeColor = 0;
            }
        } else {
            // No filter data is dirty. None of these placeholders reach the views, because the
            // filter setters use the same masks.
            filterByPriceFont = null;
            filterByTimeFont = null;
            filterOptionsDrawable = null;
            filterByPriceColor = 0;
            filterByTimeColor = 0;
        }
        // the expand/collapse icons also depend on whether booking information is available
        if ((dirtyFlags_1 & 0x1100000000L) != 0L) {
            LiveData data;
            if (viewModel != null) {
                data = viewModel.getBookingInfoAvailable();
            } else {
                data = null;
            }
            updateLiveDataRegistration(25, data);
            // A null LiveData leaves bookingInfoAvailable null, which safeUnbox treats as false,
            // hiding whichever icon is in play.
            if (data != null) {
                bookingInfoAvailable = (Boolean) data.getValue();
            }
        }
        // The expand icon is shown only when the block is collapsed and booking information is
        // available. Any other state makes it INVISIBLE, which keeps its space in the layout.
        // When the mask is clear, the VISIBLE computed here is not applied to the view.
        int expandIconVisibility = (dirtyFlags & 0x1200003000000L) != 0L
                && !ViewDataBinding.safeUnbox(Boolean.valueOf(bookingInfoCollapsed ? ViewDataBinding.safeUnbox(bookingInfoAvailable) : false)) ? View.INVISIBLE : View.VISIBLE;
        // Uses the same mask as the expanded flag, which includes bit 25, so the collapse icon
        // updates when either input changes.
        long collapseIconDirty = dirtyFlags & 0x1200002040000L;
        int collapseIconVisibility;
        if (collapseIconDirty != 0L) {
            // For example, expanded true with available true gives VISIBLE. Expanded true with
            // available null, or expanded false, gives INVISIBLE.
            boolean showCollapseIcon = ViewDataBinding.safeUnbox(Boolean.valueOf(bookingInfoExpanded ? ViewDataBinding.safeUnbox(bookingInfoAvailable) : false));
            if (collapseIconDirty != 0L) {
                // Records the collapse icon branch in the local flag copy.
                dirtyFlags |= showCollapseIcon ? 288230376151711744L : 144115188075855872L;
            }
            // INVISIBLE rather than GONE keeps the icon's space reserved, so the layout around it
            // does not shift when it toggles.
            collapseIconVisibility = showCollapseIcon ? View.VISIBLE : View.INVISIBLE;
        } else {
            collapseIconVisibility = 0;
        }
        // Apply phase. Each block tests the mask that selected its value above, so only views
        // whose data was recomputed are touched.
        if ((dirtyFlags & 0x1400000000001L) != 0L) {
            TextViewBindingAdapter.setText(this.DepartureResultCtvFlightSearchDate, departureDate);
            TextViewBindingAdapter.setText(this.departureCtvFlightSearchDate, departureDate);
        }
        // The departure destination code goes to two views: the result panel's departure text and
        // departureCtvFlightSearchFilterByPrice.
        if ((dirtyFlags & 0x1408000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.DepartureResultCtvFlightSearchDeparture, departureDestination);
            TextViewBindingAdapter.setText(this.departureCtvFlightSearchFilterByPrice, departureDestination);
        }
        if ((dirtyFlags & 0x1401000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.DepartureResultCtvFlightSearchOrigin, departureOrigin);
            TextViewBindingAdapter.setText(this.departureCtvFlightSearchOrigin, departureOrigin);
        }
        if ((dirtyFlags & 0x1400200000000L) != 0L) {
            TextViewBindingAdapter.setText(this.ReturnCtvFlightSearchDate, returnDate);
        }
        if ((dirtyFlags & 0x1420000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.ReturnCtvFlightSearchDestination, returnDestination);
        }
        if ((dirtyFlags & 0x1400000000004L) != 0L) {
            TextViewBindingAdapter.setText(this.ReturnCtvFlightSearchOrigin, returnOrigin);
        }
        // Listener and include updates run together, so the handlers and both child view models
        // always belong to the same SearchResultSummaryViewModel, or are all null.
        if ((dirtyFlags & 0x1200000000000L) != 0L) {
            this.cabinClassContainer.setViewModel(cabinClassViewModel);
            this.ctvFlightSearchFilterByPrice.setOnClickListener(lowerPriceListener);
            this.ctvFlightSearchFilterByTime.setOnClickListener(directFlightListener);
            this.departureBookingInformationCollapseIcon.setOnClickListener(collapseListener);
            this.departureBookingInformationExpandIcon.setOnClickListener(expandListener);
            // The filter opener is attached to the container in slot 41, not to ivFilterOptions
            // itself.
            this.mboundView41.setOnClickListener(openFilterListener);
            this.navNdcSearchResultSummary.setNavigation(navigationViewModel);
        }
        // Static localized labels are resolved only on a full refresh (bit 48). After a change in
        // the localization lookup they stay as they are until invalidateAll runs again.
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvDiffCabinReminderMessage,
                    LocalizationLookup.getLocalizedLabel("ndc.CabinDifferentReminderMsg"));
            TextViewBindingAdapter.setText(this.ctvFlightSearchFilterByPrice,
                    LocalizationLookup.getLocalizedLabel("ndc.PriceLowToHigh"));
            TextViewBindingAdapter.setText(this.ctvFlightSearchFilterByTime,
                    LocalizationLookup.getLocalizedLabel("ndc.filterDirectFlightOnly"));
            TextViewBindingAdapter.setText(this.ctvFlightSearchLowPriceIndicator,
                    LocalizationLookup.getLocalizedLabel("ndc.lowestPrice"));
            TextViewBindingAdapter.setText(this.ctvFlightSearchResultHeader,
                    LocalizationLookup.getLocalizedLabel("ndc.selectDepartingFlight"));
            TextViewBindingAdapter.setText(this.ctvFlightSearchResultReturnHeader,
                    LocalizationLookup.getLocalizedLabel("ndc.selectReturningFlight"));
            TextViewBindingAdapter.setText(this.departureCtvFlightSearchHeader,
                    LocalizationLookup.getLocalizedLabel("ndc.departing"));
        }
        if ((dirtyFlags & 0x1402000000000L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvFlightSearchDateInfo, departureDateInfo);
        }
        if ((dirtyFlags & 0x1400100000000L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvFlightSearchDateInfo1, returnDateInfo);
        }
        // The fare info text goes through the app's own text adapter rather than
        // TextViewBindingAdapter, like the other view-model texts bound with bindText below.
        if ((dirtyFlags & 0x1200000000080L) != 0L) {
            TextBindingAdapters.bindText(this.ctvFlightSearchFareInfo, fareInfoText);
        }
        // Colour and font for the price filter are applied as a pair, under the sorting mask (bits
        // 42, 47, 48).
        if ((dirtyFlags & 0x1840000000000L) != 0L) {
            this.ctvFlightSearchFilterByPrice.setTextColor(filterByPriceColor);
            // The font helper is a static method of another view model class, reused here as the
            // adapter for custom fonts.
            LoungePassClaimMethodViewModel.setCustomFont(this.ctvFlightSearchFilterByPrice, filterByPriceFont);
        }
        if ((dirtyFlags & 0x1900000000000L) != 0L) {
            this.ctvFlightSearchFilterByTime.setTextColor(filterByTimeColor);
            LoungePassClaimMethodViewModel.setCustomFont(this.ctvFlightSearchFilterByTime, filterByTimeFont);
        }
        // The direct-flight filter text and the divider share one visibility, so they toggle
        // together.
        if ((dirtyFlags & 0x1200000020000L) != 0L) {
            this.ctvFlightSearchFilterByTime.setVisibility(directFlightFilterVisibility);
            this.ivDividerLineTwo.setVisibility(directFlightFilterVisibility);
        }
        if ((dirtyFlags & 0x1200000800000L) != 0L) {
            TextBindingAdapters.bindText(this.ctvFlightSearchNumberOfFlights, numberOfFlightsText);
        }
        if ((dirtyFlags & 0x1400000000010L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvFlightSearchODInfo, departureOdInfo);
        }
        if ((dirtyFlags & 0x1400000000400L) != 0L) {
            TextViewBindingAdapter.setText(this.ctvFlightSearchODInfo1, returnOdInfo);
        }
        if ((dirtyFlags & 0x1200400000000L) != 0L) {
            this.ctvTravelRestrictionMessage.setVisibility(travelRestrictionVisibility);
        }
        // Content and visibility of the travel restriction panel come from two separate LiveData
        // values, so each may change alone.
        if ((dirtyFlags & 0x1200010000000L) != 0L) {
            this.ctvTravelRestrictionMessage.setRemarkPanelContent(travelRestrictionMessage);
        }
        if ((dirtyFlags & 0x1200002040000L) != 0L) {
            this.departureBookingInformationCollapseIcon.setVisibility(collapseIconVisibility);
        }
        if ((dirtyFlags & 0x1200003000000L) != 0L) {
            this.departureBookingInformationExpandIcon.setVisibility(expandIconVisibility);
        }
        if ((dirtyFlags & 0x1200000000100L) != 0L) {
            this.departureBookingInformationLayout.setVisibility(bookingInformationVisibility);
        }
        if ((dirtyFlags & 0x1400000200000L) != 0L) {
            this.departureCtvFlightPrice.setVisibility(departureFlightPriceVisibility);
        }
        if ((dirtyFlags & 0x1400000080000L) != 0L) {
            TextBindingAdapters.bindText(this.departureCtvFlightPrice, departureFlightPrice);
        }
        if ((dirtyFlags & 0x1400000008000L) != 0L) {
            TextViewBindingAdapter.setText(this.departureCtvFlightSearchTime, departureTime);
        }
        if ((dirtyFlags & 0x1400020000000L) != 0L) {
            TextViewBindingAdapter.setText(this.departureCtvStop, departureStop);
        }
        if ((dirtyFlags & 0x1400000000020L) != 0L) {
            this.departureCtvStop.setVisibility(departureStopVisibility);
            this.departureIvDividerLineThree.setVisibility(departureStopVisibility);
        }
        if ((dirtyFlags & 0x1400008000000L) != 0L) {
            // This panel alone can become INVISIBLE (see the computation above) rather than GONE.
            this.departureNonSelected.setVisibility(departureNonSelectedVisibility);
        }
        // Flight-detail listeners are applied only when the panel model changes or on a full
        // refresh. A null model clears all three handlers.
        if ((dirtyFlags & 0x1400000000000L) != 0L) {
            this.departureResultSelectedPanel.setOnClickListener(departingFlightDetailListener);
            this.departureSelectedPanel.setOnClickListener(departingFlightDetailListener);
            this.returnSelectedPanel.setOnClickListener(returnFlightDetailListener);
        }
        if ((dirtyFlags & 0x1404000000000L) != 0L) {
            this.departureResultSelectedPanel.setVisibility(departureResultSelectedPanelVisibility);
        }
        if ((dirtyFlags & 0x1400000010000L) != 0L) {
            this.departureSelectedPanel.setVisibility(departureSelectedPanelVisibility);
        }
        if ((dirtyFlags & 0x1400000100000L) != 0L) {
            TextViewBindingAdapter.setText(this.departureTvTimeDiff, departureTimeDiff);
        }
        if ((dirtyFlags & 0x1200004000000L) != 0L) {
            this.diffCabinReminderContainer.setVisibility(diffCabinReminderVisibility);
        }
        // Both containers are set from one flag, so the face card and the cabin picker container
        // stay mutually exclusive after every pass.
        if ((dirtyFlags & 0x1200000400000L) != 0L) {
            this.faceCardContainer.setVisibility(faceCardVisibility);
            this.mboundView33.setVisibility(cabinClassPickerVisibility);
        }
        if ((dirtyFlags & 0x1200000004000L) != 0L) {
            this.flightListFilterContainer.setVisibility(flightListFilterVisibility);
        }
        if ((dirtyFlags & 0x1200000000040L) != 0L) {
            this.itNoShowReminder.setVisibility(noShowReminderVisibility);
        }
        if ((dirtyFlags & 0x1200000000008L) != 0L) {
            TextBindingAdapters.bindText(this.itNoShowReminder, noShowReminderText);
        }
        if ((dirtyFlags & 0x1400080000000L) != 0L) {
            this.ivDepartureCabinDiffIcon.setVisibility(departureCabinDiffVisibility);
        }
        if ((dirtyFlags & 0x1410000000000L) != 0L) {
            this.ivDepartureResultCabinDiffIcon.setVisibility(departureResultCabinDiffVisibility);
        }
        // setImageDrawable runs only when the filter model or its advanced-filtering flag changed,
        // or on a full refresh.
        if ((dirtyFlags & 0x1800000000200L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFilterOptions, filterOptionsDrawable);
        }
        if ((dirtyFlags & 0x1400000001000L) != 0L) {
            this.ivReturnCabinDiffIcon.setVisibility(returnCabinDiffVisibility);
        }
        if ((dirtyFlags & 0x1400800000000L) != 0L) {
            this.returnNonSelectedPanel.setVisibility(returnNonSelectedVisibility);
        }
        if ((dirtyFlags & 0x1480000000000L) != 0L) {
            this.returnSelectedPanel.setVisibility(returnSelectedPanelVisibility);
        }
        if ((dirtyFlags & 0x1200000000002L) != 0L) {
            this.usPreferredCarrierDisclaimer.setVisibility(usPreferredCarrierVisibility);
        }
        if ((dirtyFlags & 0x1200000002000L) != 0L) {
            TextBindingAdapters.bindText(this.usPreferredCarrierDisclaimer, usPreferredCarrierText);
        }
        // The included bindings run after the parent's values are applied, so the view models
        // handed to them in this pass are bound in the same frame.
        ViewDataBinding.executeBindingsOn(cabinClassContainer);
        ViewDataBinding.executeBindingsOn(navNdcSearchResultSummary);
    }

    /**
     * Forwards a click to the model's openFilter with the clicked view. It is attached to
     * mboundView41.
     */
    public static class OpenFilterClickListener implements View.OnClickListener {
        private SearchResultSummaryViewModel value;

        /**
         * Stores the target model and returns this listener, or null when the model is null. The
         * caller can pass the result straight to setOnClickListener to attach or clear the
         * handler.
         */
        public OpenFilterClickListener setValue(SearchResultSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Uses the model stored by the most recent setValue call, so one cached instance
            // follows model replacements.
            value.openFilter(view);
        }
    }

    /**
     * Forwards a click on the return selected panel to the panel model's return flight detail
     * overlay.
     */
    public static class ReturnFlightDetailClickListener implements View.OnClickListener {
        private DepartureReturnPanelViewModel value;

        public ReturnFlightDetailClickListener setValue(DepartureReturnPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view through, so the model can use it, for example to reach a
            // context.
            value.openReturningFlightDetailOverlay(view);
        }
    }

    /**
     * Handles clicks on the direct-flight filter text and forwards them to clickDirectFlight on
     * the page model.
     */
    public static class DirectFlightClickListener implements View.OnClickListener {
        private SearchResultSummaryViewModel value;

        public DirectFlightClickListener setValue(SearchResultSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The direct-flight filter's selected styling comes back through
            // SearchFilterViewModel, not from this listener.
            value.clickDirectFlight(view);
        }
    }

    /**
     * Handles clicks on the price filter text and forwards them to clickLowerPrice. The resulting
     * sort state returns through getSortingStatus.
     */
    public static class LowerPriceClickListener implements View.OnClickListener {
        private SearchResultSummaryViewModel value;

        public LowerPriceClickListener setValue(SearchResultSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Delegates to the page model. The price filter styling follows only through the
            // filter model's LiveData in a later binding pass.
            value.clickLowerPrice(view);
        }
    }

    /**
     * A single instance handles both departure panels and opens the departing flight detail
     * overlay on the panel model.
     */
    public static class DepartingFlightDetailClickListener implements View.OnClickListener {
        private DepartureReturnPanelViewModel value;

        public DepartingFlightDetailClickListener setValue(DepartureReturnPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Receives whichever of the two departure panels was clicked.
            value.openDepartingFlightDetailOverlay(view);
        }
    }

    /**
     * Attached to departureBookingInformationCollapseIcon, which can only be tapped while it is
     * VISIBLE, that is, when expanded and available.
     */
    public static class CollapseClickListener implements View.OnClickListener {
        private SearchResultSummaryViewModel value;

        public CollapseClickListener setValue(SearchResultSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The model's collapse handling is expected to update the expanded and collapsed
            // LiveData, which then re-derives both icons.
            value.onClickCollapse(view);
        }
    }

    /**
     * Attached to departureBookingInformationExpandIcon, which shows only when the block is
     * collapsed and booking information is available.
     */
    public static class ExpandClickListener implements View.OnClickListener {
        private SearchResultSummaryViewModel value;

        public ExpandClickListener setValue(SearchResultSummaryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards to onClickExpand on the page model. The icon states refresh from the
            // model's LiveData in the next pass.
            value.onClickExpand(view);
        }
    }
}
