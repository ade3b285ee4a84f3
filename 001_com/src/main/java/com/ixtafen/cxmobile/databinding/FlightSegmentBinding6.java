/*
 * Fills a flight-segment row from a SegmentModel: departure and arrival dates, times and
 * terminals, the departure gate, and the flight duration. The eight text views are handed to the
 * parent type from the mapped array, and this class keeps only the root layout itself. setSegment
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings swaps the flags out under the
 * lock, walks from segment to transport to timeAndDate with a null check at each step, and writes
 * all eight strings when either bit is set. No observable fields are watched, so later edits
 * inside the model reach the views only through another setSegment or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.dataModel.viewBooking.TransportModel;

public class FlightSegmentBinding6 extends SegmentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2 before the first
     * binding.
     */
    private long mDirtyFlags = -1L;

    public FlightSegmentBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root layout and indexes 1 to 8 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightSegmentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which fits
        // onFieldChange always returning false. Each cast array index must line up with the
        // parent's matching parameter, or a value would land in the wrong text view.
        super(bindingComponent, root, 0
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrivalDate.setTag(null);
        this.tvArrivalTerminal.setTag(null);
        this.tvArrivalTime.setTag(null);
        this.tvDepartureDate.setTag(null);
        this.tvDepartureGate.setTag(null);
        this.tvDepartureTerminal.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvFlightDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only id 107 is handled. Other ids return false, so the caller can tell the variable does
        // not belong to this layout.
        if (107 == variableId) {
            setSegment((SegmentModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSegment(@Nullable SegmentModel Segment) {
        // Storing the field alone does not refresh the views. The dirty bit and the rebind request
        // that follow are what schedule executeBindings.
        this.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setSegment call during this
        // pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SegmentModel segment = mSegment;
        java.lang.String segmentTransportFlightDuration = null;
        com.jallenex.mobile.dataModel.viewBooking.TimeDateModel segmentTransportTimeAndDate = null;
        java.lang.String segmentTransportTimeAndDateGateOfDepartingPort = null;
        java.lang.String segmentTransportTimeAndDateTerminalOfArrivingPort = null;
        java.lang.String segmentTransportTimeAndDateDateOfArrival = null;
        java.lang.String segmentTransportTimeAndDateTimeOfDeparture = null;
        java.lang.String segmentTransportTimeAndDateTerminalOfDepartingPort = null;
        java.lang.String segmentTransportTimeAndDateTimeOfArrival = null;
        java.lang.String segmentTransportTimeAndDateDateOfDeparture = null;
        TransportModel segmentTransport = null;

        // Both bits lead to the same full read because every view here depends on the segment, so
        // 0x3 matches any pending change.
        if ((dirtyFlags & 0x3L) != 0) {


                if (segment != null) {
                    // read segment.transport
                    segmentTransport = segment.getTransport();
                }
                // Flight duration comes from the transport itself, so it is still shown when
                // timeAndDate is null. The seven time and place strings then stay null.
                if (segmentTransport != null) {
                    // read segment.transport.flightDuration
                    segmentTransportFlightDuration = segmentTransport.getFlightDuration();
                    // read segment.transport.timeAndDate
                    segmentTransportTimeAndDate = segmentTransport.getTimeAndDate();
                }
                if (segmentTransportTimeAndDate != null) {
                    // read segment.transport.timeAndDate.gateOfDepartingPort
                    segmentTransportTimeAndDateGateOfDepartingPort = segmentTransportTimeAndDate.getGateOfDepartingPort();
                    // read segment.transport.timeAndDate.terminalOfArrivingPort
                    segmentTransportTimeAndDateTerminalOfArrivingPort = segmentTransportTimeAndDate.getTerminalOfArrivingPort();
                    // read segment.transport.timeAndDate.dateOfArrival
                    segmentTransportTimeAndDateDateOfArrival = segmentTransportTimeAndDate.getDateOfArrival();
                    // read segment.transport.timeAndDate.timeOfDeparture
                    segmentTransportTimeAndDateTimeOfDeparture = segmentTransportTimeAndDate.getTimeOfDeparture();
                    // read segment.transport.timeAndDate.terminalOfDepartingPort
                    segmentTransportTimeAndDateTerminalOfDepartingPort = segmentTransportTimeAndDate.getTerminalOfDepartingPort();
                    // read segment.transport.timeAndDate.timeOfArrival
                    segmentTransportTimeAndDateTimeOfArrival = segmentTransportTimeAndDate.getTimeOfArrival();
                    // read segment.transport.timeAndDate.dateOfDeparture
                    segmentTransportTimeAndDateDateOfDeparture = segmentTransportTimeAndDate.getDateOfDeparture();
                }
        }
        // Null values are written too, so a segment that lacks transport or timeAndDate clears any
        // text left from an earlier binding.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalDate, segmentTransportTimeAndDateDateOfArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTerminal, segmentTransportTimeAndDateTerminalOfArrivingPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalTime, segmentTransportTimeAndDateTimeOfArrival);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureDate, segmentTransportTimeAndDateDateOfDeparture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureGate, segmentTransportTimeAndDateGateOfDepartingPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTerminal, segmentTransportTimeAndDateTerminalOfDepartingPort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureTime, segmentTransportTimeAndDateTimeOfDeparture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDuration, segmentTransportFlightDuration);
        }
    }
}
