/*
 * Abstract data-binding base that exposes no view references and only keeps a TextContentViewModel
 * in mViewModel for a subclass to bind; the constructor forwards its arguments to ViewDataBinding
 * unchanged.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.TextContentViewModel;

public abstract class BookingItemBinding extends ViewDataBinding {

    @Bindable
    protected TextContentViewModel mViewModel;

    protected BookingItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
