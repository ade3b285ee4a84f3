/*
 * Binds a flight route header to a FlightRouteViewModel in one direction. Four ObservableField
 * strings, the departure and arrival port code and name, are copied into four text views.
 * setViewModel and the field observers OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits, re-reads and re-registers only the changed fields, and
 * sets the matching texts. Bits 0x10 (new view model) and 0x20 (invalidateAll) are part of every
 * mask, so either one refreshes all four views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

/**
 * Extends RouteHeaderBinding, which supplies the view fields and mViewModel used here; this class
 * adds the variable setter, change tracking and the binding pass.
 */
public class FlightRouteBinding2 extends RouteHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The header, icon and route container are found by id at indices 5 to 7 and receive no
        // values here; indices 0 to 4 are found by layout tags.
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.ctvMultiRouteHeader, 5);
        sViewsWithIds.put(R.id.ivIcon, 6);
        sViewsWithIds.put(com.jallenex.mobile.uicomponent.R.id.llRoute, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FlightRouteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at index 0, tagged text views at 1 to 4
        // and the id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlightRouteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed ObservableField slots, ids 0 to 3, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvOriginCode.setTag(null);
        this.tvOriginName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask in executeBindings, so assigning it alone makes
                // the next pass rebind all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is taken under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.route.FlightRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.route.FlightRouteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 makes every read block run, so all four fields are read from the new view model
            // and the observers move to its fields. A null view model sets all four texts to null.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are departurePortCode, departurePortName, arrivalPortCode and
        // arrivalPortName, matching the updateRegistration calls; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onDeparturePortCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDeparturePortNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onArrivalPortCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onArrivalPortNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDeparturePortCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeparturePortCode, int fieldId) {
        // ObservableField.set reports field id 0, the whole-object change, which sets bit 0x1.
        // Other property ids are ignored and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDeparturePortNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDeparturePortName, int fieldId) {
        // Same pattern, setting bit 0x2 for departurePortName and tvOriginName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalPortCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalPortCode, int fieldId) {
        // Same pattern, setting bit 0x4 for arrivalPortCode and tvDestinationCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalPortNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalPortName, int fieldId) {
        // Same pattern, setting bit 0x8 for arrivalPortName and tvDestinationName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change during this pass sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDeparturePortCodeGet = null;
        java.lang.String ViewModelDeparturePortNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeparturePortCode = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalPortCode = null;
        com.jallenex.mobile.viewModel.route.FlightRouteViewModel ViewModel = mViewModel;
        java.lang.String ViewModelArrivalPortCodeGet = null;
        java.lang.String ViewModelArrivalPortNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelArrivalPortName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDeparturePortName = null;

        // 0x3f covers bits 0 to 5, every bit the setters and observers set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The read blocks are not in slot order, which has no effect because each reads and
            // registers only its own field. Example: departurePortCode.set(...) sets 0x1, so only
            // this block and the tvOriginCode update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.departurePortCode
                        ViewModelDeparturePortCode = ViewModel.departurePortCode;
                    }
                    // Moves the observer for slot 0 to the current field, or removes it when the
                    // field is null.
                    updateRegistration(0, ViewModelDeparturePortCode);


                    // A null field or null value leaves the text null; the same holds in the three
                    // blocks below.
                    if (ViewModelDeparturePortCode != null) {
                        // read ViewModel.departurePortCode.get()
                        ViewModelDeparturePortCodeGet = ViewModelDeparturePortCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.arrivalPortName
                        ViewModelArrivalPortName = ViewModel.arrivalPortName;
                    }
                    updateRegistration(3, ViewModelArrivalPortName);


                    if (ViewModelArrivalPortName != null) {
                        // read ViewModel.arrivalPortName.get()
                        ViewModelArrivalPortNameGet = ViewModelArrivalPortName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.arrivalPortCode
                        ViewModelArrivalPortCode = ViewModel.arrivalPortCode;
                    }
                    updateRegistration(2, ViewModelArrivalPortCode);


                    if (ViewModelArrivalPortCode != null) {
                        // read ViewModel.arrivalPortCode.get()
                        ViewModelArrivalPortCodeGet = ViewModelArrivalPortCode.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.departurePortName
                        ViewModelDeparturePortName = ViewModel.departurePortName;
                    }
                    updateRegistration(1, ViewModelDeparturePortName);


                    if (ViewModelDeparturePortName != null) {
                        // read ViewModel.departurePortName.get()
                        ViewModelDeparturePortNameGet = ViewModelDeparturePortName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Arrival fields feed the destination views and departure fields feed the origin
            // views. TextViewBindingAdapter.setText returns without touching the view when the new
            // text matches the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCode, ViewModelArrivalPortCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationName, ViewModelArrivalPortNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginCode, ViewModelDeparturePortCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginName, ViewModelDeparturePortNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departurePortCode
        flag 1 (0x2L): viewModel.departurePortName
        flag 2 (0x4L): viewModel.arrivalPortCode
        flag 3 (0x8L): viewModel.arrivalPortName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
