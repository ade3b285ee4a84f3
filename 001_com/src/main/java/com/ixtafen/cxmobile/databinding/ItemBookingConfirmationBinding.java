/*
 * Abstract binding for a booking confirmation item. It exposes an arrow image view and the baggage
 * RelativeLayout, and keeps a BaggageViewModel in mViewModel for a subclass to bind; the
 * constructor stores the two views in parameter order.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.d2.confirmation.BaggageViewModel;

public abstract class ItemBookingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemBookingConfirmationPaymentConfirmArrowup;
    @NonNull
    public final RelativeLayout rlItemBookingConfirmationBaggage;

    @Bindable
    protected BaggageViewModel mViewModel;

    protected ItemBookingConfirmationBinding(Object _bindingComponent, View root, int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout) {
        super(_bindingComponent, root, _localFieldCount);
        this.ivItemBookingConfirmationPaymentConfirmArrowup = imageView;
        this.rlItemBookingConfirmationBaggage = relativeLayout;
    }

    public abstract void setViewModel(@Nullable BaggageViewModel baggageViewModel);
}
