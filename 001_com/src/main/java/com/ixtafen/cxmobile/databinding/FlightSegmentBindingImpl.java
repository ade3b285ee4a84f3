/*
 * Keeps the views of one flight segment row in step with a SegmentSummaryViewModel through Android
 * data binding. Setting the view model, or a change in any of its eighteen observable fields, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers listeners on the fields it reads, and derives texts, colors,
 * drawables, visibilities and a click listener. It then writes only to the views whose bits were
 * set. Bit 18 (model replaced) and bit 19 (invalidateAll) sit in every block's mask, so either one
 * refreshes every view, and the nested listener forwards taps on the flight info layout to the
 * model's openMmbHub.
 */
package com.ixtafen.cxmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

/**
 * Adds change tracking and the bind pass to a superclass that holds the view fields and
 * mUISegmentSummaryVm; state lives in mDirtyFlags, read and written under this object's lock.
 */
public class FlightSegmentBindingImpl extends FlightSegmentBinding4  {

    /**
     * No other binding layouts are included in this one, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by view id and paired with the slot
     * they fill in the bindings array, so mapBindings can locate them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivSegmentDivider takes slot 17 and llSegmentItem slot 18; together with the tagged views
        // this fills the 19 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSegmentDivider, 17);
        sViewsWithIds.put(R.id.llSegmentItem, 18);
    }
    // views
    @NonNull
    private final ImageView ivSegmentDivider;
    // variables
    private com.ixtafen.cxmobile.databinding.FlightSegmentBindingImpl.ViewModelOnClickListenerImpl mUiSegmentSummaryVmOnClickOpenMmbHubAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 19 views, one per
     * slot 0 to 18, which the private constructor casts and hands to the superclass.
     */
    public FlightSegmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FlightSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable fields this binding can listen to; it must match the
        // localFieldId values 0 to 17 used by updateRegistration and handled in onFieldChange.
        // Each cast picks a view by its slot, so slot numbers and view types must agree with the
        // layout.
        super(bindingComponent, root, 18
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[12]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[15]
            );
        // The tags on these views served only to locate them during mapping; clearing them leaves
        // each view's tag free for other uses.
        this.ctvDateDifferent.setTag(null);
        this.ctvNewFlight.setTag(null);
        this.ctvSegmentArrivalCity.setTag(null);
        this.ctvSegmentArrivalPort.setTag(null);
        this.ctvSegmentArrivalTime.setTag(null);
        this.ctvSegmentDepartureCity.setTag(null);
        this.ctvSegmentDeparturePort.setTag(null);
        this.ctvSegmentDepartureTime.setTag(null);
        this.ctvSegmentFlightDate.setTag(null);
        this.ctvSegmentFlightNumber.setTag(null);
        this.ivDisruptionShieldIcon.setTag(null);
        this.ivFlightIcon.setTag(null);
        this.llAcceptedHeader.setTag(null);
        this.llItemContainer.setTag(null);
        this.ivSegmentDivider = (android.widget.ImageView) bindings[16];
        this.ivSegmentDivider.setTag(null);
        this.rlFlightInfoLayout.setTag(null);
        this.travelBubble.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a model is set: with no model, texts are empty and every visibility takes its false
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: bit 19 is in the mask of every field
                // block and every view write, so it alone makes the pass re-read every value and
                // write every view.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // are merged into one pass.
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

