/*
 * Keeps a flight-number search form in step with two view models. The search model supplies the
 * texts, the hint, the airline code, the entered number and a title's visibility. The activity
 * model supplies the departing/arriving choice and the two radio click handlers. Setting either
 * model, or a change in one of the four observable fields read from them, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits and rewrites only the views
 * tied to those bits. The search model's plain String fields are not observed, so a change to them
 * shows only after that model is set again or everything is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class SearchByFlightNoBinding2 extends SearchByFlightNoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but no binding expressions. mapBindings stores them at indices 8
        // to 11, after the eight tagged views at 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSearchByFlightNoErrorMsg, 8);
        sViewsWithIds.put(R.id.rgSearchByFlightNoDepartureOrArrival, 9);
        sViewsWithIds.put(R.id.spSearchByFlightNoDatePicker, 10);
        sViewsWithIds.put(R.id.ctvSearchByFlightNoDescription, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    // listeners
    private ArrivingClickListener mActivityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListener;
    private DepartingClickListener mActivityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListener;

    /**
     * Local ids 0 to 3 match the updateRegistration slots in executeBindings. Each case sets one
     * dirty bit. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAirwayCodeChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIsDepartingChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFlightNoTitleVisibilityChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onFlightNumberChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice an observable sends when set. It marks bit 0x1, which
     * rewrites the airline code label.
     */
    private boolean onAirwayCodeChange(androidx.databinding.ObservableField<java.lang.String> AirwayCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-evaluates the checked state of both radio buttons together.
     */
    private boolean onIsDepartingChange(androidx.databinding.ObservableField<java.lang.Boolean> IsDeparting, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-applies the flight-number title's visibility.
     */
    private boolean onFlightNoTitleVisibilityChange(androidx.databinding.ObservableInt FlightNoTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites the text in the flight-number input.
     */
    private boolean onFlightNumberChange(androidx.databinding.ObservableField<java.lang.String> FlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public SearchByFlightNoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total view count: eight tagged views plus the four id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SearchByFlightNoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable-field slots. The named views go to the superclass picked
        // out by array index, so these indices must match mapBindings' layout order.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.ui.CustomEditText) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jallenex.mobile.ui.CustomRadioButtonA) bindings[7]
            , (com.jallenex.mobile.ui.CustomRadioButtonA) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        // Only views found by binding tag have their tag cleared. The views at 8 to 11 were found
        // by id and are left alone.
        this.cetSearchByFlightNo.setTag(null);
        this.ctvSearchByFlightNoFlightNo.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbSearchByFlightNoArriving.setTag(null);
        this.rbSearchByFlightNoDeparting.setTag(null);
        this.tvSearchByFlightNoAirwayCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40, which every mask in executeBindings contains, so the
     * next pass rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a requested rebind that executeBindings has not yet consumed.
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
     * Variable id 3 is the activity model and id 2 is the search model. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.FlightStatusSearchViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.FlightNoSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in masks 0x52 and 0x50. A new activity model therefore touches only
     * the radio checked states and the click handlers.
     */
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.FlightStatusSearchViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in masks 0x61, 0x60, 0x64 and 0x68. A new search model refreshes every
     * text, hint and visibility, but not the radio checked states.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.FlightNoSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change during the pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintFlightNumber = null;
        java.lang.String viewModelTitleMessage = null;
        java.lang.String viewModelRadioArriving = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAirwayCode = null;
        com.jallenex.mobile.viewModel.FlightStatusSearchViewModel activityViewModel = mActivityViewModel;
        java.lang.String viewModelTitleFlightNumber = null;
        com.jallenex.mobile.viewModel.FlightNoSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelFlightNumberInvalidWarning = null;
        java.lang.String viewModelFlightNumberGetValue = null;
        java.lang.String viewModelAirwayCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelIsDeparting = null;
        java.lang.Boolean activityViewModelIsDepartingGet = null;
        java.lang.String viewModelRadioDeparture = null;
        // Stays 0 when the model or field is null, and 0 is View.VISIBLE, so the title shows by
        // default.
        int viewModelFlightNoTitleVisibilityGet = 0;
        boolean activityViewModelIsDepartingGet1 = false;
        androidx.databinding.ObservableInt viewModelFlightNoTitleVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightNumber = null;
        boolean inverseActivityViewModelIsDepartingGet = false;
        ArrivingClickListener activityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener3 = null;
        DepartingClickListener activityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.airwayCode
                    viewModelAirwayCode = viewModel.airwayCode;
                }
                // Slot 0 now listens to the current model's airline code field. A null field
                // removes the listener.
                updateRegistration(0, viewModelAirwayCode);


                if (viewModelAirwayCode != null) {
                    // read viewModel.airwayCode.get()
                    viewModelAirwayCodeGet = viewModelAirwayCode.get();
                }
        }
        // safeUnbox turns a null Boolean into false. For example, a null activity model or null
        // isDeparting gives departing false, so arriving becomes checked and departing unchecked.
        if ((dirtyFlags & 0x52L) != 0) {
                if (activityViewModel != null) {
                    // read activityViewModel.isDeparting
                    activityViewModelIsDeparting = activityViewModel.isDeparting;
                }
                updateRegistration(1, activityViewModelIsDeparting);


                if (activityViewModelIsDeparting != null) {
                    // read activityViewModel.isDeparting.get()
                    activityViewModelIsDepartingGet = activityViewModelIsDeparting.get();
                }

                // read activityViewModel.isDeparting.get().booleanValue()
                activityViewModelIsDepartingGet1 = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsDepartingGet);
            // read !activityViewModel.isDeparting.get()
            inverseActivityViewModelIsDepartingGet = !activityViewModelIsDepartingGet1;
        }
        // Both listener objects are created once and re-pointed at the current activity model.
        // With a null model they stay null, and the radio buttons lose their click handlers.
        if ((dirtyFlags & 0x50L) != 0) {

                if (activityViewModel != null) {
                    // read activityViewModel::onArrivingSelected
                    activityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener3 = (((mActivityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListener == null) ? (mActivityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListener = new ArrivingClickListener()) : mActivityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListener).setValue(activityViewModel));
                    // read activityViewModel::onDepartingSelected
                    activityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2 = (((mActivityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListener == null) ? (mActivityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListener = new DepartingClickListener()) : mActivityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListener).setValue(activityViewModel));
                }
        }
        // These six Strings are read directly with no registration. Only a new search model or
        // invalidateAll re-reads them.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleMessage
                    viewModelTitleMessage = viewModel.titleMessage;
                    // read viewModel.hintFlightNumber
                    viewModelHintFlightNumber = viewModel.hintFlightNumber;
                    // read viewModel.titleFlightNumber
                    viewModelTitleFlightNumber = viewModel.titleFlightNumber;
                    // read viewModel.flightNumberInvalidWarning
                    viewModelFlightNumberInvalidWarning = viewModel.flightNumberInvalidWarning;
                    // read viewModel.radioArrival
                    viewModelRadioArriving = viewModel.radioArrival;
                    // read viewModel.radioDeparture
                    viewModelRadioDeparture = viewModel.radioDeparture;
                }
        }
        // Slot 2 is registered before the read, so later changes to the visibility value reach
        // onFieldChange as bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flightNoTitleVisibility
                    viewModelFlightNoTitleVisibility = viewModel.flightNoTitleVisibility;
                }
                updateRegistration(2, viewModelFlightNoTitleVisibility);


                if (viewModelFlightNoTitleVisibility != null) {
                    // read viewModel.flightNoTitleVisibility.get()
                    viewModelFlightNoTitleVisibilityGet = viewModelFlightNoTitleVisibility.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flightNumber
                    viewModelFlightNumber = viewModel.flightNumber;
                }
                updateRegistration(3, viewModelFlightNumber);


                if (viewModelFlightNumber != null) {
                    // read viewModel.flightNumber.get()
                    viewModelFlightNumberGetValue = viewModelFlightNumber.get();
                }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            // The input's hint follows the search model (0x60), while its text follows the
            // observed flightNumber (0x68). Text and hint on the same view update independently.
            this.cetSearchByFlightNo.setHint(viewModelHintFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSearchByFlightNoFlightNo, viewModelTitleFlightNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFlightNumberInvalidWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSearchByFlightNoArriving, viewModelRadioArriving);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSearchByFlightNoDeparting, viewModelRadioDeparture);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null flightNumber field or null model writes null text into the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cetSearchByFlightNo, viewModelFlightNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The int is passed straight to setVisibility, so the field should hold one of View's
            // visibility constants.
            this.ctvSearchByFlightNoFlightNo.setVisibility(viewModelFlightNoTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The two buttons receive opposite values from the same Boolean. Exactly one of them
            // is set checked on each pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSearchByFlightNoArriving, inverseActivityViewModelIsDepartingGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSearchByFlightNoDeparting, activityViewModelIsDepartingGet1);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Passing null here removes any handler left from an earlier model.
            this.rbSearchByFlightNoArriving.setOnClickListener(activityViewModelOnRadioArrivingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener3);
            this.rbSearchByFlightNoDeparting.setOnClickListener(activityViewModelOnRadioDepartingClickedAndroidViewViewOnClickListenerAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchByFlightNoAirwayCode, viewModelAirwayCodeGet);
        }
    }
    /**
     * Calls onDepartingSelected on the model last given to setValue. setValue returns null for a
     * null model, so no listener is installed then.
     */
    public static class DepartingClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value;
        public DepartingClickListener setValue(com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDepartingSelected(arg0); 
        }
    }public static class ArrivingClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value;
        public ArrivingClickListener setValue(com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onArrivingSelected on the model last given to setValue. It is attached to the
         * arriving button only when that model was non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onArrivingSelected(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.airwayCode
        flag 1 (0x2L): activityViewModel.isDeparting
        flag 2 (0x4L): viewModel.flightNoTitleVisibility
        flag 3 (0x8L): viewModel.flightNumber
        flag 4 (0x10L): activityViewModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
