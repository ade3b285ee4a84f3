/*
 * Abstract data-binding base for a layout with one image view, held in iv, and an
 * ItineraryBarViewModel held in mViewModel for a concrete subclass to bind. The subclass
 * implements setViewModel and decides how the model reaches the view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ItineraryBarViewModel;

public abstract class BookingImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iv;

    @Bindable
    protected ItineraryBarViewModel mViewModel;

    protected BookingImageBinding(Object _bindingComponent, View root, int _localFieldCount, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, root, _localFieldCount);
        this.iv = appCompatImageView;
    }

    public abstract void setViewModel(@Nullable ItineraryBarViewModel itineraryBarViewModel);
}
