/*
 * Abstract view-binding base for a layout with three text views and one SimpleDraweeView. Each
 * view is a public final field, set once in the constructor. It also keeps an
 * AncillaryConfirmationMessageLayerViewModel reference for subclasses. No setter is declared here,
 * so assigning the model and pushing its values to the views is left to a subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationMessageLayerViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BookingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvConfirmationContent;
    @NonNull
    public final CustomTextView ctvConfirmationPnr;
    @NonNull
    public final CustomTextView ctvConfirmationTitle;
    @NonNull
    public final SimpleDraweeView sdvItemHeaderBookingConfirmation;
    @Bindable
    protected AncillaryConfirmationMessageLayerViewModel mViewModel;

    protected BookingConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView ctvConfirmationContent
            , CustomTextView ctvConfirmationPnr
            , CustomTextView ctvConfirmationTitle
            , SimpleDraweeView sdvItemHeaderBookingConfirmation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvConfirmationContent = ctvConfirmationContent;
        this.ctvConfirmationPnr = ctvConfirmationPnr;
        this.ctvConfirmationTitle = ctvConfirmationTitle;
        this.sdvItemHeaderBookingConfirmation = sdvItemHeaderBookingConfirmation;
    }
}
