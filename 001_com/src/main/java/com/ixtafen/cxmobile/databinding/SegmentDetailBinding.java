/*
 * Binds a flight segment detail view to one SegmentModel. It exposes text views for closing,
 * month, date difference and total duration, plus two images. Every field is a plain widget, so no
 * nested binding is linked, and a subclass implements setSegment.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SegmentDetailBinding extends ViewDataBinding {
    /**
     * Close control typed as CustomTextView rather than as a button.
     */
    @NonNull
    public final CustomTextView btClose;
    /**
     * Field named customTextView after its type.
     */
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final ImageView ivFlightIcon;
    @NonNull
    public final CustomTextView tvDifferenceDate;
    /**
     * Despite its tv prefix, this field is an ImageView.
     */
    @NonNull
    public final ImageView tvKaLogo;
    @NonNull
    public final CustomTextView tvMonth;
    @NonNull
    public final CustomTextView tvTotalDuration;
    /**
     * Bindable segment model. It starts null.
     */
    @Bindable
    protected SegmentModel mSegment;

    protected SegmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CustomTextView btClose, CustomTextView customTextView, ImageView ivFlightIcon,
                                   CustomTextView tvDifferenceDate, ImageView tvKaLogo, CustomTextView tvMonth,
                                   CustomTextView tvTotalDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.customTextView = customTextView;
        this.ivFlightIcon = ivFlightIcon;
        this.tvDifferenceDate = tvDifferenceDate;
        this.tvKaLogo = tvKaLogo;
        this.tvMonth = tvMonth;
        this.tvTotalDuration = tvTotalDuration;
    }

    public abstract void setSegment(@Nullable SegmentModel segment);
}
