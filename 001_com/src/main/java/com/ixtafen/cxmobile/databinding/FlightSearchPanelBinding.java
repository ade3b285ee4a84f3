/*
 * Binds a flight search form's views to a BookingPanelViewModel. It turns the model's observable
 * fields into text, visibility, colors, clickability and click listeners. The constructor finds
 * the 38 views, and invalidateAll then marks everything dirty and schedules a rebind. Each
 * observable the model exposes is registered under a local id from 0 to 14, and a change reported
 * under an id sets that id's own bit in mDirtyFlags through onFieldChange. executeBindings takes
 * and clears those bits under the lock, reads only the model values whose bits are set, and writes
 * only the views that depend on them.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.bindingadapters.ViewBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.AlertViewModel;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * The public view fields used below (ctv…, ll…, sp…, tv…, paymentMethodAlert) and
 * mActivityViewModel belong to BookingFormBinding. This subclass keeps the views that have no id
 * in its own private mboundView fields.
 */
public class FlightSearchPanelBinding extends BookingFormBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 29 to 37 of the bindings array that mapBindings fills. Every one of
     * these slots is passed straight to the superclass constructor and none of them is written in
     * executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_infants_label, 29);
        sViewsWithIds.put(R.id.layout_adults_label, 30);
        sViewsWithIds.put(R.id.layout_cabin_label, 31);
        sViewsWithIds.put(R.id.toolbar_infants_picker, 32);
        sViewsWithIds.put(R.id.layout_cabin_picker, 33);
        sViewsWithIds.put(R.id.toolbar_adults_picker, 34);
        sViewsWithIds.put(R.id.tb_travel_restriction, 35);
        sViewsWithIds.put(R.id.tb_form_validation, 36);
        sViewsWithIds.put(R.id.layout_cabin_spinner_group, 37);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundView field's number is the slot of the bindings array it is read from in the
     * constructor, so mboundView20 is bindings[20]. These views carry no id and are reached only
     * through these fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView17;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView18;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView23;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView7;
    // variables
    private GoToTravelHelpClickListener mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener;
    /**
     * The two listener objects are cached and reused across rebinds. setValue swaps in the current
     * view model instead of allocating a new listener on each pass.
     */
    private SearchDateClickListener mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work, read and written only under synchronized(this). Bits 0x1 to 0x4000
     * belong to observable ids 0 to 14 (bit = 1 << id, so id 10 is 0x400). 0x8000 means the view
     * model was replaced and 0x10000 means a full invalidation. It starts with all bits set until
     * the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 38-slot array, placing views that
     * have ids at the slots given by sViewsWithIds.
     */
    public FlightSearchPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 15 passed to the superclass is the number of observable slots to track, matching local
     * ids 0 to 14 in onFieldChange and updateRegistration.
     */
    private FlightSearchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
                , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[27]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[1]
                , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[28]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.Spinner) bindings[32]
                , (android.widget.Spinner) bindings[24]
                , (android.widget.Spinner) bindings[34]
                , (android.widget.Spinner) bindings[21]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[15]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[26]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[16]
                , (com.jallenex.mobile.ui.uiModel.ValidationAlertBar) bindings[35]
                , (com.jallenex.mobile.ui.uiModel.ValidationAlertBar) bindings[36]
        );
        // Clearing each bound view's tag removes the binding marker the layout put there for
        // mapBindings, leaving the tag free for other use.
        this.ctvTravelRestrictionMessage.setTag(null);
        this.llDestinationContainer.setTag(null);
        this.llInfantsContainer.setTag(null);
        this.llOriginContainer.setTag(null);
        // Slot 0 is the root ScrollView of the layout.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (com.jallenex.mobile.ui.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.jallenex.mobile.ui.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.jallenex.mobile.ui.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.jallenex.mobile.ui.CustomTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentMethodAlert.setTag(null);
        this.spCabinClassPicker.setTag(null);
        this.spInfantsPicker.setTag(null);
        this.styleBookingFormFieldTitle.setTag(null);
        this.tvArrivingAirportCode.setTag(null);
        this.tvArrivingAirportShortName.setTag(null);
        this.tvBookingPanelAssistMsg.setTag(null);
        this.tvDepartingAirportCode.setTag(null);
        this.tvDepartingAirportShortName.setTag(null);
        this.tvDepartingDate.setTag(null);
        this.tvDepartingDateTitle.setTag(null);
        this.tvDestinationPlaceHolder.setTag(null);
        this.tvOriginPlaceHolder.setTag(null);
        this.tvReturningDate.setTag(null);
        // setRootTag links the root view back to this binding so it can be found again from the
        // view.
        setRootTag(root);
        // Called last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10000 instead of OR-ing it cannot lose work. Every mask executeBindings
        // tests on its way in contains 0x10000, so this one bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left set counts as pending, including bits set by observable changes that
        // arrived after the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, the same id setActivityViewModel passes to
     * notifyPropertyChanged. Any other id returns false and leaves the binding unchanged. An
     * object of the wrong type for id 3 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivityViewModel((BookingPanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityViewModel(@Nullable BookingPanelViewModel ActivityViewModel) {
        // The field is assigned before the dirty bit is set, so the scheduled pass reads the new
        // model.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8000 together with 0x10000 forms the 0x18000 part of every read mask, so a new
            // model refreshes all model-dependent views but not the static labels under 0x10000
            // alone.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Each case hands the
     * changed observable to the handler for that slot, and a true result makes the base class
     * request a rebind. An id outside 0 to 14 returns false, so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsInfantsDisabledChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onReturningAirportShortNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onUkValidationVisibleChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onDepartingAirportShortNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onShowTravelRestrictionChanged((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onDisplayedReturningDateChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCabinClassChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onFormValidationVisibleChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onSpecialAssistanceChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onIsRoundTripChanged((ObservableBoolean) object, fieldId);
            case 10 :
                return onReturningAirportCodeChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onTravelRestrictionMsgChanged((ObservableField<String>) object, fieldId);
            case 12 :
                return onDepartingAirportCodeChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onDisplayedDepartingDateChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onShouldShowPaymentAlertChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below reacts only to BR._all, the id an ObservableBoolean or ObservableField
     * reports when its whole value is set. It then sets that slot's bit, here 1 << 0. Any other
     * field id is ignored and returns false.
     */
    private boolean onIsInfantsDisabledChanged(ObservableBoolean IsInfantsDisabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReturningAirportShortNameChanged(ObservableField<String> ReturningAirportShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of the 0x18084 mask, so a change in the second validation alert re-runs the
     * form validation block too. Both alerts feed one combined visibility.
     */
    private boolean onUkValidationVisibleChanged(ObservableBoolean UkValidationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartingAirportShortNameChanged(ObservableField<String> DepartingAirportShortName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTravelRestrictionChanged(ObservableField<Boolean> ShowTravelRestriction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayedReturningDateChanged(ObservableField<String> DisplayedReturningDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCabinClassChanged(ObservableField<String> CabinClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is also in the 0x18084 mask and drives both the form validation read and the
     * combined visibility written at the end.
     */
    private boolean onFormValidationVisibleChanged(ObservableBoolean FormValidationVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpecialAssistanceChanged(ObservableField<String> SpecialAssistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects only the visibility of mboundView14 in executeBindings.
     */
    private boolean onIsRoundTripChanged(ObservableBoolean IsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onReturningAirportCodeChanged(ObservableField<String> ReturningAirportCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTravelRestrictionMsgChanged(ObservableField<String> TravelRestrictionMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartingAirportCodeChanged(ObservableField<String> DepartingAirportCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDisplayedDepartingDateChanged(ObservableField<String> DisplayedDepartingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShouldShowPaymentAlertChanged(ObservableField<Boolean> ShouldShowPaymentAlert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setActivityViewModel runs
        // meanwhile.
        BookingPanelViewModel activityViewModel = mActivityViewModel;
        // These defaults (0, false, null) are what the views receive when the model or one of its
        // observables is null.
        int llInfantsContainerBackgroundColor = 0;
        int mboundView20TextColor = 0;
        boolean infantsClickable = false;
        int tvDestinationPlaceHolderVisibility = 0;
        boolean viewModelFormValidationVisible = false;
        int paymentMethodAlertVisibility = 0;
        String viewModelDisplayedReturningDate = null;
        String viewModelReturningAirportShortName = null;
        String viewModelDepartingAirportShortName = null;
        String adultsLabel = null;
        String childrenLabel = null;
        String infantsLabel = null;
        int mboundView14Visibility = 0;
        String viewModelCabinClass = null;
        String viewModelSpecialAssistance = null;
        String viewModelReturningAirportCode = null;
        int llDestinationContainerVisibility = 0;
        String viewModelTravelRestrictionMsg = null;
        GoToTravelHelpClickListener activityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener = null;
        String viewModelDepartingAirportCode = null;
        String viewModelDisplayedDepartingDate = null;
        int ctvTravelRestrictionMessageVisibility = 0;
        int llOriginContainerVisibility = 0;
        int tvOriginPlaceHolderVisibility = 0;
        SearchDateClickListener activityViewModelOnSearchDateClickedAndroidViewViewOnClickListener = null;
        // 0x1ffff covers all 17 input bits. With none set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Descriptions and listeners are not observable, so they refresh only on a new model
            // or a full invalidation. With a null model both listener locals stay null and
            // setOnClickListener(null) later detaches the clicks.
            if ((dirtyFlags & 0x18000L) != 0 && activityViewModel != null) {
                // read activity.viewModel::onSearchDateClicked
                activityViewModelOnSearchDateClickedAndroidViewViewOnClickListener = (((mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener == null) ? (mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener = new SearchDateClickListener()) : mActivityViewModelOnSearchDateClickedAndroidViewViewOnClickListener).setValue(activityViewModel));
                // The three descriptions are read once per model here and written to mboundView17,
                // 18 and 20 further down.
                adultsLabel = activityViewModel.getAdultsDescription();
                childrenLabel = activityViewModel.getChildrenDescription();
                infantsLabel = activityViewModel.getInfantsDescription();
                // read activity.viewModel::goToTravelHelpActivity
                activityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener = (((mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener == null) ? (mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener = new GoToTravelHelpClickListener()) : mActivityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener).setValue(activityViewModel));
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                // read activity.viewModel::isInfantsDisabled
                ObservableBoolean isInfantsDisabled = (activityViewModel != null) ? activityViewModel.isInfantsDisabled : null;
                // updateRegistration moves slot 0's listener onto the current observable, or drops
                // it when that is null. Changes on a replaced model's field then stop reporting
                // under id 0.
                updateRegistration(0, isInfantsDisabled);
                // A null observable reads as false, so the infants row stays enabled when there is
                // no model.
                boolean viewModelIsInfantsDisabled = isInfantsDisabled != null ? isInfantsDisabled.get() : false;
                if(viewModelIsInfantsDisabled) {
                        // The branch bits are set only in the local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                // Example: disabled is true, so the row is not clickable, mboundView20 gets the
                // disabled text color and the container gets the disabled background. false gives
                // booking_panel_text and golden_ribbon_text.
                infantsClickable = !viewModelIsInfantsDisabled;
                mboundView20TextColor = getColorFromResource(mboundView20, viewModelIsInfantsDisabled ? R.color.booking_panel_disabled_text : R.color.booking_panel_text);
                llInfantsContainerBackgroundColor = getColorFromResource(this.llInfantsContainer, viewModelIsInfantsDisabled ? R.color.booking_panel_disabled_bg : R.color.golden_ribbon_text);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // read activity.viewModel::returningAirportShortName
                ObservableField<String> returningAirportShortName = (activityViewModel != null) ? activityViewModel.returningAirportShortName : null;
                updateRegistration(1, returningAirportShortName);
                viewModelReturningAirportShortName = returningAirportShortName != null ? returningAirportShortName.get() : null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read activity.viewModel::departingAirportShortName
                ObservableField<String> departingAirportShortName = (activityViewModel != null) ? activityViewModel.departingAirportShortName : null;
                updateRegistration(3, departingAirportShortName);
                viewModelDepartingAirportShortName = departingAirportShortName != null ? departingAirportShortName.get() : null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read activity.viewModel::showTravelRestriction
                ObservableField<Boolean> showTravelRestriction = (activityViewModel != null) ? activityViewModel.showTravelRestriction : null;
                updateRegistration(4, showTravelRestriction);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // leaves the restriction message GONE.
                boolean viewModelShowTravelRestriction = ViewDataBinding.safeUnbox(showTravelRestriction != null ? showTravelRestriction.get() : null);
                if(viewModelShowTravelRestriction) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                ctvTravelRestrictionMessageVisibility = viewModelShowTravelRestriction ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // read activity.viewModel::displayedReturningDate
                ObservableField<String> displayedReturningDate = (activityViewModel != null) ? activityViewModel.displayedReturningDate : null;
                updateRegistration(5, displayedReturningDate);
                viewModelDisplayedReturningDate = displayedReturningDate != null ? displayedReturningDate.get() : null;
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read activity.viewModel::cabinClass
                ObservableField<String> cabinClass = (activityViewModel != null) ? activityViewModel.cabinClass : null;
                updateRegistration(6, cabinClass);
                viewModelCabinClass = cabinClass != null ? cabinClass.get() : null;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read activity.viewModel::specialAssistance
                ObservableField<String> specialAssistance = (activityViewModel != null) ? activityViewModel.specialAssistance : null;
                updateRegistration(8, specialAssistance);
                viewModelSpecialAssistance = specialAssistance != null ? specialAssistance.get() : null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                // read activity.viewModel::isRoundTrip
                ObservableBoolean isRoundTrip = (activityViewModel != null) ? activityViewModel.isRoundTrip : null;
                updateRegistration(9, isRoundTrip);
                boolean viewModelIsRoundTrip = isRoundTrip != null ? isRoundTrip.get() : false;
                if(viewModelIsRoundTrip) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // When isRoundTrip is false, mboundView14 is GONE, which also removes one of the
                // two calendar click targets set below.
                mboundView14Visibility = viewModelIsRoundTrip ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read activity.viewModel::returningAirportCode
                ObservableField<String> returningAirportCode = (activityViewModel != null) ? activityViewModel.returningAirportCode : null;
                updateRegistration(10, returningAirportCode);
                viewModelReturningAirportCode = returningAirportCode != null ? returningAirportCode.get() : null;
                // CxUtils.isEmpty decides which of the two views shows. Each one uses INVISIBLE
                // instead of GONE, so the placeholder and the airport container keep their space
                // and swapping them does not shift the layout.
                boolean viewModelReturningAirportCodeIsEmpty = CxUtils.isEmpty((CharSequence) viewModelReturningAirportCode);
                if(viewModelReturningAirportCodeIsEmpty) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000000L;
                }
                // the placeholder shows until a destination is chosen
                tvDestinationPlaceHolderVisibility = viewModelReturningAirportCodeIsEmpty ? View.VISIBLE : View.INVISIBLE;
                llDestinationContainerVisibility = viewModelReturningAirportCodeIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // read activity.viewModel::travelRestrictionMsg
                ObservableField<String> travelRestrictionMsg = (activityViewModel != null) ? activityViewModel.travelRestrictionMsg : null;
                updateRegistration(11, travelRestrictionMsg);
                viewModelTravelRestrictionMsg = travelRestrictionMsg != null ? travelRestrictionMsg.get() : null;
            }
            // Entered for a change in either alert (0x80 or 0x4) or for a new model, because both
            // alerts go into one visibility.
            if ((dirtyFlags & 0x18084L) != 0) {
                // read activity.viewModel.formValidationViewModel.isVisible
                AlertViewModel viewModelFormValidationViewModel = (activityViewModel != null) ? activityViewModel.formValidationViewModel : null;
                ObservableBoolean formValidationIsVisible = (viewModelFormValidationViewModel != null) ? viewModelFormValidationViewModel.isVisible : null;
                updateRegistration(7, formValidationIsVisible);
                viewModelFormValidationVisible = formValidationIsVisible != null ? formValidationIsVisible.get() : false;
                // 0x800000000 marks that the form validation alert is hidden. It is the bit that
                // gates the second alert's read just below.
                if(viewModelFormValidationVisible) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                // read activity.viewModel::departingAirportCode
                ObservableField<String> departingAirportCode = (activityViewModel != null) ? activityViewModel.departingAirportCode : null;
                updateRegistration(12, departingAirportCode);
                viewModelDepartingAirportCode = departingAirportCode != null ? departingAirportCode.get() : null;
                boolean viewModelDepartingAirportCodeIsEmpty = CxUtils.isEmpty((CharSequence) viewModelDepartingAirportCode);
                if(viewModelDepartingAirportCodeIsEmpty) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                // the placeholder shows until an origin is chosen
                tvOriginPlaceHolderVisibility = viewModelDepartingAirportCodeIsEmpty ? View.VISIBLE : View.INVISIBLE;
                llOriginContainerVisibility = viewModelDepartingAirportCodeIsEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read activity.viewModel::displayedDepartingDate
                ObservableField<String> displayedDepartingDate = (activityViewModel != null) ? activityViewModel.displayedDepartingDate : null;
                updateRegistration(13, displayedDepartingDate);
                viewModelDisplayedDepartingDate = displayedDepartingDate != null ? displayedDepartingDate.get() : null;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                // read activity.viewModel::shouldShowPaymentAlert
                ObservableField<Boolean> shouldShowPaymentAlert = (activityViewModel != null) ? activityViewModel.shouldShowPaymentAlert : null;
                updateRegistration(14, shouldShowPaymentAlert);
                boolean viewModelShouldShowPaymentAlert = ViewDataBinding.safeUnbox(shouldShowPaymentAlert != null ? shouldShowPaymentAlert.get() : null);
                if(viewModelShouldShowPaymentAlert) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
                paymentMethodAlertVisibility = viewModelShouldShowPaymentAlert ? View.VISIBLE : View.GONE;
            }
        }
        boolean viewModelUkValidationVisible = false;
        // The second alert's visibility is read only when the form validation alert is hidden.
        // When the form alert shows, the OR below is already true, so this value would not change
        // the result.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read activity.viewModel.ukValidationViewModel.isVisible, only when the form validation is hidden
            AlertViewModel viewModelUkValidationViewModel = (activityViewModel != null) ? activityViewModel.ukValidationViewModel : null;
            ObservableBoolean ukValidationIsVisible = (viewModelUkValidationViewModel != null) ? viewModelUkValidationViewModel.isVisible : null;
            updateRegistration(2, ukValidationIsVisible);
            viewModelUkValidationVisible = ukValidationIsVisible != null ? ukValidationIsVisible.get() : false;
        }
        int mboundView22Visibility = 0;
        if ((dirtyFlags & 0x18084L) != 0) {
            // Example: form alert true gives true whatever the other says. Form alert false with
            // the second alert true gives true, and both false gives false.
            boolean validationAlertVisible = viewModelFormValidationVisible ? true : viewModelUkValidationVisible;
            if(validationAlertVisible) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            // The mapping is inverted: mboundView22 is GONE while either alert is visible and
            // VISIBLE only when both are hidden.
            mboundView22Visibility = validationAlertVisible ? View.GONE : View.VISIBLE;
        }
        // From here each view write is guarded by the same mask as the read that fed it, so a view
        // is touched only when its input changed or the model was replaced.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.ctvTravelRestrictionMessage.setVisibility(ctvTravelRestrictionMessageVisibility);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The message is passed even when null, for example when there is no model.
            this.ctvTravelRestrictionMessage.setRemarkPanelContent(viewModelTravelRestrictionMsg);
        }
        // The destination container, code text and placeholder share one mask, so their
        // visibilities always flip together.
        if ((dirtyFlags & 0x18400L) != 0) {
            this.llDestinationContainer.setVisibility(llDestinationContainerVisibility);
            TextViewBindingAdapter.setText(this.tvArrivingAirportCode, viewModelReturningAirportCode);
            this.tvDestinationPlaceHolder.setVisibility(tvDestinationPlaceHolderVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Converters.convertColorToDrawable wraps the resolved color int in a ColorDrawable
            // for the background.
            ViewBindingAdapter.setBackground(this.llInfantsContainer, Converters.convertColorToDrawable(llInfantsContainerBackgroundColor));
            // Both the container and the infants spinner lose clickability together, so a disabled
            // infants choice cannot be opened through either view.
            this.llInfantsContainer.setClickable(infantsClickable);
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.spInfantsPicker.setClickable(infantsClickable);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.llOriginContainer.setVisibility(llOriginContainerVisibility);
            TextViewBindingAdapter.setText(this.tvDepartingAirportCode, viewModelDepartingAirportCode);
            this.tvOriginPlaceHolder.setVisibility(tvOriginPlaceHolderVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // mboundView11 and mboundView14 share one listener, so tapping either opens the
            // calendar through the same model.
            this.mboundView11.setOnClickListener(activityViewModelOnSearchDateClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(activityViewModelOnSearchDateClickedAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(mboundView17, adultsLabel);
            TextViewBindingAdapter.setText(mboundView18, childrenLabel);
            TextViewBindingAdapter.setText(mboundView20, infantsLabel);
            this.mboundView25.setOnClickListener(activityViewModelGoToTravelHelpActivityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // Static localized labels depend only on the full-invalidation bit. They are set once
        // after construction and are not rewritten when the model changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.leavingFrom"));
            TextViewBindingAdapter.setText(mboundView23, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.cabinClass"));
            TextViewBindingAdapter.setText(mboundView7, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.departingTo"));
            this.paymentMethodAlert.setRemarkPanelContent(LocalizationLookup.getLocalizedLabel("ibe.common.exIndiaReminder"));
            TextViewBindingAdapter.setText(this.styleBookingFormFieldTitle, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.returningOn"));
            TextViewBindingAdapter.setText(this.tvDepartingDateTitle, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.departingOn"));
            TextViewBindingAdapter.setText(this.tvDestinationPlaceHolder, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.destinationPlaceholder"));
            TextViewBindingAdapter.setText(this.tvOriginPlaceHolder, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.originPlaceholder"));
        }
        if ((dirtyFlags & 0x18084L) != 0) {
            this.mboundView22.setVisibility(mboundView22Visibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.paymentMethodAlert.setVisibility(paymentMethodAlertVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // The cabin class string, possibly null, goes to
            // ViewBindingAdapters.setCabinClassSelection, which applies it to the spinner.
            ViewBindingAdapters.setCabinClassSelection(this.spCabinClassPicker, viewModelCabinClass);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.tvArrivingAirportShortName, viewModelReturningAirportShortName);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookingPanelAssistMsg, viewModelSpecialAssistance);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.tvDepartingAirportShortName, viewModelDepartingAirportShortName);
        }
        // 0x1a000 combines bit 0x2000 for the departing date with the model and invalidation bits.
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDepartingDate, viewModelDisplayedDepartingDate);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.tvReturningDate, viewModelDisplayedReturningDate);
        }
    }
    // callback impls
    public static class SearchDateClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on every rebind that has a
         * model.
         */
        private BookingPanelViewModel value;
        /**
         * Returning null for a null model makes the binding attach no listener instead of one that
         * points at nothing.
         */
        public SearchDateClickListener setValue(BookingPanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A listener is attached only when setValue returned this, so value was non-null when
            // it was attached. The clicked view is passed on to openCalendar.
            this.value.openCalendar(arg0);
        }
    }
    /**
     * Same pattern as SearchDateClickListener, but clicks on mboundView25 are forwarded to
     * openTravelHelp.
     */
    public static class GoToTravelHelpClickListener implements android.view.View.OnClickListener{
        private BookingPanelViewModel value;
        public GoToTravelHelpClickListener setValue(BookingPanelViewModel value) {
            // The same instance is reused across rebinds, so only the stored model changes.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged to the model's openTravelHelp.
            this.value.openTravelHelp(arg0);
        }
    }

}
