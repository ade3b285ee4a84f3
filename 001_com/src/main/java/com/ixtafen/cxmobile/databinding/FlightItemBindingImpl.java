/*
 * Binds one BookingSegmentViewModel to a flight-segment row. The view model's MutableLiveData
 * fields and four getters supply text, visibility, colours and drawables for a 29-slot view array.
 * Each observed source has a local field id and a bit in mDirtyFlags. LiveData observers and
 * property-change callbacks arrive in onFieldChange, which sets the matching bit and lets the
 * library schedule a rebind. executeBindings then takes and clears the bits under the object lock,
 * re-reads only the sources whose bits are set, re-registers LiveData observers and pushes the
 * values into the affected views. setViewModel and invalidateAll set bits that appear in every
 * guard, so they refresh the whole row.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * Views that have no id are held here as final fields. Views with ids are handed to
 * FlightInfoBinding2 and reached through its fields, such as tvStatus or clODTerminal. After
 * construction, the only mutable state besides mViewModel is mDirtyFlags, and every read and write
 * of it happens inside synchronized(this).
 */
public class FlightItemBindingImpl extends FlightInfoBinding2  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so that mapBindings still places
     * them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 is the last of the 29 slots requested by the public constructor, so this index
        // and that size must change together. The view in this slot is passed to the superclass
        // and never touched in executeBindings.
        sViewsWithIds.put(R.id.vertical_flight_arrow, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Divider whose visibility follows hasDivider. It is VISIBLE when the value is true, and GONE
     * when it is false or null.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Shows the transport icon and is visible only while isShowTransportIndicatorInOrigin is
     * false. It is the counterpart of mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Has no content bound. Its visibility always matches mboundView10.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Has no text bound. Its visibility follows whether stopOverPort has text, in step with
     * mboundView15.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Has no content bound. It is visible only while isShowTransportIndicatorInOrigin is true, in
     * step with mboundView9.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows stopOverPort and becomes GONE when that value is null or empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView15;
    /**
     * Shows destinationName and becomes GONE when that value is null or empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView18;
    /**
     * Its background drawable is chosen by isProtected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Shows originTerminal and is hidden when that value is empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView20;
    /**
     * Shows destinationTerminal and is hidden when that value is empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView21;
    /**
     * Shows fareClass in the colour from getCabinClassTextColor. Its visibility is never changed
     * by this class, so an empty fare class leaves a blank but visible view.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView24;
    /**
     * Hidden whenever isCancelled is true, together with clODTerminal and llCabinClassContainer.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    /**
     * Shows operatingCompany and is hidden when that value is empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView27;
    /**
     * Shows duration as text only and is never hidden here.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;
    /**
     * Shows arrivalTimeDayDiff and is hidden when that value is empty.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView8;
    /**
     * Shows the same transport icon as mboundView10, but is visible only while
     * isShowTransportIndicatorInOrigin is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root view's hierarchy and fills a 29-element array indexed by each
     * view's slot number. The private constructor then picks views out of that array by index. The
     * casts there assume each slot holds the listed widget type, so a layout that disagrees fails
     * during construction with a ClassCastException or a NullPointerException.
     */
    public FlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The value 22 passed to the superclass sizes its listener slots for local field ids 0 to 21,
     * exactly the cases handled in onFieldChange. Adding an observed source means raising this
     * count, adding a case, and giving the source an unused dirty bit.
     */
    private FlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[26]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[23]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[16]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[17]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // The tags identified each view's slot while mapBindings ran. They are cleared once the
        // references are held in fields.
        this.clODTerminal.setTag(null);
        this.llCabinClassContainer.setTag(null);
        // Slot 0 is the row's LinearLayout. It receives no values in executeBindings; only its tag
        // is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.jallenex.mobile.ui.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (com.jallenex.mobile.ui.CustomTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.jallenex.mobile.ui.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.jallenex.mobile.ui.CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (com.jallenex.mobile.ui.CustomTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (com.jallenex.mobile.ui.CustomTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.jallenex.mobile.ui.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAircraftType.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvBookingReference.setTag(null);
        this.tvCabinClass.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvOriginCode.setTag(null);
        this.tvOriginName.setTag(null);
        this.tvStatus.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later. It runs
        // before invalidateAll so the first scheduled pass sees a fully built object.
        setRootTag(root);
        // Schedules the first full bind. If no view model has been set by then, that pass writes
        // null text, GONE for every emptiness-checked field, VISIBLE for the cancel-controlled
        // containers, and colour 0 to the coloured texts.
        invalidateAll();
    }

    /**
     * Every guard in executeBindings contains 0x4000000 (bit 26). That one bit alone therefore
     * makes the next pass recompute and rewrite every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 26 already forces every
                // block that any other pending bit would have selected.
                mDirtyFlags = 0x4000000L;
        }
        // Called after the lock is released. The library decides when executeBindings actually
        // runs.
        requestRebind();
    }

    /**
     * Reports whether any change has been recorded since the last executeBindings took the flags.
     * The check is made under the same lock that the setters use.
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
     * Only variable id 2 is recognised, and it is forwarded to setViewModel. The value must be a
     * BookingSegmentViewModel or null, otherwise the cast throws ClassCastException. Returning
     * false for other ids tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters. updateRegistration(21, ...) moves the property-change listener
     * from the previous view model to this one, or removes it when the argument is null, so
     * onChangeViewModel only hears the current object. The field is then stored, a full refresh is
     * marked, observers of this binding are told that variable 2 changed, and a rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel ViewModel) {
        updateRegistration(21, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 appears in every guard. The next pass therefore re-reads every field and
            // getter, and re-registers the LiveData observers in slots 0 to 20 against the new
            // view model's fields.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The library calls this with the slot id of the observer that fired. Each case casts the
     * object to the type registered in that slot. A true result makes the library schedule a
     * rebind. False, for an unknown slot or an ignored field id, leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateLiveDataRegistration calls in
        // executeBindings. For example, slot 0 is registered with aircraftType and slot 21 with
        // the view model itself by setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeAircraftType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDestinationTerminal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeArrivalTimeDayDiff((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStopOverPort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFareClass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHasDivider((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDestinationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIsCancelled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDestinationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDepartureTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeArrivalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeIsProtected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeCabinClass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeIsShowTransportIndicatorInOrigin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeOperatingCompany((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDateAndFlightNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeOriginCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeOriginName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeOriginTerminal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModel((com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0; any other field id returns false. The next pass
     * then re-reads aircraftType and updates only tvAircraftType's text and visibility.
     */
    private boolean onChangeAircraftType(androidx.lifecycle.MutableLiveData<java.lang.String> AircraftType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 refreshes mboundView21's text and visibility and nothing else.
     */
    private boolean onChangeDestinationTerminal(androidx.lifecycle.MutableLiveData<java.lang.String> DestinationTerminal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 refreshes only mboundView6's text. Duration has no visibility rule.
     */
    private boolean onChangeDuration(androidx.lifecycle.MutableLiveData<java.lang.String> Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes mboundView8's text and its empty-means-GONE visibility.
     */
    private boolean onChangeArrivalTimeDayDiff(androidx.lifecycle.MutableLiveData<java.lang.String> ArrivalTimeDayDiff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes mboundView15's text and visibility, and also mboundView12's visibility.
     */
    private boolean onChangeStopOverPort(androidx.lifecycle.MutableLiveData<java.lang.String> StopOverPort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 refreshes only mboundView24's text. Its colour depends on bit 25 instead.
     */
    private boolean onChangeFareClass(androidx.lifecycle.MutableLiveData<java.lang.String> FareClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 toggles only the divider view, mboundView1.
     */
    private boolean onChangeHasDivider(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 refreshes tvDestinationCode's text and visibility.
     */
    private boolean onChangeDestinationCode(androidx.lifecycle.MutableLiveData<java.lang.String> DestinationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes only tvStatus's text. The time colours come from getStatusTextColor under
     * bit 22 and do not react to this LiveData.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<java.lang.String> Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-evaluates the visibility of clODTerminal, llCabinClassContainer and mboundView25
     * together.
     */
    private boolean onChangeIsCancelled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsCancelled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes mboundView18's text and visibility.
     */
    private boolean onChangeDestinationName(androidx.lifecycle.MutableLiveData<java.lang.String> DestinationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 refreshes only tvDepartureTime's text.
     */
    private boolean onChangeDepartureTime(androidx.lifecycle.MutableLiveData<java.lang.String> DepartureTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 refreshes only tvArrivalTime's text.
     */
    private boolean onChangeArrivalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ArrivalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 reloads and reapplies mboundView2's background drawable.
     */
    private boolean onChangeIsProtected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsProtected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes tvCabinClass's text and visibility. Its colour follows bit 25.
     */
    private boolean onChangeCabinClass(androidx.lifecycle.MutableLiveData<java.lang.String> CabinClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-evaluates the visibility of mboundView9, 10, 11 and 13. The icon drawable itself
     * is only refreshed under bit 23.
     */
    private boolean onChangeIsShowTransportIndicatorInOrigin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsShowTransportIndicatorInOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 refreshes mboundView27's text and visibility.
     */
    private boolean onChangeOperatingCompany(androidx.lifecycle.MutableLiveData<java.lang.String> OperatingCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 writes dateAndFlightNum into tvBookingReference.
     */
    private boolean onChangeDateAndFlightNum(androidx.lifecycle.MutableLiveData<java.lang.String> DateAndFlightNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 refreshes tvOriginCode's text and visibility.
     */
    private boolean onChangeOriginCode(androidx.lifecycle.MutableLiveData<java.lang.String> OriginCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 refreshes tvOriginName's text and visibility.
     */
    private boolean onChangeOriginName(androidx.lifecycle.MutableLiveData<java.lang.String> OriginName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 refreshes mboundView20's text and visibility.
     */
    private boolean onChangeOriginTerminal(androidx.lifecycle.MutableLiveData<java.lang.String> OriginTerminal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification from the view model sets bit 21, which refreshes everything. Four
     * specific field ids each set one getter bit, so only the views fed by that getter are
     * rewritten. Any other field id returns false and is ignored.
     */
    private boolean onChangeViewModel(com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first computes values into locals inside the outer guard; the second
     * writes the views. Each view write uses the same mask as the block that computed its value. A
     * local whose block was skipped therefore keeps its default but is never written, since its
     * write is skipped too.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit. That bit triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its LiveData
        // fields is null: null text, 0 colour and null drawables.
        java.lang.String viewModelAircraftTypeGetValue = null;
        int viewModelAircraftTypeVisibility = 0;
        int viewModelStatusTextColorSafeUnbox = 0;
        java.lang.String viewModelDestinationTerminalGetValue = null;
        int viewModelDestinationTerminalVisibility = 0;
        java.lang.String viewModelDurationGetValue = null;
        java.lang.String viewModelArrivalTimeDayDiffGetValue = null;
        int viewModelArrivalTimeDayDiffVisibility = 0;
        java.lang.String viewModelStopOverPortGetValue = null;
        int viewModelStopOverPortVisibility = 0;
        java.lang.String viewModelFareClassGetValue = null;
        android.graphics.drawable.Drawable viewModelTransportIcon = null;
        int viewModelHasDividerVisibility = 0;
        java.lang.String viewModelDestinationCodeGetValue = null;
        int viewModelDestinationCodeVisibility = 0;
        java.lang.String viewModelStatusGetValue = null;
        int viewModelIsCancelledVisibility = 0;
        java.lang.String viewModelDestinationNameGetValue = null;
        int viewModelDestinationNameVisibility = 0;
        java.lang.String viewModelDepartureTimeGetValue = null;
        android.graphics.drawable.ColorDrawable viewModelCabinClassBackground = null;
        java.lang.String viewModelArrivalTimeGetValue = null;
        android.graphics.drawable.Drawable viewModelIsProtectedBackground = null;
        java.lang.String viewModelCabinClassGetValue = null;
        int viewModelCabinClassVisibility = 0;
        int viewModelIsShowTransportIndicatorInOriginViewGONEViewVISIBLE = 0;
        int viewModelIsShowTransportIndicatorInOriginViewVISIBLEViewGONE = 0;
        java.lang.String viewModelOperatingCompanyGetValue = null;
        int viewModelOperatingCompanyVisibility = 0;
        java.lang.String viewModelDateAndFlightNumGetValue = null;
        java.lang.String viewModelOriginCodeGetValue = null;
        int viewModelOriginCodeVisibility = 0;
        int viewModelCabinClassTextColorSafeUnbox = 0;
        java.lang.String viewModelOriginNameGetValue = null;
        int viewModelOriginNameVisibility = 0;
        java.lang.String viewModelOriginTerminalGetValue = null;
        int viewModelOriginTerminalVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAircraftType = null;
        java.lang.Integer viewModelStatusTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDestinationTerminal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDuration = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalTimeDayDiff = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStopOverPort = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFareClass = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDivider = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDestinationCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCancelled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDestinationName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDepartureTime = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelArrivalTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProtected = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCabinClass = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTransportIndicatorInOrigin = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOperatingCompany = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateAndFlightNum = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginCode = null;
        java.lang.Integer viewModelCabinClassTextColor = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginTerminal = null;
        // mViewModel is read once, so the whole pass works on one object. A setViewModel call that
        // lands meanwhile sets bit 21 again and causes a later full pass.
        com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel viewModel = mViewModel;

        // 0x7ffffff covers bits 0 to 26, every bit in the flag mapping. Every write mask below
        // lies inside it, so with no bits set the pass does nothing at all.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // The mask is bit 0 (aircraftType changed), bit 21 (new view model) and bit 26
            // (invalidateAll). Every LiveData block below follows the same three-part pattern,
            // with only its own low bit differing.
            if ((dirtyFlags & 0x4200001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.aircraftType
                    viewModelAircraftType = viewModel.aircraftType;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the field
                // or view model is null. Without this call, changes to a newly set view model's
                // aircraftType would never reach onChangeAircraftType.
                updateLiveDataRegistration(0, viewModelAircraftType);

                if (viewModelAircraftType != null) {
                    // read viewModel.aircraftType.getValue()
                    viewModelAircraftTypeGetValue = viewModelAircraftType.getValue();
                }

                // read TextUtils.isEmpty(viewModel.aircraftType.getValue())
                boolean aircraftTypeEmpty = android.text.TextUtils.isEmpty(viewModelAircraftTypeGetValue);
                if ((dirtyFlags & 0x4200001L) != 0) {
                    if (aircraftTypeEmpty) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // TextUtils.isEmpty is true for both null and "". For example, a null value or a
                // missing view model hides tvAircraftType, while "X" shows it.
                viewModelAircraftTypeVisibility = aircraftTypeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // No LiveData bit is in this mask. The getter is re-read only for a new view model,
            // for invalidateAll, or for property notification 93. safeUnbox turns a null Integer
            // into 0, which as a colour int is fully transparent.
            if ((dirtyFlags & 0x4600000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getStatusTextColor()
                    viewModelStatusTextColor = viewModel.getStatusTextColor();
                }

                // read SafeUnbox.unbox(viewModel.getStatusTextColor())
                viewModelStatusTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusTextColor);
            }
            if ((dirtyFlags & 0x4200002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destinationTerminal
                    viewModelDestinationTerminal = viewModel.destinationTerminal;
                }
                updateLiveDataRegistration(1, viewModelDestinationTerminal);

                if (viewModelDestinationTerminal != null) {
                    // read viewModel.destinationTerminal.getValue()
                    viewModelDestinationTerminalGetValue = viewModelDestinationTerminal.getValue();
                }

                // read TextUtils.isEmpty(viewModel.destinationTerminal.getValue())
                boolean destinationTerminalEmpty = android.text.TextUtils.isEmpty(viewModelDestinationTerminalGetValue);
                if ((dirtyFlags & 0x4200002L) != 0) {
                    if (destinationTerminalEmpty) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                viewModelDestinationTerminalVisibility = destinationTerminalEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Duration has no emptiness rule. A null value simply writes null text to mboundView6.
            if ((dirtyFlags & 0x4200004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateLiveDataRegistration(2, viewModelDuration);

                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x4200008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrivalTimeDayDiff
                    viewModelArrivalTimeDayDiff = viewModel.arrivalTimeDayDiff;
                }
                updateLiveDataRegistration(3, viewModelArrivalTimeDayDiff);

                if (viewModelArrivalTimeDayDiff != null) {
                    // read viewModel.arrivalTimeDayDiff.getValue()
                    viewModelArrivalTimeDayDiffGetValue = viewModelArrivalTimeDayDiff.getValue();
                }

                // read TextUtils.isEmpty(viewModel.arrivalTimeDayDiff.getValue())
                boolean arrivalTimeDayDiffEmpty = android.text.TextUtils.isEmpty(viewModelArrivalTimeDayDiffGetValue);
                if ((dirtyFlags & 0x4200008L) != 0) {
                    if (arrivalTimeDayDiffEmpty) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                viewModelArrivalTimeDayDiffVisibility = arrivalTimeDayDiffEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The single visibility computed here is shared by mboundView15, which shows the port,
            // and mboundView12, which has no text of its own.
            if ((dirtyFlags & 0x4200010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stopOverPort
                    viewModelStopOverPort = viewModel.stopOverPort;
                }
                updateLiveDataRegistration(4, viewModelStopOverPort);

                if (viewModelStopOverPort != null) {
                    // read viewModel.stopOverPort.getValue()
                    viewModelStopOverPortGetValue = viewModelStopOverPort.getValue();
                }

                // read TextUtils.isEmpty(viewModel.stopOverPort.getValue())
                boolean stopOverPortEmpty = android.text.TextUtils.isEmpty(viewModelStopOverPortGetValue);
                if ((dirtyFlags & 0x4200010L) != 0) {
                    if (stopOverPortEmpty) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                viewModelStopOverPortVisibility = stopOverPortEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Text only. mboundView24 keeps whatever visibility the layout gave it, even when
            // fareClass is empty.
            if ((dirtyFlags & 0x4200020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fareClass
                    viewModelFareClass = viewModel.fareClass;
                }
                updateLiveDataRegistration(5, viewModelFareClass);

                if (viewModelFareClass != null) {
                    // read viewModel.fareClass.getValue()
                    viewModelFareClassGetValue = viewModelFareClass.getValue();
                }
            }
            // A plain getter guarded by bit 23. A null view model yields a null drawable, which
            // clears both icon views.
            if ((dirtyFlags & 0x4a00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTransportIcon()
                    viewModelTransportIcon = viewModel.getTransportIcon();
                }
            }
            // The polarity is the reverse of the text fields: true means VISIBLE. safeUnbox maps a
            // null Boolean to false, so a missing value hides the divider.
            if ((dirtyFlags & 0x4200040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasDivider
                    viewModelHasDivider = viewModel.hasDivider;
                }
                updateLiveDataRegistration(6, viewModelHasDivider);

                // read SafeUnbox.unbox(viewModel.hasDivider.getValue())
                boolean hasDivider = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDivider != null ? viewModelHasDivider.getValue() : null);
                if ((dirtyFlags & 0x4200040L) != 0) {
                    if (hasDivider) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // read (SafeUnbox.unbox(viewModel.hasDivider.getValue())) ? (View.VISIBLE) : (View.GONE)
                viewModelHasDividerVisibility = hasDivider ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4200080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destinationCode
                    viewModelDestinationCode = viewModel.destinationCode;
                }
                updateLiveDataRegistration(7, viewModelDestinationCode);

                if (viewModelDestinationCode != null) {
                    // read viewModel.destinationCode.getValue()
                    viewModelDestinationCodeGetValue = viewModelDestinationCode.getValue();
                }

                // read TextUtils.isEmpty(viewModel.destinationCode.getValue())
                boolean destinationCodeEmpty = android.text.TextUtils.isEmpty(viewModelDestinationCodeGetValue);
                if ((dirtyFlags & 0x4200080L) != 0) {
                    if (destinationCodeEmpty) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                viewModelDestinationCodeVisibility = destinationCodeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x4200100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateLiveDataRegistration(8, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }
            }
            // true hides and false shows. A null value or a null view model unboxes to false, so
            // the three containers stay VISIBLE.
            if ((dirtyFlags & 0x4200200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCancelled
                    viewModelIsCancelled = viewModel.isCancelled;
                }
                updateLiveDataRegistration(9, viewModelIsCancelled);

                // read SafeUnbox.unbox(viewModel.isCancelled.getValue())
                boolean isCancelled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCancelled != null ? viewModelIsCancelled.getValue() : null);
                if ((dirtyFlags & 0x4200200L) != 0) {
                    if (isCancelled) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // read (SafeUnbox.unbox(viewModel.isCancelled.getValue())) ? (View.GONE) : (View.VISIBLE)
                viewModelIsCancelledVisibility = isCancelled ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x4200400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.destinationName
                    viewModelDestinationName = viewModel.destinationName;
                }
                updateLiveDataRegistration(10, viewModelDestinationName);

                if (viewModelDestinationName != null) {
                    // read viewModel.destinationName.getValue()
                    viewModelDestinationNameGetValue = viewModelDestinationName.getValue();
                }

                // read TextUtils.isEmpty(viewModel.destinationName.getValue())
                boolean destinationNameEmpty = android.text.TextUtils.isEmpty(viewModelDestinationNameGetValue);
                if ((dirtyFlags & 0x4200400L) != 0) {
                    if (destinationNameEmpty) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                viewModelDestinationNameVisibility = destinationNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x4200800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.departureTime
                    viewModelDepartureTime = viewModel.departureTime;
                }
                updateLiveDataRegistration(11, viewModelDepartureTime);

                if (viewModelDepartureTime != null) {
                    // read viewModel.departureTime.getValue()
                    viewModelDepartureTimeGetValue = viewModelDepartureTime.getValue();
                }
            }
            // Guarded by bit 24. With no view model the drawable is null, and setBackground(null)
            // removes the container's background.
            if ((dirtyFlags & 0x5200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCabinClassBackground()
                    viewModelCabinClassBackground = viewModel.getCabinClassBackground();
                }
            }
            if ((dirtyFlags & 0x4201000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrivalTime
                    viewModelArrivalTime = viewModel.arrivalTime;
                }
                updateLiveDataRegistration(12, viewModelArrivalTime);

                if (viewModelArrivalTime != null) {
                    // read viewModel.arrivalTime.getValue()
                    viewModelArrivalTimeGetValue = viewModelArrivalTime.getValue();
                }
            }
            // false and null both select background_segment_info. The drawable is loaded through
            // mboundView2, the view it is later set on.
            if ((dirtyFlags & 0x4202000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProtected
                    viewModelIsProtected = viewModel.isProtected;
                }
                updateLiveDataRegistration(13, viewModelIsProtected);

                // read SafeUnbox.unbox(viewModel.isProtected.getValue())
                boolean isProtected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProtected != null ? viewModelIsProtected.getValue() : null);
                if ((dirtyFlags & 0x4202000L) != 0) {
                    if (isProtected) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }

                // protected segments get a different background drawable
                viewModelIsProtectedBackground = getDrawableFromResource(this.mboundView2, isProtected ? R.drawable.background_segment_info_protected : R.drawable.background_segment_info);
            }
            if ((dirtyFlags & 0x4204000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cabinClass
                    viewModelCabinClass = viewModel.cabinClass;
                }
                updateLiveDataRegistration(14, viewModelCabinClass);

                if (viewModelCabinClass != null) {
                    // read viewModel.cabinClass.getValue()
                    viewModelCabinClassGetValue = viewModelCabinClass.getValue();
                }

                // read TextUtils.isEmpty(viewModel.cabinClass.getValue())
                boolean cabinClassEmpty = android.text.TextUtils.isEmpty(viewModelCabinClassGetValue);
                if ((dirtyFlags & 0x4204000L) != 0) {
                    if (cabinClassEmpty) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                viewModelCabinClassVisibility = cabinClassEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Two complementary visibilities are computed from one value, so at any time exactly
            // one of the pairs (mboundView9, mboundView13) and (mboundView10, mboundView11) is
            // shown.
            if ((dirtyFlags & 0x4208000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowTransportIndicatorInOrigin
                    viewModelIsShowTransportIndicatorInOrigin = viewModel.isShowTransportIndicatorInOrigin;
                }
                updateLiveDataRegistration(15, viewModelIsShowTransportIndicatorInOrigin);

                // read SafeUnbox.unbox(viewModel.isShowTransportIndicatorInOrigin.getValue())
                boolean showTransportIndicatorInOrigin = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTransportIndicatorInOrigin != null ? viewModelIsShowTransportIndicatorInOrigin.getValue() : null);
                if ((dirtyFlags & 0x4208000L) != 0) {
                    if (showTransportIndicatorInOrigin) {
                        dirtyFlags |= 0x10000000L | 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L | 0x800000000L;
                    }
                }

                // read (SafeUnbox.unbox(viewModel.isShowTransportIndicatorInOrigin.getValue())) ? (View.GONE) : (View.VISIBLE)
                viewModelIsShowTransportIndicatorInOriginViewGONEViewVISIBLE = showTransportIndicatorInOrigin ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (SafeUnbox.unbox(viewModel.isShowTransportIndicatorInOrigin.getValue())) ? (View.VISIBLE) : (View.GONE)
                viewModelIsShowTransportIndicatorInOriginViewVISIBLEViewGONE = showTransportIndicatorInOrigin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x4210000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.operatingCompany
                    viewModelOperatingCompany = viewModel.operatingCompany;
                }
                updateLiveDataRegistration(16, viewModelOperatingCompany);

                if (viewModelOperatingCompany != null) {
                    // read viewModel.operatingCompany.getValue()
                    viewModelOperatingCompanyGetValue = viewModelOperatingCompany.getValue();
                }

                // read TextUtils.isEmpty(viewModel.operatingCompany.getValue())
                boolean operatingCompanyEmpty = android.text.TextUtils.isEmpty(viewModelOperatingCompanyGetValue);
                if ((dirtyFlags & 0x4210000L) != 0) {
                    if (operatingCompanyEmpty) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                viewModelOperatingCompanyVisibility = operatingCompanyEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x4220000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dateAndFlightNum
                    viewModelDateAndFlightNum = viewModel.dateAndFlightNum;
                }
                updateLiveDataRegistration(17, viewModelDateAndFlightNum);

                if (viewModelDateAndFlightNum != null) {
                    // read viewModel.dateAndFlightNum.getValue()
                    viewModelDateAndFlightNumGetValue = viewModelDateAndFlightNum.getValue();
                }
            }
            if ((dirtyFlags & 0x4240000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.originCode
                    viewModelOriginCode = viewModel.originCode;
                }
                updateLiveDataRegistration(18, viewModelOriginCode);

                if (viewModelOriginCode != null) {
                    // read viewModel.originCode.getValue()
                    viewModelOriginCodeGetValue = viewModelOriginCode.getValue();
                }

                // read TextUtils.isEmpty(viewModel.originCode.getValue())
                boolean originCodeEmpty = android.text.TextUtils.isEmpty(viewModelOriginCodeGetValue);
                if ((dirtyFlags & 0x4240000L) != 0) {
                    if (originCodeEmpty) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                viewModelOriginCodeVisibility = originCodeEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Guarded by bit 25. A null Integer unboxes to 0, so both cabin-class texts turn
            // transparent when no colour is supplied.
            if ((dirtyFlags & 0x6200000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCabinClassTextColor()
                    viewModelCabinClassTextColor = viewModel.getCabinClassTextColor();
                }

                // read SafeUnbox.unbox(viewModel.getCabinClassTextColor())
                viewModelCabinClassTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCabinClassTextColor);
            }
            if ((dirtyFlags & 0x4280000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.originName
                    viewModelOriginName = viewModel.originName;
                }
                updateLiveDataRegistration(19, viewModelOriginName);

                if (viewModelOriginName != null) {
                    // read viewModel.originName.getValue()
                    viewModelOriginNameGetValue = viewModelOriginName.getValue();
                }

                // read TextUtils.isEmpty(viewModel.originName.getValue())
                boolean originNameEmpty = android.text.TextUtils.isEmpty(viewModelOriginNameGetValue);
                if ((dirtyFlags & 0x4280000L) != 0) {
                    if (originNameEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                viewModelOriginNameVisibility = originNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The mask is bit 20, bit 21 and bit 26, following the same pattern as the other
            // LiveData blocks.
            if ((dirtyFlags & 0x4300000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.originTerminal
                    viewModelOriginTerminal = viewModel.originTerminal;
                }
                updateLiveDataRegistration(20, viewModelOriginTerminal);

                if (viewModelOriginTerminal != null) {
                    // read viewModel.originTerminal.getValue()
                    viewModelOriginTerminalGetValue = viewModelOriginTerminal.getValue();
                }

                // read TextUtils.isEmpty(viewModel.originTerminal.getValue())
                boolean originTerminalEmpty = android.text.TextUtils.isEmpty(viewModelOriginTerminalGetValue);
                if ((dirtyFlags & 0x4300000L) != 0) {
                    if (originTerminalEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                viewModelOriginTerminalVisibility = originTerminalEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // All three containers take the same isCancelled visibility, so they always hide and show
        // together.
        if ((dirtyFlags & 0x4200200L) != 0) {

            this.clODTerminal.setVisibility(viewModelIsCancelledVisibility);
            this.llCabinClassContainer.setVisibility(viewModelIsCancelledVisibility);
            this.mboundView25.setVisibility(viewModelIsCancelledVisibility);
        }
        // This write matches the mask of the getCabinClassBackground block, so the background
        // changes only on bit 24, 21 or 26.
        if ((dirtyFlags & 0x5200000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llCabinClassContainer, viewModelCabinClassBackground);
        }
        if ((dirtyFlags & 0x4200040L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDividerVisibility);
        }
        // Both icon views always hold the same drawable. Which one the user sees is decided by the
        // indicator block that follows.
        if ((dirtyFlags & 0x4a00000L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelTransportIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, viewModelTransportIcon);
        }
        // true makes mboundView13 and mboundView9 visible and hides mboundView10 and mboundView11;
        // false does the opposite.
        if ((dirtyFlags & 0x4208000L) != 0) {

            this.mboundView10.setVisibility(viewModelIsShowTransportIndicatorInOriginViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelIsShowTransportIndicatorInOriginViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsShowTransportIndicatorInOriginViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelIsShowTransportIndicatorInOriginViewVISIBLEViewGONE);
        }
        // mboundView12's visibility is tied to stopOverPort even though it shows no port text
        // itself.
        if ((dirtyFlags & 0x4200010L) != 0) {

            this.mboundView12.setVisibility(viewModelStopOverPortVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelStopOverPortGetValue);
            this.mboundView15.setVisibility(viewModelStopOverPortVisibility);
        }
        if ((dirtyFlags & 0x4200400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelDestinationNameGetValue);
            this.mboundView18.setVisibility(viewModelDestinationNameVisibility);
        }
        if ((dirtyFlags & 0x4202000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsProtectedBackground);
        }
        if ((dirtyFlags & 0x4300000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelOriginTerminalGetValue);
            this.mboundView20.setVisibility(viewModelOriginTerminalVisibility);
        }
        if ((dirtyFlags & 0x4200002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDestinationTerminalGetValue);
            this.mboundView21.setVisibility(viewModelDestinationTerminalVisibility);
        }
        if ((dirtyFlags & 0x4200020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelFareClassGetValue);
        }
        // mboundView24 takes the cabin-class colour, not the status colour, even though it shows
        // fareClass.
        if ((dirtyFlags & 0x6200000L) != 0) {

            this.mboundView24.setTextColor(viewModelCabinClassTextColorSafeUnbox);
            this.tvCabinClass.setTextColor(viewModelCabinClassTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x4210000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelOperatingCompanyGetValue);
            this.mboundView27.setVisibility(viewModelOperatingCompanyVisibility);
        }
        if ((dirtyFlags & 0x4200004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDurationGetValue);
        }
        if ((dirtyFlags & 0x4200008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelArrivalTimeDayDiffGetValue);
            this.mboundView8.setVisibility(viewModelArrivalTimeDayDiffVisibility);
        }
        if ((dirtyFlags & 0x4200001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAircraftType, viewModelAircraftTypeGetValue);
            this.tvAircraftType.setVisibility(viewModelAircraftTypeVisibility);
        }
        if ((dirtyFlags & 0x4201000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, viewModelArrivalTimeGetValue);
        }
        // getStatusTextColor colours both time views. tvStatus's own colour is never set by this
        // class.
        if ((dirtyFlags & 0x4600000L) != 0) {

            this.tvArrivalTime.setTextColor(viewModelStatusTextColorSafeUnbox);
            this.tvDepartureTime.setTextColor(viewModelStatusTextColorSafeUnbox);
        }
        // tvBookingReference shows dateAndFlightNum as-is and is never hidden.
        if ((dirtyFlags & 0x4220000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingReference, viewModelDateAndFlightNumGetValue);
        }
        if ((dirtyFlags & 0x4204000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCabinClass, viewModelCabinClassGetValue);
            this.tvCabinClass.setVisibility(viewModelCabinClassVisibility);
        }
        // Only the text is written here. The colour is written above under bit 22.
        if ((dirtyFlags & 0x4200800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTime, viewModelDepartureTimeGetValue);
        }
        // Hidden when destinationCode is null or empty.
        if ((dirtyFlags & 0x4200080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCode, viewModelDestinationCodeGetValue);
            this.tvDestinationCode.setVisibility(viewModelDestinationCodeVisibility);
        }
        // Hidden when originCode is null or empty.
        if ((dirtyFlags & 0x4240000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginCode, viewModelOriginCodeGetValue);
            this.tvOriginCode.setVisibility(viewModelOriginCodeVisibility);
        }
        // Hidden when originName is null or empty.
        if ((dirtyFlags & 0x4280000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginName, viewModelOriginNameGetValue);
            this.tvOriginName.setVisibility(viewModelOriginNameVisibility);
        }
        // The last write of the pass. tvStatus gets text only, and a status change never alters
        // any colour.
        if ((dirtyFlags & 0x4200100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aircraftType
        flag 1 (0x2L): viewModel.destinationTerminal
        flag 2 (0x4L): viewModel.duration
        flag 3 (0x8L): viewModel.arrivalTimeDayDiff
        flag 4 (0x10L): viewModel.stopOverPort
        flag 5 (0x20L): viewModel.fareClass
        flag 6 (0x40L): viewModel.hasDivider
        flag 7 (0x80L): viewModel.destinationCode
        flag 8 (0x100L): viewModel.status
        flag 9 (0x200L): viewModel.isCancelled
        flag 10 (0x400L): viewModel.destinationName
        flag 11 (0x800L): viewModel.departureTime
        flag 12 (0x1000L): viewModel.arrivalTime
        flag 13 (0x2000L): viewModel.isProtected
        flag 14 (0x4000L): viewModel.cabinClass
        flag 15 (0x8000L): viewModel.isShowTransportIndicatorInOrigin
        flag 16 (0x10000L): viewModel.operatingCompany
        flag 17 (0x20000L): viewModel.dateAndFlightNum
        flag 18 (0x40000L): viewModel.originCode
        flag 19 (0x80000L): viewModel.originName
        flag 20 (0x100000L): viewModel.originTerminal
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): viewModel.getStatusTextColor()
        flag 23 (0x800000L): viewModel.getTransportIcon()
        flag 24 (0x1000000L): viewModel.getCabinClassBackground()
        flag 25 (0x2000000L): viewModel.getCabinClassTextColor()
        flag 26 (0x4000000L): null
    flag mapping end*/
}