    /**
     * Entry point used when variables are set by id rather than through the typed setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id the layout gives to UISegmentSummaryVm; the cast fails with
        // ClassCastException if an object of another type is passed for that id.
        if (2 == variableId) {
            setUISegmentSummaryVm((com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel) variable);
        }
        else {
            // Any other id stores nothing, and false tells the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass reads every field as null or false, empties the texts,
     * unregisters the listeners on the old model's fields and removes the click listener.
     */
    public void setUISegmentSummaryVm(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel UISegmentSummaryVm) {
        this.mUISegmentSummaryVm = UISegmentSummaryVm;
        synchronized(this) {
            // Bit 18 is in every block's mask, so a new model, even the same object set again,
            // refreshes all views on the next pass.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies callbacks registered on this binding that property 2 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observable to the type registered in that slot; a true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUiSegmentSummaryVmDayDiff((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUiSegmentSummaryVmDeparturePort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUiSegmentSummaryVmArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUiSegmentSummaryVmDepartureCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUiSegmentSummaryVmFlightNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUiSegmentSummaryVmIsPostAcceptSegments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeUiSegmentSummaryVmCanShowTravelBubble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeUiSegmentSummaryVmNewFlightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeUiSegmentSummaryVmIsMultipleSegments((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeUiSegmentSummaryVmIsAcceptedSegment((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeUiSegmentSummaryVmFlightDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeUiSegmentSummaryVmIsDayDifferent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeUiSegmentSummaryVmArrivalPort((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeUiSegmentSummaryVmIsTravelBubble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeUiSegmentSummaryVmTravelBubbleLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeUiSegmentSummaryVmTransportIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeUiSegmentSummaryVmArrivalCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeUiSegmentSummaryVmDepartureTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots this binding never registered report no change.
        return false;
    }
    /**
     * Each handler sets the dirty bit whose position equals its slot, 1L << slot; for slot 0 that
     * is 0x1, and for slot 9 (isAcceptedSegment) it is 0x200.
     */
    private boolean onChangeUiSegmentSummaryVmDayDiff(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDayDiff, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
        // from set(); any other property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmDeparturePort(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDeparturePort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmArrivalTime(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmDepartureCity(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDepartureCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmFlightNumber(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmIsPostAcceptSegments(androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsPostAcceptSegments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmCanShowTravelBubble(androidx.databinding.ObservableBoolean UiSegmentSummaryVmCanShowTravelBubble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmNewFlightText(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmNewFlightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmIsMultipleSegments(androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsMultipleSegments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmIsAcceptedSegment(androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsAcceptedSegment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmFlightDate(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmFlightDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmIsDayDifferent(androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsDayDifferent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmArrivalPort(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmIsTravelBubble(androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsTravelBubble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmTravelBubbleLabel(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmTravelBubbleLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern holds for the Integer field in slot 15: 1L << 15 is 0x8000, the bit that
     * later re-reads transportIcon.
     */
    private boolean onChangeUiSegmentSummaryVmTransportIcon(androidx.databinding.ObservableField<java.lang.Integer> UiSegmentSummaryVmTransportIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmArrivalCity(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiSegmentSummaryVmDepartureTime(androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDepartureTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a field that changes while the
        // views are being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass works against the same
        // reference even if setUISegmentSummaryVm runs meanwhile.
        com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel UiSegmentSummaryVm = mUISegmentSummaryVm;
        // Locals start as null, false or 0; a skipped block's defaults never reach a view, because
        // each view write checks the same mask as the block that would have set its value.
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDayDiff = null;
        java.lang.String UiSegmentSummaryVmDayDiffGet = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDeparturePort = null;
        java.lang.String UiSegmentSummaryVmDeparturePortGet = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalTime = null;
        java.lang.String UiSegmentSummaryVmArrivalTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDepartureCity = null;
        java.lang.String UiSegmentSummaryVmDepartureCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmFlightNumber = null;
        java.lang.String UiSegmentSummaryVmFlightNumberGet = null;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsPostAcceptSegments = null;
        boolean UiSegmentSummaryVmIsPostAcceptSegmentsBoolean = false;
        int ivDisruptionShieldIconVisibility = 0;
        int ivFlightIconVisibility = 0;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmCanShowTravelBubble = null;
        boolean UiSegmentSummaryVmCanShowTravelBubbleBoolean = false;
        int UiSegmentSummaryVmCanShowTravelBubbleBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmNewFlightText = null;
        java.lang.String UiSegmentSummaryVmNewFlightTextGet = null;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsMultipleSegments = null;
        boolean UiSegmentSummaryVmIsMultipleSegmentsBoolean = false;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsAcceptedSegment = null;
        boolean UiSegmentSummaryVmIsAcceptedSegmentBoolean = false;
        int ctvDateDifferentTextColor = 0;
        int ctvSegmentArrivalTimeTextColor = 0;
        int ctvSegmentDepartureTimeTextColor = 0;
        int llAcceptedHeaderVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmFlightDate = null;
        java.lang.String UiSegmentSummaryVmFlightDateGet = null;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsDayDifferent = null;
        boolean UiSegmentSummaryVmIsDayDifferentBoolean = false;
        int UiSegmentSummaryVmIsDayDifferentInt = 0;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalPort = null;
        java.lang.String UiSegmentSummaryVmArrivalPortGet = null;
        androidx.databinding.ObservableBoolean UiSegmentSummaryVmIsTravelBubble = null;
        boolean UiSegmentSummaryVmIsTravelBubbleBoolean = false;
        android.graphics.drawable.Drawable travelBubbleBackground = null;
        int travelBubbleTextColor = 0;
        ViewModelOnClickListenerImpl uiSegmentSummaryVmOnClickOpenMmbHubAndroidViewView = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmTravelBubbleLabel = null;
        java.lang.String UiSegmentSummaryVmTravelBubbleLabelGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> UiSegmentSummaryVmTransportIcon = null;
        int UiSegmentSummaryVmTransportIconSafeUnboxUiSegmentSummaryVmTransportIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmArrivalCity = null;
        java.lang.String UiSegmentSummaryVmArrivalCityGet = null;
        androidx.databinding.ObservableField<java.lang.String> UiSegmentSummaryVmDepartureTime = null;
        java.lang.String UiSegmentSummaryVmDepartureTimeGet = null;
        boolean showSegmentDivider = false;
        int ivSegmentDividerVisibility = 0;

        // 0xfffff covers bits 0 to 19, the only bits the setters and change handlers put in
        // mDirtyFlags; bits above 19 exist only on the local copy, set during this pass.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each block's mask is its own field bit plus bits 18 and 19: here 0xc0001 = 0x80000 |
            // 0x40000 | 0x1, so dayDiff is re-read when it fired, when the model was replaced, or
            // after invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // With a null model the observable stays null, so the registration below only
                    // drops the old listener and the text stays null.
                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.dayDiff
                        UiSegmentSummaryVmDayDiff = UiSegmentSummaryVm.dayDiff;
                    }
                    // updateRegistration moves the slot-0 listener to the current observable,
                    // releasing one left on a previous model's field; passing null only
                    // unregisters, so a null model stops all change callbacks.
                    updateRegistration(0, UiSegmentSummaryVmDayDiff);


                    // A null observable leaves the text null, and setText with null shows empty
                    // text.
                    if (UiSegmentSummaryVmDayDiff != null) {
                        // read UISegmentSummaryVm.dayDiff.get()
                        UiSegmentSummaryVmDayDiffGet = UiSegmentSummaryVmDayDiff.get();
                    }
            }
            // 0xc0002 adds departurePort's bit 0x2 to bits 18 and 19; the same shape repeats for
            // every field below.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.departurePort
                        UiSegmentSummaryVmDeparturePort = UiSegmentSummaryVm.departurePort;
                    }
                    updateRegistration(1, UiSegmentSummaryVmDeparturePort);


                    if (UiSegmentSummaryVmDeparturePort != null) {
                        // read UISegmentSummaryVm.departurePort.get()
                        UiSegmentSummaryVmDeparturePortGet = UiSegmentSummaryVmDeparturePort.get();
                    }
            }
            // arrivalTime feeds only the text here; its color comes from the isAcceptedSegment
            // block.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.arrivalTime
                        UiSegmentSummaryVmArrivalTime = UiSegmentSummaryVm.arrivalTime;
                    }
                    updateRegistration(2, UiSegmentSummaryVmArrivalTime);


