/*
 * Holds typed references to the text views of one passenger row: passenger name, seat number, seat
 * total price and infant name. It also holds a bindable AncillaryConfirmationProductItemViewModel
 * that a concrete subclass fills in. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and then stores each view it receives.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationProductItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class AncillaryConfirmationItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvPaxName;

    /**
     * Three of the views use the uicomponent CustomTextView, a different class from the ui one
     * used for ctvPaxName, so casts and callers must match each field's package.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvSeatNumber;

    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView ctvSeatTotalPrice;

    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView infantName;

    @Bindable
    protected AncillaryConfirmationProductItemViewModel mViewModel;

    protected AncillaryConfirmationItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView ctvPaxName,
        com.jallenex.mobile.uicomponent.CustomTextView ctvSeatNumber,
        com.jallenex.mobile.uicomponent.CustomTextView ctvSeatTotalPrice,
        com.jallenex.mobile.uicomponent.CustomTextView infantName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvPaxName = ctvPaxName;
        this.ctvSeatNumber = ctvSeatNumber;
        this.ctvSeatTotalPrice = ctvSeatTotalPrice;
        this.infantName = infantName;
    }
}
