/*
 * Fills a stopover row from a SegmentModel: the next label, next-segment text and stopover text
 * all come from segment.getTransport(), and a remark title comes from LocalizationLookup.
 * setSegment sets bit 0x1 and invalidateAll sets 0x2. executeBindings refreshes the transport
 * texts for either bit but fetches the localized title only on a full refresh, since that title
 * does not depend on the segment. No observables are registered, so changes inside the segment or
 * transport appear only after setSegment or invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;

/**
 * Passes ten views to StopoverBinding and keeps only the dirty-bit state and binding logic itself.
 */
public class SegmentBinding2 extends StopoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views with ids but no expressions take slots 5 to 9 of the ten-entry bindings
        // array; slots 0 to 4 hold the views this class tags and writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStopoverTime, 5);
        sViewsWithIds.put(R.id.ivSeparator, 6);
        sViewsWithIds.put(R.id.tvStopoverRemarkMessage, 7);
        sViewsWithIds.put(R.id.tvStopoverNegRemarkMessage, 8);
        sViewsWithIds.put(R.id.llNextSegment, 9);
    }

    public SegmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SegmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            );
        this.llStopover.setTag(null);
        this.tvNext.setTag(null);
        this.tvNextSegment.setTag(null);
        this.tvStopover.setTag(null);
        this.tvStopoverNegRemarkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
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
        // Only one variable id is accepted; any other returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvStopoverNegRemarkTitleStringMmbFrmMmbFlightDetailsNegStopoverRemarkTitle = null;
        com.jallenex.mobile.dataModel.viewBooking.SegmentModel segment = mSegment;
        java.lang.String segmentGetTransportGetNextLabel = null;
        java.lang.String segmentGetTransportGetNextSegmentOutput = null;
        java.lang.String segmentGetTransportGetStopOverOutput = null;
        com.jallenex.mobile.dataModel.viewBooking.TransportModel segmentGetTransport = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null segment or null transport leaves all three texts null, which clears them
                // below.
                if (segment != null) {
                    // read segment.getTransport()
                    segmentGetTransport = segment.getTransport();
                }


                if (segmentGetTransport != null) {
                    // read segment.getTransport().getNextLabel()
                    segmentGetTransportGetNextLabel = segmentGetTransport.getNextLabel();
                    // read segment.getTransport().getNextSegmentOutput()
                    segmentGetTransportGetNextSegmentOutput = segmentGetTransport.getNextSegmentOutput();
                    // read segment.getTransport().getStopOverOutput()
                    segmentGetTransportGetStopOverOutput = segmentGetTransport.getStopOverOutput();
                }
        }
        // The title is fixed for the layout, so it is looked up on a full refresh only, not on
        // every setSegment.
        if ((dirtyFlags & 0x2L) != 0) {

                // read LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.negStopoverRemarkTitle")
                tvStopoverNegRemarkTitleStringMmbFrmMmbFlightDetailsNegStopoverRemarkTitle = com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.negStopoverRemarkTitle");
        }
        // Written under the same 0x3 mask that computed them, so all three texts always change
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, segmentGetTransportGetNextLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextSegment, segmentGetTransportGetNextSegmentOutput);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopover, segmentGetTransportGetStopOverOutput);
        }
        // Set once per full refresh; a later setSegment does not touch this title.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopoverNegRemarkTitle, tvStopoverNegRemarkTitleStringMmbFrmMmbFlightDetailsNegStopoverRemarkTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): segment
        flag 1 (0x2L): null
    flag mapping end*/
}