                    if (UiSegmentSummaryVmArrivalTime != null) {
                        // read UISegmentSummaryVm.arrivalTime.get()
                        UiSegmentSummaryVmArrivalTimeGet = UiSegmentSummaryVmArrivalTime.get();
                    }
            }
            // departureCity, slot 3, bit 0x8.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.departureCity
                        UiSegmentSummaryVmDepartureCity = UiSegmentSummaryVm.departureCity;
                    }
                    updateRegistration(3, UiSegmentSummaryVmDepartureCity);


                    if (UiSegmentSummaryVmDepartureCity != null) {
                        // read UISegmentSummaryVm.departureCity.get()
                        UiSegmentSummaryVmDepartureCityGet = UiSegmentSummaryVmDepartureCity.get();
                    }
            }
            // flightNumber, slot 4, bit 0x10.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.flightNumber
                        UiSegmentSummaryVmFlightNumber = UiSegmentSummaryVm.flightNumber;
                    }
                    updateRegistration(4, UiSegmentSummaryVmFlightNumber);


                    if (UiSegmentSummaryVmFlightNumber != null) {
                        // read UISegmentSummaryVm.flightNumber.get()
                        UiSegmentSummaryVmFlightNumberGet = UiSegmentSummaryVmFlightNumber.get();
                    }
            }
            // When isPostAcceptSegments is true the disruption shield shows and the flight icon is
            // GONE (taking no space); when it is false, or the model or field is null, the flight
            // icon shows and the shield is GONE.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.isPostAcceptSegments
                        UiSegmentSummaryVmIsPostAcceptSegments = UiSegmentSummaryVm.isPostAcceptSegments;
                    }
                    // Slot 5 holds an ObservableBoolean; get() returns a primitive, so no unboxing
                    // is needed.
                    updateRegistration(5, UiSegmentSummaryVmIsPostAcceptSegments);


                    if (UiSegmentSummaryVmIsPostAcceptSegments != null) {
                        // read UISegmentSummaryVm.isPostAcceptSegments.get()
                        UiSegmentSummaryVmIsPostAcceptSegmentsBoolean = UiSegmentSummaryVmIsPostAcceptSegments.get();
                    }
                // The false/true branch bits are set only on the local copy, recording which side
                // of the condition this pass took; they never reach mDirtyFlags.
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(UiSegmentSummaryVmIsPostAcceptSegmentsBoolean) {
                            dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read UISegmentSummaryVm.isPostAcceptSegments.get() ? View.VISIBLE : View.GONE
                    ivDisruptionShieldIconVisibility = ((UiSegmentSummaryVmIsPostAcceptSegmentsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read UISegmentSummaryVm.isPostAcceptSegments.get() ? View.GONE : View.VISIBLE
                    ivFlightIconVisibility = ((UiSegmentSummaryVmIsPostAcceptSegmentsBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // canShowTravelBubble alone decides whether the travel bubble is VISIBLE or GONE; a
            // null model or field counts as false, hiding it.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.canShowTravelBubble
                        UiSegmentSummaryVmCanShowTravelBubble = UiSegmentSummaryVm.canShowTravelBubble;
                    }
                    updateRegistration(6, UiSegmentSummaryVmCanShowTravelBubble);


                    if (UiSegmentSummaryVmCanShowTravelBubble != null) {
                        // read UISegmentSummaryVm.canShowTravelBubble.get()
                        UiSegmentSummaryVmCanShowTravelBubbleBoolean = UiSegmentSummaryVmCanShowTravelBubble.get();
                    }
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(UiSegmentSummaryVmCanShowTravelBubbleBoolean) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read UISegmentSummaryVm.canShowTravelBubble.get() ? View.VISIBLE : View.GONE
                    UiSegmentSummaryVmCanShowTravelBubbleBooleanViewVISIBLEViewGONE = ((UiSegmentSummaryVmCanShowTravelBubbleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // newFlightText feeds only the ctvNewFlight text; nothing here changes that view's
            // visibility.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.newFlightText
                        UiSegmentSummaryVmNewFlightText = UiSegmentSummaryVm.newFlightText;
                    }
                    updateRegistration(7, UiSegmentSummaryVmNewFlightText);


                    if (UiSegmentSummaryVmNewFlightText != null) {
                        // read UISegmentSummaryVm.newFlightText.get()
                        UiSegmentSummaryVmNewFlightTextGet = UiSegmentSummaryVmNewFlightText.get();
                    }
            }
            // Mask 0xc0300 includes isAcceptedSegment's bit 0x200 as well as isMultipleSegments'
            // 0x100, because the divider depends on both; this block reads only isMultipleSegments
            // and, when it is true, sets local bit 0x2000000 so the block after this group also
            // reads isAcceptedSegment.
            if ((dirtyFlags & 0xc0300L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.isMultipleSegments
                        UiSegmentSummaryVmIsMultipleSegments = UiSegmentSummaryVm.isMultipleSegments;
                    }
                    // Slot 8 is registered here, so a change to isMultipleSegments alone sets bit
                    // 0x100 and reruns this block and the divider write.
                    updateRegistration(8, UiSegmentSummaryVmIsMultipleSegments);


                    if (UiSegmentSummaryVmIsMultipleSegments != null) {
                        // read UISegmentSummaryVm.isMultipleSegments.get()
                        UiSegmentSummaryVmIsMultipleSegmentsBoolean = UiSegmentSummaryVmIsMultipleSegments.get();
                    }
                if((dirtyFlags & 0xc0300L) != 0) {
                    // Bit 0x2000000 (true) is the one the divider step checks after this group;
                    // 0x1000000 (false) leaves that step skipped, so showSegmentDivider stays
                    // false.
                    if(UiSegmentSummaryVmIsMultipleSegmentsBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // An accepted segment shows its departure time, arrival time and day-difference text
            // in cx_light_green and shows the accepted header; otherwise those texts take
            // cx_travel_bubble_off_text and the header is GONE. A null model or field counts as
            // not accepted.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.isAcceptedSegment
                        UiSegmentSummaryVmIsAcceptedSegment = UiSegmentSummaryVm.isAcceptedSegment;
                    }
                    // Slot 9 is registered here and again in the divider step; both pass the same
                    // observable read from the same model in one pass.
                    updateRegistration(9, UiSegmentSummaryVmIsAcceptedSegment);


                    if (UiSegmentSummaryVmIsAcceptedSegment != null) {
                        // read UISegmentSummaryVm.isAcceptedSegment.get()
                        UiSegmentSummaryVmIsAcceptedSegmentBoolean = UiSegmentSummaryVmIsAcceptedSegment.get();
                    }
                if((dirtyFlags & 0xc0200L) != 0) {
                    if(UiSegmentSummaryVmIsAcceptedSegmentBoolean) {
                            dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                    }
                }


                    // getColorFromResource resolves the color through the given view's context, so
                    // each view is passed for its own lookup.
                    ctvSegmentDepartureTimeTextColor = ((UiSegmentSummaryVmIsAcceptedSegmentBoolean) ? (getColorFromResource(ctvSegmentDepartureTime, R.color.cx_light_green)) : (getColorFromResource(ctvSegmentDepartureTime, R.color.cx_travel_bubble_off_text)));
                    // read UISegmentSummaryVm.isAcceptedSegment.get() ? View.VISIBLE : View.GONE
                    llAcceptedHeaderVisibility = ((UiSegmentSummaryVmIsAcceptedSegmentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // ctvDateDifferent receives its color here, its text from dayDiff and its
                    // visibility from isDayDifferent; the three are written under separate masks
                    // and do not depend on each other.
                    ctvDateDifferentTextColor = ((UiSegmentSummaryVmIsAcceptedSegmentBoolean) ? (getColorFromResource(ctvDateDifferent, R.color.cx_light_green)) : (getColorFromResource(ctvDateDifferent, R.color.cx_travel_bubble_off_text)));
                    ctvSegmentArrivalTimeTextColor = ((UiSegmentSummaryVmIsAcceptedSegmentBoolean) ? (getColorFromResource(ctvSegmentArrivalTime, R.color.cx_light_green)) : (getColorFromResource(ctvSegmentArrivalTime, R.color.cx_travel_bubble_off_text)));
            }
            // flightDate, slot 10, bit 0x400.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.flightDate
                        UiSegmentSummaryVmFlightDate = UiSegmentSummaryVm.flightDate;
                    }
                    updateRegistration(10, UiSegmentSummaryVmFlightDate);


                    if (UiSegmentSummaryVmFlightDate != null) {
                        // read UISegmentSummaryVm.flightDate.get()
                        UiSegmentSummaryVmFlightDateGet = UiSegmentSummaryVmFlightDate.get();
                    }
            }
            // isDayDifferent controls only whether ctvDateDifferent is VISIBLE or GONE; a null
            // value hides it.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.isDayDifferent
                        UiSegmentSummaryVmIsDayDifferent = UiSegmentSummaryVm.isDayDifferent;
                    }
                    updateRegistration(11, UiSegmentSummaryVmIsDayDifferent);


                    if (UiSegmentSummaryVmIsDayDifferent != null) {
                        // read UISegmentSummaryVm.isDayDifferent.get()
                        UiSegmentSummaryVmIsDayDifferentBoolean = UiSegmentSummaryVmIsDayDifferent.get();
                    }
                if((dirtyFlags & 0xc0800L) != 0) {
                    if(UiSegmentSummaryVmIsDayDifferentBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read UISegmentSummaryVm.isDayDifferent.get() ? View.VISIBLE : View.GONE
                    UiSegmentSummaryVmIsDayDifferentInt = ((UiSegmentSummaryVmIsDayDifferentBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // arrivalPort, slot 12, bit 0x1000.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.arrivalPort
                        UiSegmentSummaryVmArrivalPort = UiSegmentSummaryVm.arrivalPort;
                    }
                    updateRegistration(12, UiSegmentSummaryVmArrivalPort);


                    if (UiSegmentSummaryVmArrivalPort != null) {
                        // read UISegmentSummaryVm.arrivalPort.get()
                        UiSegmentSummaryVmArrivalPortGet = UiSegmentSummaryVmArrivalPort.get();
                    }
            }
            // isTravelBubble picks the travel bubble's on or off background drawable and matching
            // text color; whether the bubble shows at all is left to canShowTravelBubble.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.isTravelBubble
                        UiSegmentSummaryVmIsTravelBubble = UiSegmentSummaryVm.isTravelBubble;
                    }
                    updateRegistration(13, UiSegmentSummaryVmIsTravelBubble);


                    if (UiSegmentSummaryVmIsTravelBubble != null) {
                        // read UISegmentSummaryVm.isTravelBubble.get()
                        UiSegmentSummaryVmIsTravelBubbleBoolean = UiSegmentSummaryVmIsTravelBubble.get();
                    }
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(UiSegmentSummaryVmIsTravelBubbleBoolean) {
                            dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }


                    // getDrawableFromResource resolves the drawable through the travel bubble's
                    // own context, just as the color lookup below does.
                    travelBubbleBackground = ((UiSegmentSummaryVmIsTravelBubbleBoolean) ? (getDrawableFromResource(travelBubble, R.drawable.rounded_travel_bubble_on)) : (getDrawableFromResource(travelBubble, R.drawable.rounded_travel_bubble_off)));
                    travelBubbleTextColor = ((UiSegmentSummaryVmIsTravelBubbleBoolean) ? (getColorFromResource(travelBubble, R.color.segment_travel_bubble_text)) : (getColorFromResource(travelBubble, R.color.segment_travel_bubble_off_text)));
            }
            // Only a non-null model gets a listener; the listener object is created once and
            // reused, and setValue points it at the current model and returns it. With a null
            // model the local stays null, and the later write removes the click listener from the
            // layout.
            if ((dirtyFlags & 0xc0000L) != 0 && UiSegmentSummaryVm != null) {



                        // read UISegmentSummaryVm::openMmbHub
                        uiSegmentSummaryVmOnClickOpenMmbHubAndroidViewView = (((mUiSegmentSummaryVmOnClickOpenMmbHubAndroidViewViewOnClickListener == null) ? (mUiSegmentSummaryVmOnClickOpenMmbHubAndroidViewViewOnClickListener = new ViewModelOnClickListenerImpl()) : mUiSegmentSummaryVmOnClickOpenMmbHubAndroidViewViewOnClickListener).setValue(UiSegmentSummaryVm));
            }
            // travelBubbleLabel, slot 14, bit 0x4000, sets only the bubble's text.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.travelBubbleLabel
                        UiSegmentSummaryVmTravelBubbleLabel = UiSegmentSummaryVm.travelBubbleLabel;
                    }
                    updateRegistration(14, UiSegmentSummaryVmTravelBubbleLabel);


                    if (UiSegmentSummaryVmTravelBubbleLabel != null) {
                        // read UISegmentSummaryVm.travelBubbleLabel.get()
                        UiSegmentSummaryVmTravelBubbleLabelGet = UiSegmentSummaryVmTravelBubbleLabel.get();
                    }
            }
            // transportIcon is an ObservableField of Integer, slot 15, bit 0x8000.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.transportIcon
                        UiSegmentSummaryVmTransportIcon = UiSegmentSummaryVm.transportIcon;
                    }
                    // safeUnbox turns a null Integer, whether from a missing model, field or
                    // value, into 0, which is what setImageResource then receives.
                    updateRegistration(15, UiSegmentSummaryVmTransportIcon);


                    // read safeUnbox(UISegmentSummaryVm.transportIcon.get())
                    UiSegmentSummaryVmTransportIconSafeUnboxUiSegmentSummaryVmTransportIconGet = androidx.databinding.ViewDataBinding.safeUnbox(UiSegmentSummaryVmTransportIcon != null ? UiSegmentSummaryVmTransportIcon.get() : null);
            }
            // 0xd0000 = 0x80000 | 0x40000 | 0x10000, the arrivalCity bit plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.arrivalCity
                        UiSegmentSummaryVmArrivalCity = UiSegmentSummaryVm.arrivalCity;
                    }
                    updateRegistration(16, UiSegmentSummaryVmArrivalCity);


                    if (UiSegmentSummaryVmArrivalCity != null) {
                        // read UISegmentSummaryVm.arrivalCity.get()
                        UiSegmentSummaryVmArrivalCityGet = UiSegmentSummaryVmArrivalCity.get();
                    }
            }
            // 0xe0000 = 0x80000 | 0x40000 | 0x20000, the departureTime bit plus bits 18 and 19.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (UiSegmentSummaryVm != null) {
                        // read UISegmentSummaryVm.departureTime
                        UiSegmentSummaryVmDepartureTime = UiSegmentSummaryVm.departureTime;
                    }
                    updateRegistration(17, UiSegmentSummaryVmDepartureTime);


                    if (UiSegmentSummaryVmDepartureTime != null) {
                        // read UISegmentSummaryVm.departureTime.get()
                        UiSegmentSummaryVmDepartureTimeGet = UiSegmentSummaryVmDepartureTime.get();
                    }
            }
        }
        // Reached only when isMultipleSegments was read as true in this pass. isAcceptedSegment is
        // read again because its own block runs only for bits 0x200, 18 or 19; if only
        // isMultipleSegments fired, the accepted value would still hold its default false.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (UiSegmentSummaryVm != null) {
                    // read UISegmentSummaryVm.isAcceptedSegment
                    UiSegmentSummaryVmIsAcceptedSegment = UiSegmentSummaryVm.isAcceptedSegment;
                }
                updateRegistration(9, UiSegmentSummaryVmIsAcceptedSegment);


                if (UiSegmentSummaryVmIsAcceptedSegment != null) {
                    // read UISegmentSummaryVm.isAcceptedSegment.get()
                    UiSegmentSummaryVmIsAcceptedSegmentBoolean = UiSegmentSummaryVmIsAcceptedSegment.get();
                }
            // The same local branch bits as in the isAcceptedSegment block are set again, gated by
            // that block's mask.
            if((dirtyFlags & 0xc0200L) != 0) {
                if(UiSegmentSummaryVmIsAcceptedSegmentBoolean) {
                        dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x40000000000L;
                }
            }

                // Starts the divider decision from the accepted state; a segment already accepted
                // gets no divider.
                showSegmentDivider = !UiSegmentSummaryVmIsAcceptedSegmentBoolean;
        }
        // Worked cases: multiple true and accepted false give true, so the divider is VISIBLE;
        // multiple true and accepted true give false, so it is GONE; multiple false forces false,
        // so it is GONE whatever accepted holds.
        if ((dirtyFlags & 0xc0300L) != 0) {

                // the divider shows only for a not yet accepted segment of a multi-segment trip
                if (!UiSegmentSummaryVmIsMultipleSegmentsBoolean) {
                    showSegmentDivider = false;
                }
            // Like the other branch bits, these are set only on the local copy for this pass.
            if((dirtyFlags & 0xc0300L) != 0) {
                if(showSegmentDivider) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // The divider is removed from layout (GONE) rather than made invisible, so it
                // leaves no gap.
                ivSegmentDividerVisibility = ((showSegmentDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc0001L) != 0) {
            // View writes start here; TextViewBindingAdapter.setText leaves the view untouched
            // when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDateDifferent, UiSegmentSummaryVmDayDiffGet);
        }
        // The three time-related colors and the accepted header always change together, as one
        // isAcceptedSegment value drives them all.
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.ctvDateDifferent.setTextColor(ctvDateDifferentTextColor);
            this.ctvSegmentArrivalTime.setTextColor(ctvSegmentArrivalTimeTextColor);
            this.ctvSegmentDepartureTime.setTextColor(ctvSegmentDepartureTimeTextColor);
            this.llAcceptedHeader.setVisibility(llAcceptedHeaderVisibility);
        }
        // Visibility comes only from isDayDifferent, so a non-empty dayDiff text can still be
        // hidden.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.ctvDateDifferent.setVisibility(UiSegmentSummaryVmIsDayDifferentInt);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvNewFlight, UiSegmentSummaryVmNewFlightTextGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentArrivalCity, UiSegmentSummaryVmArrivalCityGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentArrivalPort, UiSegmentSummaryVmArrivalPortGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentArrivalTime, UiSegmentSummaryVmArrivalTimeGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentDepartureCity, UiSegmentSummaryVmDepartureCityGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentDeparturePort, UiSegmentSummaryVmDeparturePortGet);
        }
        // departureTime's text is written under its own mask; its color is written above under the
        // isAcceptedSegment mask.
        if ((dirtyFlags & 0xe0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentDepartureTime, UiSegmentSummaryVmDepartureTimeGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentFlightDate, UiSegmentSummaryVmFlightDateGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvSegmentFlightNumber, UiSegmentSummaryVmFlightNumberGet);
        }
        // The shield and flight icon are toggled together from one value, so exactly one of them
        // is VISIBLE after each write.
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.ivDisruptionShieldIcon.setVisibility(ivDisruptionShieldIconVisibility);
            this.ivFlightIcon.setVisibility(ivFlightIconVisibility);
        }
        // The icon image is set independently of the icon's visibility, so it is still updated
        // while the flight icon is hidden.
        if ((dirtyFlags & 0xc8000L) != 0) {
            SeatMapLegendModel.setImageResource(this.ivFlightIcon, UiSegmentSummaryVmTransportIconSafeUnboxUiSegmentSummaryVmTransportIconGet);
        }
        // Written whenever either isMultipleSegments or isAcceptedSegment was re-read, or the
        // model was replaced or invalidated.
        if ((dirtyFlags & 0xc0300L) != 0) {
            this.ivSegmentDivider.setVisibility(ivSegmentDividerVisibility);
        }
        // Runs on every model change or invalidateAll; with a null model this passes null,
        // removing the previous listener.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.rlFlightInfoLayout.setOnClickListener(uiSegmentSummaryVmOnClickOpenMmbHubAndroidViewView);
        }
        // Background and text color change together so the bubble's on or off style always
        // matches; the label and visibility are written separately.
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.travelBubble, travelBubbleBackground);
            this.travelBubble.setTextColor(travelBubbleTextColor);
        }
        // The label text may change while the bubble is hidden by canShowTravelBubble.
        if ((dirtyFlags & 0xc4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelBubble, UiSegmentSummaryVmTravelBubbleLabelGet);
        }
        // Only canShowTravelBubble decides whether the travel bubble is shown; isTravelBubble
        // affects only its styling.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.travelBubble.setVisibility(UiSegmentSummaryVmCanShowTravelBubbleBooleanViewVISIBLEViewGONE);
        }
    }
    // Listener for UISegmentSummaryVm.openMmbHub(android.view.View)
    public static class ViewModelOnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that taps are forwarded to; executeBindings reassigns it through setValue
         * whenever the model changes, so one listener object serves every model.
         */
        private com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel value;
        /**
         * Stores the model and returns the listener itself so it can be installed directly.
         */
        public ViewModelOnClickListenerImpl setValue(com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel value) {
            this.value = value;
            // For a null model this returns null, so no listener is installed, though the field is
            // still overwritten with null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to openMmbHub; in this binding the listener is installed
            // only after setValue was called with a non-null model.
            this.value.openMmbHub(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiSegmentSummaryVm.dayDiff
        flag 1 (0x2L): uiSegmentSummaryVm.departurePort
        flag 2 (0x4L): uiSegmentSummaryVm.arrivalTime
        flag 3 (0x8L): uiSegmentSummaryVm.departureCity
        flag 4 (0x10L): uiSegmentSummaryVm.flightNumber
        flag 5 (0x20L): uiSegmentSummaryVm.isPostAcceptSegments
        flag 6 (0x40L): uiSegmentSummaryVm.canShowTravelBubble
        flag 7 (0x80L): uiSegmentSummaryVm.newFlightText
        flag 8 (0x100L): uiSegmentSummaryVm.isMultipleSegments
        flag 9 (0x200L): uiSegmentSummaryVm.isAcceptedSegment
        flag 10 (0x400L): uiSegmentSummaryVm.flightDate
        flag 11 (0x800L): uiSegmentSummaryVm.isDayDifferent
        flag 12 (0x1000L): uiSegmentSummaryVm.arrivalPort
        flag 13 (0x2000L): uiSegmentSummaryVm.isTravelBubble
        flag 14 (0x4000L): uiSegmentSummaryVm.travelBubbleLabel
        flag 15 (0x8000L): uiSegmentSummaryVm.transportIcon
        flag 16 (0x10000L): uiSegmentSummaryVm.arrivalCity
        flag 17 (0x20000L): uiSegmentSummaryVm.departureTime
        flag 18 (0x40000L): UISegmentSummaryVm
        flag 19 (0x80000L): invalidateAll
        flag 20 (0x100000L), 21 (0x200000L): isDayDifferent false / true
        flag 22 (0x400000L), 23 (0x800000L): isTravelBubble false / true
        flag 24 (0x1000000L), 25 (0x2000000L): isMultipleSegments false / true
        flag 26 (0x4000000L), 27 (0x8000000L): isPostAcceptSegments false / true
        flag 28 (0x10000000L), 29 (0x20000000L): isAcceptedSegment false / true
        flag 30 (0x40000000L), 31 (0x80000000L): isTravelBubble false / true
        flag 32 (0x100000000L), 33 (0x200000000L): isAcceptedSegment false / true
        flag 34 (0x400000000L), 35 (0x800000000L): isAcceptedSegment false / true
        flag 36 (0x1000000000L), 37 (0x2000000000L): segment divider hidden / shown
        flag 38 (0x4000000000L), 39 (0x8000000000L): canShowTravelBubble false / true
        flag 40 (0x10000000000L), 41 (0x20000000000L): isPostAcceptSegments false / true
        flag 42 (0x40000000000L), 43 (0x80000000000L): isAcceptedSegment false / true
    flag mapping end*/
}
