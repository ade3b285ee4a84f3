/*
 * Fills a row of flight segment views from one DbBookingSegment: transport icon, day, month,
 * flight number, and origin and destination codes. setSegment and invalidateAll set a dirty bit
 * and request a rebind. executeBindings follows segment to odPair to origin or destination to
 * code, and segment to transportInfo to icon, stopping each chain at the first null, then writes
 * every view in one step. No observable is registered, so changes inside the segment reach the
 * views only when setSegment or invalidateAll is called again.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.ixtafen.cxmobile.R;

public class FlightSegmentBinding2 extends BookingSegmentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views at indices 7 and 8 have ids but no bound values. Listing them here makes the
     * mapping pass place them in those slots, so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_right, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    /**
     * Bit 0x1 means a new segment and 0x2 means a full invalidation; executeBindings covers both
     * with the 0x3 mask.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FlightSegmentBinding2(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 6 come from bound views, and 7 and 8 come from the id table
        // above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        9,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void setSegment(@Nullable DbBookingSegment Segment) {
        this.mSegment = Segment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport segmentOdPairOrigin = null;
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation segmentTransportInfo = null;
        java.lang.String segmentOdPairOriginCode = null;
        java.lang.String segmentMarketInfo = null;
        java.lang.String segmentDay = null;
        // Stays 0 when transportInfo is null, and that 0 is still passed to setImageResource
        // below.
        int segmentTransportInfoGetMainBookingTypeIcon = 0;
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment segment = mSegment;
        java.lang.String segmentOdPairDestinationCode = null;
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentAirport segmentOdPairDestination = null;
        com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD segmentOdPair = null;

        // Both bits lead to the same work, so a new segment and a full invalidation both read
        // every field again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (segment != null) {
                    // read segment.odPair
                    segmentOdPair = segment.getOdPair();
                    // read segment.transportInfo
                    segmentTransportInfo = segment.getTransportInfo();
                    // read segment.marketInfo
                    segmentMarketInfo = segment.getMarketInfo();
                    // read segment.day
                    segmentDay = segment.getDay();
                }


                // Example: a segment whose odPair is null leaves origin, destination and both
                // codes null, so tvOrigin and tvDestination receive null text.
                if (segmentOdPair != null) {
                    // read segment.odPair.origin
                    segmentOdPairOrigin = segmentOdPair.getOrigin();
                    // read segment.odPair.destination
                    segmentOdPairDestination = segmentOdPair.getDestination();
                }


                if (segmentTransportInfo != null) {
                    // read segment.transportInfo.getMainBookingTypeIcon()
                    segmentTransportInfoGetMainBookingTypeIcon = segmentTransportInfo.getMainBookingTypeIcon();
                }


                if (segmentOdPairOrigin != null) {
                    // read segment.odPair.origin.code
                    segmentOdPairOriginCode = segmentOdPairOrigin.getCode();
                }
                if (segmentOdPairDestination != null) {
                    // read segment.odPair.destination.code
                    segmentOdPairDestinationCode = segmentOdPairDestination.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon, day, flight number and both codes are written together each time any bit
            // in 0x3 is set, even if only some values differ.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivFlightIcon, segmentTransportInfoGetMainBookingTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, segmentDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, segmentOdPairDestinationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, segmentMarketInfo);
            // The month adapter receives the whole segment, which may be null, instead of a single
            // derived value.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setMonthText(this.tvMonth, segment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, segmentOdPairOriginCode);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding never registers an observable.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 107 is the only accepted variable; any other id returns false.
        if (107 == variableId) {
            setSegment((com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private FlightSegmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable slots are used. The order of the casts
        // must match the base class constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // Tags are cleared on the root layout and on each view that receives a bound value.
        this.ivFlightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvDestination.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvMonth.setTag(null);
        this.tvOrigin.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x2 and requests the first bind.
        invalidateAll();
    }

}
