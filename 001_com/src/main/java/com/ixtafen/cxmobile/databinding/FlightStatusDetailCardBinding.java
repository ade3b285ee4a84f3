/*
 * Binds a FlightModel and a Date into a flight status card. Setters store the value, set a dirty
 * bit and request a rebind, and executeBindings later reads the bits to decide which views to
 * refresh. The flight bit 0x2 or the startup bit 0x4 refreshes all nine text views and the
 * stop-count visibility. Any of the three low bits redoes the same-date check, which needs both
 * variables. The setters, hasPendingBindings and executeBindings touch mDirtyFlags only inside
 * synchronized(this), so a setter and a binding pass running at once cannot lose each other's
 * bits.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.common.ArrivalModel;
import com.jallenex.mobile.dataModel.common.DepartureModel;
import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.LatestUpdatedTimeModel;

import java.util.Date;

public class FlightStatusDetailCardBinding extends FlightSummaryBinding6  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 10 to 12 are filled by id lookup, and
     * the other slots by the tags the constructor later clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.rlFlightSummary, 11);
        sViewsWithIds.put(R.id.ivFlight, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated root once and returns a 13-slot array, which the private
     * constructor unpacks by index.
     */
    public FlightStatusDetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot that the tags or sViewsWithIds give that view; a wrong index
     * hands the superclass the wrong widget, or throws ClassCastException when the types differ. A
     * local field count of 0 means no observable fields are watched.
     */
    private FlightStatusDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears each bound view's tag once the view is held in a field; setRootTag then tags the
        // root with this binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.tvCategoryArrival.setTag(null);
        this.tvCategoryDeparture.setTag(null);
        this.tvDateArrival.setTag(null);
        this.tvDateDeparture.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvFlightStatus.setTag(null);
        this.tvNumStop.setTag(null);
        this.tvTimeArrival.setTag(null);
        this.tvTimeDeparture.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it, nothing is bound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x6 test and the 0x7 test in
                // executeBindings, so every view is refreshed, and the all-ones start value is
                // replaced.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags, and again after any
        // setter; there are no child bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id: 94 is the id setDate notifies, and 57 the id setFlight
     * notifies. Any other id returns false and changes nothing. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (94 == variableId) {
            setDate((Date) variable);
        }
        else if (57 == variableId) {
            setFlight((FlightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits from several setter calls accumulate in mDirtyFlags until one binding pass clears
        // them all.
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable FlightModel Flight) {
        // Same pattern as setDate, with bit 0x2. A flight change therefore triggers both the text
        // refresh and the date-visibility check.
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: a setter that runs during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example with a null flight: every string stays null, so all nine text views are cleared.
        // noOfStop stays 0, so tvNumStop is GONE. The same-date result stays false, so both date
        // views are VISIBLE.
        java.util.Date date = mDate;
        FlightModel flight = mFlight;
        ArrivalModel flightArrival = null;
        DepartureModel flightDeparture = null;
        LatestUpdatedTimeModel flightArrivalLatestUpdatedTime = null;
        LatestUpdatedTimeModel flightDepartureLatestUpdatedTime = null;
        int flightNoOfStop = 0;
        boolean isFlightHasStop = false;
        boolean sameDateToDepartureAndArrival = false;
        java.lang.String flightStatus = null;
        java.lang.String noOfStopString = null;
        java.lang.String flightFlightSummaryFlightNumber = null;
        java.lang.String flightArrivalLatestUpdatedTimeSource = null;
        java.lang.String flightArrivalLatestUpdatedTimeTimeString = null;
        java.lang.String flightArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat = null;
        java.lang.String flightDepartureLatestUpdatedTimeSource = null;
        java.lang.String flightDepartureLatestUpdatedTimeTimeString = null;
        java.lang.String flightDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat = null;
        int numStopVisibility = 0;
        int dateVisibility = 0;

        // Example: if only setDate ran, dirtyFlags is 0x1. This test passes, but the 0x6 test
        // fails, so only the date check is redone. The flight locals stay null, and the text block
        // that would use them is skipped as well.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // Each nested read checks its parent for null, so a missing leg or a missing
                // latest updated time leaves the matching strings null instead of throwing.
                if (flight != null) {
                    // read flight.arrival
                    flightArrival = flight.getArrival();
                    // read flight.noOfStop
                    flightNoOfStop = flight.getNoOfStop();
                    // read flight.departure
                    flightDeparture = flight.getDeparture();
                    // read flight.status
                    flightStatus = flight.getStatus();
                    // read flight.noOfStopString
                    noOfStopString = flight.getNoOfStopString();
                    // read flight.flightSummaryFlightNumber(true)
                    flightFlightSummaryFlightNumber = flight.getFlightSummaryFlightNumber(true);
                }
                if (flightArrival != null) {
                    // read flight.arrival.latestUpdatedTime
                    flightArrivalLatestUpdatedTime = flightArrival.getLatestUpdatedTime();
                }
                // read flight.hasStop
                isFlightHasStop = (flightNoOfStop) > (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isFlightHasStop) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (flightDeparture != null) {
                    // read flight.departure.latestUpdatedTime
                    flightDepartureLatestUpdatedTime = flightDeparture.getLatestUpdatedTime();
                }

                if (flightArrivalLatestUpdatedTime != null) {
                    // read flight.arrival.latestUpdatedTime.flightStatusDetailCardDateFormat
                    flightArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat = flightArrivalLatestUpdatedTime.getFlightStatusDetailCardDateFormat();
                    // read flight.arrival.latestUpdatedTime.timeString
                    flightArrivalLatestUpdatedTimeTimeString = flightArrivalLatestUpdatedTime.getTimeString();
                    // read flight.arrival.latestUpdatedTime.source
                    flightArrivalLatestUpdatedTimeSource = flightArrivalLatestUpdatedTime.getSource();
                }
                // read flight.hasStop ? View.VISIBLE : View.GONE
                numStopVisibility = isFlightHasStop ? View.VISIBLE : View.GONE;

                if (flightDepartureLatestUpdatedTime != null) {
                    // read flight.departure.latestUpdatedTime.source
                    flightDepartureLatestUpdatedTimeSource = flightDepartureLatestUpdatedTime.getSource();
                    // read flight.departure.latestUpdatedTime.flightStatusDetailCardDateFormat
                    flightDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat = flightDepartureLatestUpdatedTime.getFlightStatusDetailCardDateFormat();
                    // read flight.departure.latestUpdatedTime.timeString
                    flightDepartureLatestUpdatedTimeTimeString = flightDepartureLatestUpdatedTime.getTimeString();
                }
            }

            // With a null flight this check is skipped and the result stays false, so the dates
            // are shown; the date is passed even when it is null.
            if (flight != null) {
                // read flight.isSameDateToDepartureAndArrival(date)
                sameDateToDepartureAndArrival = flight.isSameDateToDepartureAndArrival(date);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sameDateToDepartureAndArrival) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read flight.isSameDateToDepartureAndArrival(date) ? View.GONE : View.VISIBLE
            dateVisibility = sameDateToDepartureAndArrival ? View.GONE : View.VISIBLE;
        }

        // A date-only change leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryArrival, flightArrivalLatestUpdatedTimeSource);
            TextViewBindingAdapter.setText(this.tvCategoryDeparture, flightDepartureLatestUpdatedTimeSource);
            TextViewBindingAdapter.setText(this.tvDateArrival, flightArrivalLatestUpdatedTimeFlightStatusDetailCardDateFormat);
            TextViewBindingAdapter.setText(this.tvDateDeparture, flightDepartureLatestUpdatedTimeFlightStatusDetailCardDateFormat);
            TextViewBindingAdapter.setText(this.tvFlightNumber, flightFlightSummaryFlightNumber);
            TextViewBindingAdapter.setText(this.tvFlightStatus, flightStatus);
            TextViewBindingAdapter.setText(this.tvNumStop, noOfStopString);
            this.tvNumStop.setVisibility(numStopVisibility);
            TextViewBindingAdapter.setText(this.tvTimeArrival, flightArrivalLatestUpdatedTimeTimeString);
            TextViewBindingAdapter.setText(this.tvTimeDeparture, flightDepartureLatestUpdatedTimeTimeString);
        }
        // Both date views take one shared visibility, hidden when the flight reports the same date
        // for departure and arrival.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvDateArrival.setVisibility(dateVisibility);
            this.tvDateDeparture.setVisibility(dateVisibility);
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending from construction; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): flight
        flag 2 (0x4L): null
        flag 3 (0x8L): flight.isSameDateToDepartureAndArrival(date) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): flight.isSameDateToDepartureAndArrival(date) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): flight.hasStop ? View.VISIBLE : View.GONE
        flag 6 (0x40L): flight.hasStop ? View.VISIBLE : View.GONE
     flag mapping end
    */
}
