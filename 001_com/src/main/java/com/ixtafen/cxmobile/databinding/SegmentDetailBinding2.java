/*
 * Binds a SegmentModel to a booking segment detail layout. It shows equipment type, booking class
 * and booking reference by following segment, then transport, then bookingDetail. No fields are
 * observed and onFieldChange always returns false, so the views refresh only after setSegment or
 * invalidateAll. Each of those sets a dirty bit and requests a rebind. A null at any step of that
 * chain leaves the texts that depend on it null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class SegmentDetailBinding2 extends SegmentBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvClassLabel, 4);
        sViewsWithIds.put(R.id.tvAircraft, 5);
        sViewsWithIds.put(R.id.tvBookingStatusLabel, 6);
        sViewsWithIds.put(R.id.tvBookingStatus, 7);
        sViewsWithIds.put(R.id.tvAsiaMilesLabel, 8);
        sViewsWithIds.put(R.id.tvAsiaMiles, 9);
        sViewsWithIds.put(R.id.tvReferenceLabel, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public SegmentDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: root at 0, then the ten text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SegmentDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[10]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Only these three text views and the root are bound; they are the only ones whose tags
        // are cleared.
        this.tvAircraftLabel.setTag(null);
        this.tvClass.setTag(null);
        this.tvReference.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1; together with the segment bit 0x1 it forms the 0x3 mask, so
                // either bit triggers a full pass.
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
        // 107 is the binding id of the segment variable
        if (107 == variableId) {
            setSegment((com.jallenex.mobile.dataModel.viewBooking.SegmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSegment(@Nullable com.jallenex.mobile.dataModel.viewBooking.SegmentModel Segment) {
        this.mSegment = Segment;
        synchronized(this) {
            // Marks the segment as changed; the rebind re-reads the whole transport chain from the
            // new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a setSegment during the update
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String TransportEquipmentType = null;
        com.jallenex.mobile.dataModel.viewBooking.TransportModel Transport = null;
        com.jallenex.mobile.dataModel.viewBooking.SegmentModel Segment = mSegment;
        com.jallenex.mobile.dataModel.viewBooking.BookingDetailModel TransportBookingDetail = null;
        java.lang.String TransportBookingDetailBookingClass = null;
        java.lang.String TransportBookingDetailReference = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (Segment != null) {
                        // read Segment.transport
                        Transport = Segment.getTransport();
                    }


                    // Example: a segment with no transport skips both of the following reads, so
                    // tvAircraftLabel, tvClass and tvReference all get null text.
                    if (Transport != null) {
                        // read Segment.transport.equipmentType
                        TransportEquipmentType = Transport.getEquipmentType();
                        // read Segment.transport.bookingDetail
                        TransportBookingDetail = Transport.getBookingDetail();
                    }


                    if (TransportBookingDetail != null) {
                        // read Segment.transport.bookingDetail.bookingClass
                        TransportBookingDetailBookingClass = TransportBookingDetail.getBookingClass();
                        // read Segment.transport.bookingDetail.reference
                        TransportBookingDetailReference = TransportBookingDetail.getReference();
                    }
        }
        // All three texts come from the same chain, so they are always written together under one
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAircraftLabel, TransportEquipmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClass, TransportBookingDetailBookingClass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReference, TransportBookingDetailReference);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Segment
        flag 1 (0x2L): null
    flag mapping end*/
}
