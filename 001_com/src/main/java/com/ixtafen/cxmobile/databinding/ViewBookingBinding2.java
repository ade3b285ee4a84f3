/*
 * Holds a press reader banner view model for a layout that exposes no views. The model field has
 * no setter here, so only a subclass can assign it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.PressReaderBannerViewModel;

public abstract class ViewBookingBinding2 extends ViewDataBinding {

    @Bindable
    protected PressReaderBannerViewModel mViewModel;

    protected ViewBookingBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
