/*
 * Binds a passenger row to a DbBookingSegmentPassenger and to two ObservableBoolean masking
 * switches. The model supplies the passenger and infant names and decides whether the infant line
 * is shown. Each switch drives ViewBinder.maskControl on one text view. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; the two switches are also registered, so
 * their changes reach onFieldChange and set the same bits. The passenger model itself is not
 * observed, so edits inside it appear only after it is set again or the binding is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BookingSegmentPassengerBinding extends PassengerNameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * This is null because every view in this layout carries a binding expression and is found
     * through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public BookingSegmentPassengerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the passenger name view and 2 the infant
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingSegmentPassengerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the infant masking switch and 1 for the passenger
        // masking switch.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.llPassengerLayout.setTag(null);
        this.tvInfant.setTag(null);
        this.tvPassengerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone reaches every view, since each mask used in executeBindings (0xc,
                // 0x9 and 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 113, 129 and 83 select the passenger model, infant masking and passenger masking
        // setters; any other id returns false.
        if (113 == variableId) {
            setPassengersModel((com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger) variable);
        }
        else if (129 == variableId) {
            setIsMaskingInfantName((androidx.databinding.ObservableBoolean) variable);
        }
        else if (83 == variableId) {
            setIsMaskingPassengerName((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot each masking setter gives to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onMaskingInfantNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onMaskingPassengerNameChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMaskingPassengerNameChanged(androidx.databinding.ObservableBoolean MaskingPassengerName, int fieldId) {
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
    private boolean onMaskingInfantNameChanged(androidx.databinding.ObservableBoolean MaskingInfantName, int fieldId) {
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


    @Override
    public void setIsMaskingInfantName(@Nullable androidx.databinding.ObservableBoolean isMaskingInfantName) {
        // Registering slot 0 before storing the value makes later changes of this
        // ObservableBoolean reach onMaskingInfantNameChanged. Passing null stops observing the
        // previous switch.
        updateRegistration(0, isMaskingInfantName);
        this.mIsMaskingInfantName = isMaskingInfantName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setIsMaskingPassengerName(@Nullable androidx.databinding.ObservableBoolean isMaskingPassengerName) {
        updateRegistration(1, isMaskingPassengerName);
        this.mIsMaskingPassengerName = isMaskingPassengerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setPassengersModel(@Nullable com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger PassengersModel) {
        // Nothing is registered here, so only another call to this setter marks bit 2.
        this.mPassengersModel = PassengersModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger passengersModel = mPassengersModel;
        androidx.databinding.ObservableBoolean isMaskingInfantName = mIsMaskingInfantName;
        androidx.databinding.ObservableBoolean isMaskingPassengerName = mIsMaskingPassengerName;
        java.lang.String passengersModelGetDisplayInfantName = null;
        java.lang.String passengersModelGetDisplayName = null;
        int tvInfantAndroidViewVisibilityVISIBLEViewGONE = 0;
        boolean isMaskingInfantNameGet = false;
        boolean isMaskingPassengerNameGet = false;
        boolean passengersModelHasInfants = false;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model both names stay null and hasInfants stays false, so the infant
                // view gets View.GONE.
                if (passengersModel != null) {
                    // read passengersModel.hasInfants()
                    passengersModelHasInfants = passengersModel.hasInfants();
                    // read passengersModel.displayInfantName
                    passengersModelGetDisplayInfantName = passengersModel.getDisplayInfantName();
                    // read passengersModel.displayName
                    passengersModelGetDisplayName = passengersModel.getDisplayName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(passengersModelHasInfants) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read passengersModel.hasInfants() ? View.VISIBLE : View.GONE
                tvInfantAndroidViewVisibilityVISIBLEViewGONE = ((passengersModelHasInfants) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x9 is bit 0 plus bit 3. A null switch leaves the value false, and false is what
        // maskControl receives.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isMaskingInfantName != null) {
                    // read isMaskingInfantName.get()
                    isMaskingInfantNameGet = isMaskingInfantName.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (isMaskingPassengerName != null) {
                    // read isMaskingPassengerName.get()
                    isMaskingPassengerNameGet = isMaskingPassengerName.get();
                }
        }
        // The texts and the infant visibility are rewritten together whenever the model is dirty
        // or the whole binding was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfant, passengersModelGetDisplayInfantName);
            this.tvInfant.setVisibility(tvInfantAndroidViewVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassengerName, passengersModelGetDisplayName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Masking is reapplied only for bits 0 or 3. Setting a new passenger model alone gives
            // dirtyFlags 0x4, and 0x4 & 0x9 is 0, so maskControl is not called again for the new
            // text.
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvInfant, isMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.tvPassengerName, isMaskingPassengerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMaskingInfantName
        flag 1 (0x2L): isMaskingPassengerName
        flag 2 (0x4L): passengersModel
        flag 3 (0x8L): null
        flag 4 (0x10L): passengersModel.hasInfants() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): passengersModel.hasInfants() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
