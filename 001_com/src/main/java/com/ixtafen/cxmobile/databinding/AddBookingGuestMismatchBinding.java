/*
 * Keeps typed references to the nine views of one layout: two CXCtaButton instances, six
 * CustomTextView labels and one ImageView. It has no @Bindable model and no setter, so callers
 * fill in text and attach listeners through the public fields themselves.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class AddBookingGuestMismatchBinding extends ViewDataBinding {
    @NonNull
    public final CXCtaButton ctaAddBooking;
    @NonNull
    public final CXCtaButton ctaGuest;
    @NonNull
    public final CustomTextView ctvAddBookingContent;
    @NonNull
    public final CustomTextView ctvAddBookingTitle;
    @NonNull
    public final CustomTextView ctvGuestContent;
    @NonNull
    public final CustomTextView ctvGuestTitle;
    @NonNull
    public final CustomTextView ctvMismatchSubTitle;
    @NonNull
    public final CustomTextView ctvMismatchTitle;
    @NonNull
    public final ImageView ivMismatchClose;

    protected AddBookingGuestMismatchBinding(Object _bindingComponent, View _root, int _localFieldCount, CXCtaButton ctaAddBooking, CXCtaButton ctaGuest, CustomTextView ctvAddBookingContent, CustomTextView ctvAddBookingTitle, CustomTextView ctvGuestContent, CustomTextView ctvGuestTitle, CustomTextView ctvMismatchSubTitle, CustomTextView ctvMismatchTitle, ImageView ivMismatchClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaAddBooking = ctaAddBooking;
        this.ctaGuest = ctaGuest;
        this.ctvAddBookingContent = ctvAddBookingContent;
        this.ctvAddBookingTitle = ctvAddBookingTitle;
        this.ctvGuestContent = ctvGuestContent;
        this.ctvGuestTitle = ctvGuestTitle;
        this.ctvMismatchSubTitle = ctvMismatchSubTitle;
        this.ctvMismatchTitle = ctvMismatchTitle;
        this.ivMismatchClose = ivMismatchClose;
    }
}
