/*
 * Binds the sort-and-filter screen to a SearchSummaryFilterFragmentViewModel and its
 * SearchFilterViewModel. The screen has four sort radio buttons, morning, afternoon, evening and
 * direct-flight checkboxes with their flight counts, localized labels and an apply button.
 * setViewModel, invalidateAll and the LiveData observers each set bits in one shared dirty mask;
 * executeBindings takes and clears that mask under the object's lock, then rewrites only the views
 * whose inputs changed. Each of the nine observed LiveData values has a numbered observer slot,
 * re-registered on each rebind so the binding follows whatever LiveData the current model returns.
 * Clicks flow back the other way: radio buttons reach _internalCallbackOnClick through numbered
 * callbacks, while checkboxes and the apply button reach the view model through two small listener
 * classes.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils;
import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel;
import com.jallenex.mobile.ndc.filter.SearchFilterViewModel;
import com.jallenex.mobile.ui.CustomRadioButtonA;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

/**
 * Implements ClickCallback so the four radio-button listeners built in the constructor can route
 * clicks back into this binding by a numeric source id.
 */
public class SearchSummaryFilterFragmentBinding2 extends SearchSummaryFilterFragmentBinding implements ClickCallbackListener.ClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 21 to 32 of the
     * array mapBindings fills; slots 0 to 20 hold the root and the views the expressions write to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 21);
        sViewsWithIds.put(R.id.rgSortBy, 22);
        sViewsWithIds.put(R.id.sortLayout, 23);
        sViewsWithIds.put(R.id.flSortByArriveSoonestContainer, 24);
        sViewsWithIds.put(R.id.flSortByDepartSoonestContainer, 25);
        sViewsWithIds.put(R.id.flSortByPriceLowToHighContainer, 26);
        sViewsWithIds.put(R.id.flSortByShortDurationContainer, 27);
        sViewsWithIds.put(R.id.filterLayout, 28);
        sViewsWithIds.put(R.id.filterByDepartingTimeLayout, 29);
        sViewsWithIds.put(R.id.filterDid, 30);
        sViewsWithIds.put(R.id.flFilterDirectFlightOnlyContainer, 31);
        sViewsWithIds.put(R.id.flFilterMorningContainer, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView8, 11, 14 and 18 receive localized period labels on a full rebind, while
     * mboundView9, 12, 15 and 19 receive the morning, afternoon, evening and direct-flight counts.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView11;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView12;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView14;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView15;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView18;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView19;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView8;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView9;
    // variables
    private com.ixtafen.cxmobile.databinding.SearchSummaryFilterFragmentBinding2.ApplyButtonClickListener mViewModelOnApplyButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily in executeBindings and then reused across rebinds;
     * only the view model they forward to is swapped.
     */
    private com.ixtafen.cxmobile.databinding.SearchSummaryFilterFragmentBinding2.CheckboxClickListener mViewModelOnCheckboxClickedAndroidViewViewOnClickListener;
    // Callback Targets
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Receives clicks from the four ClickCallbackListener instances; sourceId is the number each
     * was built with in the constructor, so 1 selects DURATION, 2 PRICE, 3 DEPART and 4 ARRIVE.
     * mViewModel is read at click time, so a click while no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback19, attached to the shortest-duration radio button.
            case 1: {
                // viewModel
                com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel viewModel = mViewModel;
                // Guards against a click that arrives before setViewModel or after the model was
                // set to null.
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.DURATION)
                    viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.DURATION);
                }
                break;
            }
            // Source id 2 comes from mCallback20, attached to the price low-to-high radio button.
            case 2: {
                // viewModel
                com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.PRICE)
                    viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.PRICE);
                }
                break;
            }
            // Source id 3 comes from mCallback21, attached to the depart-soonest radio button.
            case 3: {
                // viewModel
                com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.DEPART)
                    viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.DEPART);
                }
                break;
            }
            // Source id 4 comes from mCallback22, attached to the arrive-soonest radio button.
            case 4: {
                // viewModel
                com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.ARRIVE)
                    viewModel.setSortingType(com.jallenex.mobile.module.ndcBooking.util.NdcDataUtils.SortingType.ARRIVE);
                }
                break;
            }
        }
    }
    /**
     * Radio-button callbacks are created once in the constructor and attached only during a full
     * rebind, since they never change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Listener Stub Implementations
    public static class CheckboxClickListener implements android.view.View.OnClickListener{
        /**
         * The model clicks are forwarded to; re-pointed on each rebind that sees a model change.
         */
        private com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel value;
        /**
         * Returns null instead of this when given null, so the caller gets no listener rather than
         * one that would call through a null model.
         */
        public CheckboxClickListener setValue(com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null model; executeBindings only hands
            // this listener out in that case.
            this.value.onCheckboxClicked(arg0); 
        }
    }
    /**
     * Same pattern as CheckboxClickListener, but forwards taps on the apply button to
     * onApplyClicked.
     */
    public static class ApplyButtonClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel value;
        public ApplyButtonClickListener setValue(com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchSummaryFilterFragmentViewModel value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated tree once and collect 33 views into an array, using
     * sViewsWithIds for the id-only views in slots 21 to 32.
     */
    public SearchSummaryFilterFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The index used in each cast must agree with the slot the layout and sViewsWithIds give that
     * view, or the cast fails or the wrong view is bound.
     */
    private SearchSummaryFilterFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData observer slots, matching localFieldId 0 to 8 in
        // onFieldChange and the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[31], (AppCompatCheckBox) bindings[10], (AppCompatCheckBox) bindings[17],
                (AppCompatCheckBox) bindings[13], (AppCompatCheckBox) bindings[7], (CustomTextView) bindings[16], (CustomTextView) bindings[6],
                (CXCtaButton) bindings[20], (CustomTextView) bindings[1], (LinearLayout) bindings[26], (LinearLayout) bindings[30],
                (LinearLayout) bindings[28], (LinearLayout) bindings[24], (View) bindings[32], (CustomRadioButtonA) bindings[5],
                (CustomRadioButtonA) bindings[4], (CustomRadioButtonA) bindings[3], (CustomRadioButtonA) bindings[2], (RadioGroup) bindings[22],
                (RelativeLayout) bindings[25], (RelativeLayout) bindings[29], (RelativeLayout) bindings[27], (RelativeLayout) bindings[23],
                (NestedScrollView) bindings[21]);
        // Tags on the bound views are cleared once the views have been collected into the array.
        cbAfternoon.setTag(null);
        cbDirectFlight.setTag(null);
        cbEvening.setTag(null);
        cbMorning.setTag(null);
        ctvFlightFilterConnectingHeader.setTag(null);
        ctvFlightFilterHeader.setTag(null);
        ctvFlightSelectionListSelectBtn.setTag(null);
        ctvFlightSortHeader.setTag(null);
        // The root and the unnamed text views exist only in this class's own fields, taken from
        // slots 0, 8, 9, 11, 12, 14, 15, 18 and 19.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (CustomTextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (CustomTextView) bindings[12];
        mboundView12.setTag(null);
        mboundView14 = (CustomTextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (CustomTextView) bindings[15];
        mboundView15.setTag(null);
        mboundView18 = (CustomTextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (CustomTextView) bindings[19];
        mboundView19.setTag(null);
        mboundView8 = (CustomTextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (CustomTextView) bindings[9];
        mboundView9.setTag(null);
        rbSearchByArriveSoonest.setTag(null);
        rbSearchByDepartSoonest.setTag(null);
        rbSearchByPriceLowToHigh.setTag(null);
        rbSearchByShortDuration.setTag(null);
        // Marks the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on; field
        // numbers do not follow the ids, for example mCallback21 gets 3 and mCallback20 gets 2.
        mCallback19 = new ClickCallbackListener(this, 1);
        mCallback21 = new ClickCallbackListener(this, 3);
        mCallback20 = new ClickCallbackListener(this, 2);
        mCallback22 = new ClickCallbackListener(this, 4);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first bind, which sets texts, radio listeners and every bound value.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it: 0x400 alone is enough, because every update
     * block in executeBindings tests a mask that includes 0x400, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags share this object's lock, so a bit set while
        // executeBindings runs is not lost when that method takes and clears the mask.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, including the 0x400 set by the constructor until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 2 is accepted, the same id setViewModel passes to notifyPropertyChanged;
     * any other id returns false and leaves the binding as it was. An object of another type
     * passed under id 2 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setViewModel((SearchSummaryFilterFragmentViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x200, which satisfies every 0x6xx mask in executeBindings, so listeners,
     * backgrounds, availability and all nine LiveData registrations are rebuilt for the new model.
     */
    @Override
    public void setViewModel(@Nullable SearchSummaryFilterFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, and each handler sets dirty bit 1 << slot. A true result asks
     * for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSortingType((MutableLiveData) object, fieldId);
            case 1:
                return onChangeNumOfFlightDirectFlight((MutableLiveData) object, fieldId);
            case 2:
                return onChangeFilterDirectFlight((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFilterAfternoon((MutableLiveData) object, fieldId);
            case 4:
                return onChangeFilterEvening((MutableLiveData) object, fieldId);
            case 5:
                return onChangeFilterMorning((MutableLiveData) object, fieldId);
            case 6:
                return onChangeNumOfFlightMorning((MutableLiveData) object, fieldId);
            case 7:
                return onChangeNumOfFlightAfternoon((MutableLiveData) object, fieldId);
            case 8:
                return onChangeNumOfFlightEvening((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 sets bit 0x1, the sort state. Only fieldId 0, the id a whole-value LiveData change
     * reports, counts; any other id is ignored.
     */
    private boolean onChangeSortingType(MutableLiveData<NdcDataUtils.SortingType> sortingType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets bit 0x2, the direct-flight count.
     */
    private boolean onChangeNumOfFlightDirectFlight(MutableLiveData<Integer> numOfFlightDirectFlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 sets bit 0x4, the direct-flight filter state.
     */
    private boolean onChangeFilterDirectFlight(MutableLiveData<Boolean> filterDirectFlight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, the afternoon filter state.
     */
    private boolean onChangeFilterAfternoon(MutableLiveData<Boolean> filterAfternoon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, the evening filter state.
     */
    private boolean onChangeFilterEvening(MutableLiveData<Boolean> filterEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, the morning filter state.
     */
    private boolean onChangeFilterMorning(MutableLiveData<Boolean> filterMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 sets bit 0x40, the morning count.
     */
    private boolean onChangeNumOfFlightMorning(MutableLiveData<Integer> numOfFlightMorning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 sets bit 0x80, the afternoon count.
     */
    private boolean onChangeNumOfFlightAfternoon(MutableLiveData<Integer> numOfFlightAfternoon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 sets bit 0x100, the evening count.
     */
    private boolean onChangeNumOfFlightEvening(MutableLiveData<Integer> numOfFlightEvening, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two passes with matching masks: first it computes values only for the parts whose
     * bits are set, then it writes to views only under the same bits, so a view is never written
     * with a default that was not computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the mask in one locked step, so a change that arrives while views
        // are being written sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchSummaryFilterFragmentViewModel viewModel = mViewModel;
        boolean hasEveningFlights;
        Drawable morningBackground;
        Drawable afternoonBackground;
        Drawable directFlightBackground;
        boolean hasDirectFlights;
        boolean hasMorningFlights;
        Drawable eveningBackground;
        boolean hasAfternoonFlights;
        CheckboxClickListener checkboxClickListener;
        ApplyButtonClickListener applyClickListener;
        String numOfFlightEveningText;
        boolean sortByArrive;
        boolean filterMorning;
        boolean sortByPrice;
        boolean sortByDepart;
        boolean sortByDuration;
        String numOfFlightDirectFlightText;
        boolean filterDirectFlight;
        boolean filterAfternoon;
        String numOfFlightMorningText;
        boolean filterEvening;
        String numOfFlightAfternoonText;
        // 0x7ff covers bits 0 to 10; with none of them set, every local keeps its default and no
        // view is written below.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            SearchFilterViewModel searchFilterViewModel;
            // A null view model yields a null SearchFilterViewModel, which leads to false, null
            // text and unchecked states everywhere.
            if (viewModel != null) {
                searchFilterViewModel = viewModel.getSearchFilterViewModel();
            } else {
                searchFilterViewModel = null;
            }
            // Availability, backgrounds and listeners depend only on the models themselves, not on
            // any LiveData, so they are recomputed only on a model change (0x200) or a full rebind
            // (0x400).
            long viewModelDirty = dirtyFlags & 0x600L;
            if (viewModelDirty != 0L) {
                if (searchFilterViewModel != null) {
                    // hasFlights is called directly rather than observed, so a change in
                    // availability shows only after the next setViewModel or invalidateAll.
                    hasMorningFlights = searchFilterViewModel.hasFlights(NdcDataUtils.FilteringType.Morning);
                    hasAfternoonFlights = searchFilterViewModel.hasFlights(NdcDataUtils.FilteringType.Afternoon);
                    hasDirectFlights = searchFilterViewModel.hasFlights(NdcDataUtils.FilteringType.DirectFlight);
                    hasEveningFlights = searchFilterViewModel.hasFlights(NdcDataUtils.FilteringType.Evening);
                } else {
                    hasMorningFlights = false;
                    hasAfternoonFlights = false;
                    hasDirectFlights = false;
                    hasEveningFlights = false;
                }
                if (viewModelDirty != 0L) {
                    // Records which branch each availability value took in bits 11 to 18 of the
                    // local copy; mDirtyFlags itself is not touched here.
                    dirtyFlags |= hasMorningFlights ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= hasAfternoonFlights ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= hasDirectFlights ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= hasEveningFlights ? 0x1000L : 0x800L;
                }
                AppCompatCheckBox cbMorningView = this.cbMorning;
                // A period with flights gets the normal selector and one without gets the disabled
                // background; for example, hasFlights(Morning) false gives cbMorning
                // checkbox_disable_bg and, further down, leaves it unclickable.
                morningBackground = hasMorningFlights ? ViewDataBinding.getDrawableFromResource(cbMorningView, R.drawable.general_checkbox_selector)
                        : ViewDataBinding.getDrawableFromResource(cbMorningView, R.drawable.checkbox_disable_bg);
                AppCompatCheckBox cbAfternoonView = this.cbAfternoon;
                afternoonBackground = hasAfternoonFlights ? ViewDataBinding.getDrawableFromResource(cbAfternoonView, R.drawable.general_checkbox_selector)
                        : ViewDataBinding.getDrawableFromResource(cbAfternoonView, R.drawable.checkbox_disable_bg);
                AppCompatCheckBox cbDirectFlightView = this.cbDirectFlight;
                directFlightBackground = hasDirectFlights ? ViewDataBinding.getDrawableFromResource(cbDirectFlightView, R.drawable.general_checkbox_selector)
                        : ViewDataBinding.getDrawableFromResource(cbDirectFlightView, R.drawable.checkbox_disable_bg);
                eveningBackground = hasEveningFlights ? ViewDataBinding.getDrawableFromResource(cbEvening, R.drawable.general_checkbox_selector)
                        : ViewDataBinding.getDrawableFromResource(cbEvening, R.drawable.checkbox_disable_bg);
            } else {
                // Defaults only: with 0x600 clear, the blocks that would write these values to
                // views are skipped.
                hasDirectFlights = false;
                eveningBackground = null;
                hasMorningFlights = false;
                directFlightBackground = null;
                hasEveningFlights = false;
                hasAfternoonFlights = false;
                morningBackground = null;
                afternoonBackground = null;
            }
            // Slot 0 is re-registered on each pass so the binding watches the LiveData the current
            // model returns; passing null drops the observer left from an earlier model.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData<NdcDataUtils.SortingType> sortingType;
                if (searchFilterViewModel != null) {
                    sortingType = searchFilterViewModel.getSortingStatus();
                } else {
                    sortingType = null;
                }
                updateLiveDataRegistration(0, sortingType);
                NdcDataUtils.SortingType sortingTypeValue;
                if (sortingType != null) {
                    sortingTypeValue = sortingType.getValue();
                } else {
                    sortingTypeValue = null;
                }
                // At most one of the four flags is true; for example, PRICE checks only
                // rbSearchByPriceLowToHigh, while a null or any other value leaves all four radio
                // buttons unchecked.
                if (sortingTypeValue == NdcDataUtils.SortingType.ARRIVE) {
                    sortByArrive = true;
                } else {
                    sortByArrive = false;
                }
                if (sortingTypeValue == NdcDataUtils.SortingType.DEPART) {
                    sortByDepart = true;
                } else {
                    sortByDepart = false;
                }
                if (sortingTypeValue == NdcDataUtils.SortingType.DURATION) {
                    sortByDuration = true;
                } else {
                    sortByDuration = false;
                }
                if (sortingTypeValue == NdcDataUtils.SortingType.PRICE) {
                    sortByPrice = true;
                } else {
                    sortByPrice = false;
                }
            } else {
                sortByPrice = false;
                sortByArrive = false;
                sortByDepart = false;
                sortByDuration = false;
            }
            // Counts become text through Integer.toString, so a count of 3 shows "3"; a missing
            // LiveData or a null value gives null text.
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData<Integer> numOfFlightDirectFlight;
                if (searchFilterViewModel != null) {
                    numOfFlightDirectFlight = searchFilterViewModel.getNumOfFlightDirectFlight();
                } else {
                    numOfFlightDirectFlight = null;
                }
                updateLiveDataRegistration(1, numOfFlightDirectFlight);
                Integer count;
                if (numOfFlightDirectFlight != null) {
                    count = numOfFlightDirectFlight.getValue();
                } else {
                    count = null;
                }
                if (count != null) {
                    numOfFlightDirectFlightText = count.toString();
                } else {
                    numOfFlightDirectFlightText = null;
                }
            } else {
                numOfFlightDirectFlightText = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData<Boolean> filterDirectFlightData;
                if (searchFilterViewModel != null) {
                    filterDirectFlightData = searchFilterViewModel.getFilterDirectFlight();
                } else {
                    filterDirectFlightData = null;
                }
                updateLiveDataRegistration(2, filterDirectFlightData);
                // safeUnbox turns a null Boolean into false, so a missing filter value shows its
                // checkbox unchecked.
                filterDirectFlight = ViewDataBinding.safeUnbox(filterDirectFlightData != null ? filterDirectFlightData.getValue() : null);
            } else {
                filterDirectFlight = false;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<Boolean> filterAfternoonData;
                if (searchFilterViewModel != null) {
                    filterAfternoonData = searchFilterViewModel.getFilterAfternoon();
                } else {
                    filterAfternoonData = null;
                }
                updateLiveDataRegistration(3, filterAfternoonData);
                filterAfternoon = ViewDataBinding.safeUnbox(filterAfternoonData != null ? filterAfternoonData.getValue() : null);
            } else {
                filterAfternoon = false;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData<Boolean> filterEveningData;
                if (searchFilterViewModel != null) {
                    filterEveningData = searchFilterViewModel.getFilterEvening();
                } else {
                    filterEveningData = null;
                }
                updateLiveDataRegistration(4, filterEveningData);
                filterEvening = ViewDataBinding.safeUnbox(filterEveningData != null ? filterEveningData.getValue() : null);
            } else {
                filterEvening = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<Boolean> filterMorningData;
                if (searchFilterViewModel != null) {
                    filterMorningData = searchFilterViewModel.getFilterMorning();
                } else {
                    filterMorningData = null;
                }
                updateLiveDataRegistration(5, filterMorningData);
                filterMorning = ViewDataBinding.safeUnbox(filterMorningData != null ? filterMorningData.getValue() : null);
            } else {
                filterMorning = false;
            }
            // Same count pattern as the direct-flight block, using slot 6 for the morning count;
            // slots 7 and 8 below do the same for afternoon and evening.
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<Integer> numOfFlightMorning;
                if (searchFilterViewModel != null) {
                    numOfFlightMorning = searchFilterViewModel.getNumOfFlightMorning();
                } else {
                    numOfFlightMorning = null;
                }
                updateLiveDataRegistration(6, numOfFlightMorning);
                Integer count;
                if (numOfFlightMorning != null) {
                    count = numOfFlightMorning.getValue();
                } else {
                    count = null;
                }
                if (count != null) {
                    numOfFlightMorningText = count.toString();
                } else {
                    numOfFlightMorningText = null;
                }
            } else {
                numOfFlightMorningText = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData<Integer> numOfFlightAfternoon;
                if (searchFilterViewModel != null) {
                    numOfFlightAfternoon = searchFilterViewModel.getNumOfFlightAfternoon();
                } else {
                    numOfFlightAfternoon = null;
                }
                updateLiveDataRegistration(7, numOfFlightAfternoon);
                Integer count;
                if (numOfFlightAfternoon != null) {
                    count = numOfFlightAfternoon.getValue();
                } else {
                    count = null;
                }
                if (count != null) {
                    numOfFlightAfternoonText = count.toString();
                } else {
                    numOfFlightAfternoonText = null;
                }
            } else {
                numOfFlightAfternoonText = null;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData<Integer> numOfFlightEvening;
                if (searchFilterViewModel != null) {
                    numOfFlightEvening = searchFilterViewModel.getNumOfFlightEvening();
                } else {
                    numOfFlightEvening = null;
                }
                updateLiveDataRegistration(8, numOfFlightEvening);
                Integer count;
                if (numOfFlightEvening != null) {
                    count = numOfFlightEvening.getValue();
                } else {
                    count = null;
                }
                if (count != null) {
                    numOfFlightEveningText = count.toString();
                } else {
                    numOfFlightEveningText = null;
                }
            } else {
                numOfFlightEveningText = null;
            }
            // Listeners need both a model change and a non-null model; with a null model they stay
            // null, and the writes below then detach the click handlers from the checkboxes and
            // the apply button.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                // The cached listener is created once and re-pointed at the current model, so the
                // views keep the same listener object across rebinds.
                CheckboxClickListener checkboxListener = this.mViewModelOnCheckboxClickedAndroidViewViewOnClickListener;
                if (checkboxListener == null) {
                    checkboxListener = new CheckboxClickListener();
                    this.mViewModelOnCheckboxClickedAndroidViewViewOnClickListener = checkboxListener;
                }
                checkboxClickListener = checkboxListener.setValue(viewModel);
                ApplyButtonClickListener applyListener = this.mViewModelOnApplyButtonClickedAndroidViewViewOnClickListener;
                if (applyListener == null) {
                    applyListener = new ApplyButtonClickListener();
                    this.mViewModelOnApplyButtonClickedAndroidViewViewOnClickListener = applyListener;
                }
                applyClickListener = applyListener.setValue(viewModel);
            } else {
                applyClickListener = null;
                checkboxClickListener = null;
            }
        } else {
            // Defaults only: each write below tests a mask inside 0x7ff, so none of them runs on
            // this path.
            applyClickListener = null;
            filterAfternoon = false;
            filterDirectFlight = false;
            filterEvening = false;
            filterMorning = false;
            checkboxClickListener = null;
            hasDirectFlights = false;
            eveningBackground = null;
            hasMorningFlights = false;
            directFlightBackground = null;
            hasEveningFlights = false;
            hasAfternoonFlights = false;
            morningBackground = null;
            afternoonBackground = null;
            numOfFlightAfternoonText = null;
            numOfFlightEveningText = null;
            numOfFlightDirectFlightText = null;
            numOfFlightMorningText = null;
            sortByArrive = false;
            sortByDepart = false;
            sortByPrice = false;
            sortByDuration = false;
        }
        // setOnClick attaches the listener and then sets clickable from the availability flag, so
        // a period without flights keeps its checkbox unclickable even though a listener is
        // present.
        if ((dirtyFlags & 0x600L) != 0L) {
            ViewBindingAdapter.setBackground(this.cbAfternoon, afternoonBackground);
            ViewBindingAdapter.setOnClick(this.cbAfternoon, checkboxClickListener, hasAfternoonFlights);
            ViewBindingAdapter.setBackground(this.cbDirectFlight, directFlightBackground);
            ViewBindingAdapter.setOnClick(this.cbDirectFlight, checkboxClickListener, hasDirectFlights);
            ViewBindingAdapter.setBackground(cbEvening, eveningBackground);
            ViewBindingAdapter.setOnClick(cbEvening, checkboxClickListener, hasEveningFlights);
            ViewBindingAdapter.setBackground(this.cbMorning, morningBackground);
            ViewBindingAdapter.setOnClick(this.cbMorning, checkboxClickListener, hasMorningFlights);
            ctvFlightSelectionListSelectBtn.setOnClickListener(applyClickListener);
        }
        // Each checkbox's checked state follows its own filter bit, so one changed filter rewrites
        // only its own checkbox.
        if ((dirtyFlags & 0x608L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbAfternoon, filterAfternoon);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbDirectFlight, filterDirectFlight);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(cbEvening, filterEvening);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbMorning, filterMorning);
        }
        // Localized labels and the radio listeners never depend on the model, so they are set only
        // on a full rebind (0x400), not on a model change.
        if ((dirtyFlags & 0x400L) != 0L) {
            TextViewBindingAdapter.setText(ctvFlightFilterConnectingHeader, LocalizationLookup.getString("ndc.filter"));
            TextViewBindingAdapter.setText(ctvFlightFilterHeader, LocalizationLookup.getString("ndc.departingTime"));
            CXCtaButton.setText(ctvFlightSelectionListSelectBtn, LocalizationLookup.getString("ndc.sortFilterApply"));
            TextViewBindingAdapter.setText(ctvFlightSortHeader, LocalizationLookup.getString("ndc.sort"));
            TextViewBindingAdapter.setText(mboundView11, LocalizationLookup.getString("ndc.filterAfternoon"));
            TextViewBindingAdapter.setText(mboundView14, LocalizationLookup.getString("ndc.filterEvening"));
            TextViewBindingAdapter.setText(mboundView18, LocalizationLookup.getString("ndc.filterDirectFlightOnly"));
            TextViewBindingAdapter.setText(mboundView8, LocalizationLookup.getString("ndc.filterMorning"));
            // Each radio button gets the callback whose id selects its sort type; for example,
            // mCallback22 (id 4) sets ARRIVE.
            rbSearchByArriveSoonest.setOnClickListener(mCallback22);
            TextViewBindingAdapter.setText(rbSearchByArriveSoonest, LocalizationLookup.getString("ndc.sortArriveSoonest"));
            rbSearchByDepartSoonest.setOnClickListener(mCallback21);
            TextViewBindingAdapter.setText(rbSearchByDepartSoonest, LocalizationLookup.getString("ndc.sortDepartSoonest"));
            rbSearchByPriceLowToHigh.setOnClickListener(mCallback20);
            TextViewBindingAdapter.setText(rbSearchByPriceLowToHigh, LocalizationLookup.getString("ndc.PriceLowToHigh"));
            rbSearchByShortDuration.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setText(rbSearchByShortDuration, LocalizationLookup.getString("ndc.sortShortestDuration"));
        }
        // Count labels: mboundView12 takes the afternoon count (0x80), mboundView15 evening
        // (0x100), mboundView19 direct flights (0x2) and mboundView9 morning (0x40).
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, numOfFlightAfternoonText);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(mboundView15, numOfFlightEveningText);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(mboundView19, numOfFlightDirectFlightText);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, numOfFlightMorningText);
        }
        // All four sort radios are written together under the sort-state bit, because one sorting
        // value decides every one of them.
        if ((dirtyFlags & 0x601L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(rbSearchByArriveSoonest, sortByArrive);
            CompoundButtonBindingAdapter.setChecked(rbSearchByDepartSoonest, sortByDepart);
            CompoundButtonBindingAdapter.setChecked(rbSearchByPriceLowToHigh, sortByPrice);
            CompoundButtonBindingAdapter.setChecked(rbSearchByShortDuration, sortByDuration);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchFilterViewModel.sortingType
        flag 1 (0x2L): viewModel.searchFilterViewModel.numOfFlightDirectFlight
        flag 2 (0x4L): viewModel.searchFilterViewModel.filterDirectFlight
        flag 3 (0x8L): viewModel.searchFilterViewModel.filterAfternoon
        flag 4 (0x10L): viewModel.searchFilterViewModel.filterEvening
        flag 5 (0x20L): viewModel.searchFilterViewModel.filterMorning
        flag 6 (0x40L): viewModel.searchFilterViewModel.numOfFlightMorning
        flag 7 (0x80L): viewModel.searchFilterViewModel.numOfFlightAfternoon
        flag 8 (0x100L): viewModel.searchFilterViewModel.numOfFlightEvening
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): hasFlights(Evening) is false
        flag 12 (0x1000L): hasFlights(Evening) is true
        flag 13 (0x2000L): hasFlights(Morning) is false
        flag 14 (0x4000L): hasFlights(Morning) is true
        flag 15 (0x8000L): hasFlights(DirectFlight) is false
        flag 16 (0x10000L): hasFlights(DirectFlight) is true
        flag 17 (0x20000L): hasFlights(Afternoon) is false
        flag 18 (0x40000L): hasFlights(Afternoon) is true
    flag mapping end*/
}
