/*
 * Keeps the text views and containers of a flight-filter bar in step with a FlightFilterViewModel.
 * Five observable values in the model, four names and an icon resource, are registered in numbered
 * slots. When one of them fires, onFieldChange sets its own bit in dirtyFlags; setViewModel and
 * invalidateAll set broader bits that cover every section. executeBindings then takes and clears
 * those bits under the lock, reads only the values whose bits are set, and writes text,
 * backgrounds, colours, visibility and clickability into the views. Every read and write of the
 * flags is synchronized on the binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.FlightFilterViewModel;

public class FlightFilterBinding extends FlightSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout flightContainer;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs. The bits are 0x1 flightFilterName, 0x2 timeFilterName, 0x4
     * sortingFilterName, 0x8 anytimeName, 0x10 iconRes, 0x20 view model replaced, and 0x40 full
     * invalidate.
     */
    private long dirtyFlags = -1;
    public FlightFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array. Index 0 is the root layout and index 2 is the flight
        // container; indexes 1, 3, 4 and 5 go to the superclass's text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4 to match updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each located view has its tag cleared, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        this.flightContainer = (android.widget.LinearLayout) bindings[2];
        this.flightContainer.setTag(null);
        this.tvFlight.setTag(null);
        this.tvSort.setTag(null);
        this.tvTimeLong.setTag(null);
        this.tvTimeShort.setTag(null);
        setRootTag(root);

        // Schedules the first bind. Because no view model is set yet, that pass shows null texts,
        // zero resources and zero colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the value rather than ORing it in. Because 0x40 lies inside every mask that
        // executeBindings tests, the next pass refreshes every view whatever other bits were set.
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the id that setViewModel notifies, is accepted; any other id returns
        // false and changes nothing. A value that is not a FlightFilterViewModel throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.FlightFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.FlightFilterViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x20 lies in every section mask, so the next
        // pass re-reads all observables and getters from the new model. That pass also re-points
        // the five registrations, or drops them when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFlightFilterNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeFilterNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortingFilterNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAnytimeNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIconResChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onFlightFilterNameChange(androidx.databinding.ObservableField<java.lang.String> FlightFilterName, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other field id is ignored. The
        // four handlers below follow the same rule, each setting its own bit from 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeFilterNameChange(androidx.databinding.ObservableField<java.lang.String> TimeFilterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSortingFilterNameChange(androidx.databinding.ObservableField<java.lang.String> SortingFilterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnytimeNameChange(androidx.databinding.ObservableField<java.lang.String> AnytimeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconResChange(androidx.databinding.ObservableInt IconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model or an observable is null: null text, zero resources
        // and colours, and false flags.
        java.lang.String flightFilterNameGet = null;
        java.lang.String timeFilterNameGet = null;
        java.lang.String sortingFilterNameGet = null;
        java.lang.String anytimeNameGet = null;
        boolean viewModelIsFilterAvailable = false;
        int viewModelFlightBackgroundRes = 0;
        int viewModelAnytimeBackgroundRes = 0;
        int viewModelTimeBackgroundRes = 0;
        boolean viewModelHasSingleDataSourceFlight = false;
        boolean viewModelHasSingleDisplayFlight = false;
        boolean viewModelIsFlightFilterEnabled = false;
        boolean viewModelIsTimeFilterEnabled = false;
        boolean viewModelIsAnytimeFilterEnabled = false;
        int viewModelIsFilterAvailableViewVISIBLEViewGONE = 0;
        int viewModelIsFilterAvailableViewGONEViewVISIBLE = 0;
        boolean timeLongClickable = false;
        boolean sortClickable = false;
        int flightTextColor = 0;
        int sortTextColor = 0;
        int timeLongTextColor = 0;
        int timeShortTextColor = 0;
        int iconResGet = 0;
        FlightFilterViewModel viewModel = mViewModel;

        // 0x7f covers every flag bit. If none is set, nothing is read, and the write sections
        // below match nothing either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask pairs one observable's bit with 0x60, meaning model replaced or full
            // invalidate. Example: a change to flightFilterName sets only 0x1. Then 0x1 & 0x61 is
            // non-zero, while 0x62, 0x64, 0x68, 0x60 and 0x70 all miss, so only the text of
            // tvFlight is written again.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<java.lang.String> flightFilterName = null;
                    if (viewModel != null) {
                        flightFilterName = viewModel.flightFilterName;
                    }
                    // Registers slot 0 on the current observable, or drops the registration when
                    // it is null, so later changes to this field reach onFieldChange.
                    updateRegistration(0, flightFilterName);

                    if (flightFilterName != null) {
                        // read flightFilterName.get()
                        flightFilterNameGet = flightFilterName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<java.lang.String> timeFilterName = null;
                    if (viewModel != null) {
                        timeFilterName = viewModel.timeFilterName;
                    }
                    updateRegistration(1, timeFilterName);

                    if (timeFilterName != null) {
                        // read timeFilterName.get()
                        timeFilterNameGet = timeFilterName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<java.lang.String> sortingFilterName = null;
                    if (viewModel != null) {
                        sortingFilterName = viewModel.sortingFilterName;
                    }
                    updateRegistration(2, sortingFilterName);

                    if (sortingFilterName != null) {
                        // read sortingFilterName.get()
                        sortingFilterNameGet = sortingFilterName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<java.lang.String> anytimeName = null;
                    if (viewModel != null) {
                        anytimeName = viewModel.anytimeName;
                    }
                    updateRegistration(3, anytimeName);

                    if (anytimeName != null) {
                        // read anytimeName.get()
                        anytimeNameGet = anytimeName.get();
                    }
            }
            // These values come from plain getters that have no registration. They refresh only
            // when the model is replaced or everything is invalidated, not when the model's own
            // state changes.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null model every flag stays false. Below, this leaves flightContainer
                // VISIBLE and tvTimeLong GONE, with both tvSort and tvTimeLong clickable.
                if (viewModel != null) {
                    viewModelIsFilterAvailable = viewModel.isFilterAvailable();
                    viewModelFlightBackgroundRes = viewModel.getFlightBackgroundRes();
                    viewModelAnytimeBackgroundRes = viewModel.getAnytimeBackgroundRes();
                    viewModelHasSingleDataSourceFlight = viewModel.hasSingleDataSourceFlight();
                    viewModelIsTimeFilterEnabled = viewModel.isTimeFilterEnabled();
                    viewModelIsFlightFilterEnabled = viewModel.isFlightFilterEnabled();
                    viewModelIsAnytimeFilterEnabled = viewModel.isAnytimeFilterEnabled();
                    viewModelTimeBackgroundRes = viewModel.getTimeBackgroundRes();
                    viewModelHasSingleDisplayFlight = viewModel.hasSingleDisplayFlight();
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsFilterAvailable) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isFilterAvailable() ? View.VISIBLE : View.GONE
                viewModelIsFilterAvailableViewVISIBLEViewGONE = ((viewModelIsFilterAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isFilterAvailable() ? View.GONE : View.VISIBLE
                viewModelIsFilterAvailableViewGONEViewVISIBLE = ((viewModelIsFilterAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !viewModel.hasSingleDataSourceFlight()
                timeLongClickable = !viewModelHasSingleDataSourceFlight;
                // read !viewModel.hasSingleDisplayFlight()
                sortClickable = !viewModelHasSingleDisplayFlight;
                // Text colours stay 0 without a model. The sort colour is keyed to sortClickable,
                // so it follows hasSingleDisplayFlight rather than an enabled flag.
                if( viewModel != null) {
                    timeShortTextColor = viewModel.getFilterTextColor(viewModelIsTimeFilterEnabled);
                    flightTextColor = viewModel.getFilterTextColor(viewModelIsFlightFilterEnabled);
                    timeLongTextColor = viewModel.getFilterTextColor(viewModelIsAnytimeFilterEnabled);
                }
                if( viewModel != null) {
                    sortTextColor = viewModel.getFilterTextColor(sortClickable);
                }
            }
            // iconRes is an observable int; 0 is used when it or the model is null.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableInt iconRes = null;
                    if (viewModel != null) {
                        iconRes = viewModel.iconRes;
                    }
                    updateRegistration(4, iconRes);

                    if (iconRes != null) {
                        // read iconRes.get()
                        iconResGet = iconRes.get();
                    }
            }
        }

        // flightContainer and tvTimeLong get opposite visibilities from isFilterAvailable, so
        // exactly one of the two shows.
        if ((dirtyFlags & 0x60L) != 0) {

            this.flightContainer.setVisibility(viewModelIsFilterAvailableViewGONEViewVISIBLE);
            FlightFilterViewModel.setViewBackground(this.tvFlight, viewModelFlightBackgroundRes);
            FlightFilterViewModel.setViewTextColor(this.tvFlight, flightTextColor);
            this.tvSort.setClickable(sortClickable);
            FlightFilterViewModel.setViewTextColor(this.tvSort, sortTextColor);
            FlightFilterViewModel.setViewBackground(this.tvTimeLong, viewModelAnytimeBackgroundRes);
            this.tvTimeLong.setClickable(timeLongClickable);
            this.tvTimeLong.setVisibility(viewModelIsFilterAvailableViewVISIBLEViewGONE);
            FlightFilterViewModel.setViewTextColor(this.tvTimeLong, timeLongTextColor);
            FlightFilterViewModel.setViewBackground(this.tvTimeShort, viewModelTimeBackgroundRes);
            FlightFilterViewModel.setViewTextColor(this.tvTimeShort, timeShortTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlight, flightFilterNameGet);
        }
        // The background of tvSort comes from iconRes rather than from a background getter as for
        // the other three views. It is redrawn whenever bit 0x10 is set, even with no other
        // change.
        if ((dirtyFlags & 0x70L) != 0) {

            FlightFilterViewModel.setViewBackground(this.tvSort, iconResGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, sortingFilterNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLong, anytimeNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeShort, timeFilterNameGet);
        }
    }
}
