/*
 * Holds the views of a stopover block and a bindable SegmentModel: a separator image, stopover,
 * stopover-time and next-segment containers, next and next-segment labels, the stopover text, and
 * remark and negative-remark title and message text views. The ten views are fixed at
 * construction. The segment reaches them only through the abstract setSegment, which the concrete
 * binding implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class StopoverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSeparator;

    @NonNull
    public final LinearLayout llNextSegment;

    @NonNull
    public final LinearLayout llStopover;

    @NonNull
    public final LinearLayout llStopoverTime;

    @NonNull
    public final CustomTextView tvNext;

    @NonNull
    public final CustomTextView tvNextSegment;

    @NonNull
    public final CustomTextView tvStopover;

    @NonNull
    public final CustomTextView tvStopoverNegRemarkMessage;

    @NonNull
    public final CustomTextView tvStopoverNegRemarkTitle;

    @NonNull
    public final CustomTextView tvStopoverRemarkMessage;

    @Bindable
    protected SegmentModel mSegment;

    /**
     * Views are stored exactly as passed; _localFieldCount tells ViewDataBinding how many
     * observable fields the subclass tracks.
     */
    protected StopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSeparator, LinearLayout llNextSegment, LinearLayout llStopover,
            LinearLayout llStopoverTime, CustomTextView tvNext, CustomTextView tvNextSegment,
            CustomTextView tvStopover, CustomTextView tvStopoverNegRemarkMessage,
            CustomTextView tvStopoverNegRemarkTitle, CustomTextView tvStopoverRemarkMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeparator = ivSeparator;
        this.llNextSegment = llNextSegment;
        this.llStopover = llStopover;
        this.llStopoverTime = llStopoverTime;
        this.tvNext = tvNext;
        this.tvNextSegment = tvNextSegment;
        this.tvStopover = tvStopover;
        this.tvStopoverNegRemarkMessage = tvStopoverNegRemarkMessage;
        this.tvStopoverNegRemarkTitle = tvStopoverNegRemarkTitle;
        this.tvStopoverRemarkMessage = tvStopoverRemarkMessage;
    }

    /**
     * The annotation allows null, so the implementation must handle a block without a segment.
     */
    public abstract void setSegment(@Nullable SegmentModel segment);

}
