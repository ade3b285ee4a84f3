/*
 * Binds a flight status search screen to two models. A departure/arrival view model supplies texts
 * and is passed on to two included input-box bindings. An activity view model provides an
 * observable isDeparting flag that checks one of two radio buttons, and its methods handle the
 * clicks on those buttons. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes a snapshot of the bits and updates only the affected views.
 * Both included bindings are invalidated with this one, get the same lifecycle owner, are checked
 * for pending work and run in the same pass. Clicks go through two small listener classes that are
 * created once, reused, and pointed at the current activity model on each rebind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlightStatusSearchBinding extends SearchByCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots. The view in slot 2 includes the same input-box layout twice, and
        // those bindings are stored in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2
            , new String[] {"flight_status_city_input_box", "flight_status_city_input_box"}
            , new int[] {5, 6}
            , new int[] {com.ixtafen.cxmobile.R.layout.flight_status_city_input_box, com.ixtafen.cxmobile.R.layout.flight_status_city_input_box});
        // Views in slots 7 to 11 have IDs but no expressions, so they are found by ID and passed
        // to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.airport_container, 7);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.flightTab, 8);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.radioFlightStatusSearch, 9);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.spinnerModeList, 10);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ctvCancel, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.DepartingClickListener mDepartingClickListener;
    @Nullable
    private com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.ArrivingClickListener mArrivingClickListener;

    public FlightStatusSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FlightStatusSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: isDeparting (0) and the two included bindings (1 and 2).
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (com.ixtafen.cxmobile.databinding.InputTitleBinding) bindings[6]
            , (com.ixtafen.cxmobile.databinding.InputTitleBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jallenex.mobile.ui.CustomRadioButtonA) bindings[4]
            , (com.jallenex.mobile.ui.CustomRadioButtonA) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.Spinner) bindings[10]
            );
        this.airportContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSearchByCityArriving.setTag(null);
        this.rbSearchByCityDeparting.setTag(null);
        this.searchTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It is part of every mask, and it is the only bit
                // that triggers the setIsDeparture calls.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so it has to be invalidated separately.
        fieldDeparture.invalidateAll();
        fieldArrival.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldDeparture.hasPendingBindings()) {
            return true;
        }
        if (fieldArrival.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ID 2 takes the departure/arrival model and ID 3 takes the activity model; any other ID
        // returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.DepartureArrivalViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.FlightStatusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.DepartureArrivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is used only in mask 0x30, which covers the texts and the models of the
            // included bindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.FlightStatusSearchViewModel ActivityViewModel) {
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            // 0x8 is in both 0x29 and 0x28, so a new activity model re-reads isDeparting and
            // rebinds both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fieldDeparture.setLifecycleOwner(lifecycleOwner);
        fieldArrival.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // IDs 1 and 2 are the included bindings, watched as observables; their callbacks set bits
        // 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onIsDepartingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onFieldArrivalChanged((com.ixtafen.cxmobile.databinding.InputTitleBinding) object, fieldId);
            case 2 :
                return onFieldDepartureChanged((com.ixtafen.cxmobile.databinding.InputTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIsDepartingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDeparting, int fieldId) {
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
    private boolean onFieldArrivalChanged(com.ixtafen.cxmobile.databinding.InputTitleBinding FieldArrival, int fieldId) {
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
    private boolean onFieldDepartureChanged(com.ixtafen.cxmobile.databinding.InputTitleBinding FieldDeparture, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean activityViewModelIsDepartingGet = null;
        com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.DepartingClickListener activityViewModelDepartingClickListenerAndroidViewViewOnClickListener = null;
        com.jallenex.mobile.viewModel.FlightStatusSearchViewModel activityViewModel = mActivityViewModel;
        java.lang.String viewModelRadioArrival = null;
        boolean activityViewModelIsDepartingNot = false;
        java.lang.String viewModelRadioDeparture = null;
        com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.ArrivingClickListener activityViewModelArrivingClickListenerAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelIsDeparting = null;
        com.jallenex.mobile.viewModel.DepartureArrivalViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleMessage = null;
        boolean activityViewModelIsDepartingAndroidDatabindingDynamicConvertersUnboxBoolean = false;

        // 0x29 = invalidate 0x20 | activity model 0x8 | isDeparting 0x1.
        if ((dirtyFlags & 0x29L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isDeparting
                        activityViewModelIsDeparting = activityViewModel.isDeparting;
                    }
                    // Registers field 0 before the read so that later isDeparting changes reach
                    // onFieldChange; a null value drops the old registration.
                    updateRegistration(0, activityViewModelIsDeparting);


                    // safeUnbox turns a null Boolean into false. Example: with no activity model,
                    // departing is unchecked and arriving is checked, because the arriving value
                    // is the negation.
                    if (activityViewModelIsDeparting != null) {
                        // read activityViewModel.isDeparting.get()
                        activityViewModelIsDepartingGet = activityViewModelIsDeparting.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isDeparting.get())
                    activityViewModelIsDepartingAndroidDatabindingDynamicConvertersUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsDepartingGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isDeparting.get())
                activityViewModelIsDepartingNot = !androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsDepartingGet);
            }
            // The listeners depend only on the model object and not on isDeparting, so 0x1 is not
            // part of this mask.
            if ((dirtyFlags & 0x28L) != 0) {

                    // Each listener object is created on first use and reused after that; setValue
                    // points it at the current model and returns it. With a null model both locals
                    // stay null, so the listeners are removed below.
                    if (activityViewModel != null) {
                        // read activityViewModel::onDepartingSelected
                        activityViewModelDepartingClickListenerAndroidViewViewOnClickListener = (((mDepartingClickListener == null) ? (mDepartingClickListener = new com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.DepartingClickListener()) : mDepartingClickListener).setValue(activityViewModel));
                        // read activityViewModel::onArrivingSelected
                        activityViewModelArrivingClickListenerAndroidViewViewOnClickListener = (((mArrivingClickListener == null) ? (mArrivingClickListener = new com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding.ArrivingClickListener()) : mArrivingClickListener).setValue(activityViewModel));
                    }
            }
        }
        // 0x30 = invalidate 0x20 | view model 0x10. A null view model leaves all three texts null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.titleMessage
                    viewModelTitleMessage = viewModel.titleMessage;
                    // read ViewModel.radioArrival
                    viewModelRadioArrival = viewModel.radioArrival;
                    // read ViewModel.radioDeparture
                    viewModelRadioDeparture = viewModel.radioDeparture;
                }
        }
        // This runs only on a full invalidate. It passes true to fieldDeparture and false to
        // fieldArrival, and ordinary model changes do not repeat it.
        if ((dirtyFlags & 0x20L) != 0) {

                // read fieldDeparture.setIsDeparture(true)
                fieldDeparture.setIsDeparture(true);
                // read fieldArrival.setIsDeparture(false)
                fieldArrival.setIsDeparture(false);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Arriving gets the negated value, so exactly one of the two radio buttons is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSearchByCityArriving, activityViewModelIsDepartingNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSearchByCityDeparting, activityViewModelIsDepartingAndroidDatabindingDynamicConvertersUnboxBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rbSearchByCityArriving.setOnClickListener(activityViewModelArrivingClickListenerAndroidViewViewOnClickListener);
            this.rbSearchByCityDeparting.setOnClickListener(activityViewModelDepartingClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both included bindings get the same view model, which their own bindings apply when
            // they run below.
            fieldArrival.setViewModel(viewModel);
            fieldDeparture.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSearchByCityArriving, viewModelRadioArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbSearchByCityDeparting, viewModelRadioDeparture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTitle, viewModelTitleMessage);
        }
        // The included bindings run after this one, so they see the model set above in the same
        // pass.
        executeBindingsOn(fieldDeparture);
        executeBindingsOn(fieldArrival);
    }
    // Listener Stub Implementations
    public static class ArrivingClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model whose method handles the click; it is replaced on each rebind.
         */
        private com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one with
         * nothing to call.
         */
        public ArrivingClickListener setValue(com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onArrivingSelected.
            value.onArrivingSelected(arg0); 
        }
    }
    public static class DepartingClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value;
        public DepartingClickListener setValue(com.jallenex.mobile.viewModel.FlightStatusSearchViewModel value) {
            this.value = value;
            // Like the arriving listener, it returns null for a null model, and the departing
            // button then has its listener removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDepartingSelected(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activityViewModel.isDeparting
        flag 1 (0x2L): fieldArrival
        flag 2 (0x4L): fieldDeparture
        flag 3 (0x8L): activityViewModel
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
