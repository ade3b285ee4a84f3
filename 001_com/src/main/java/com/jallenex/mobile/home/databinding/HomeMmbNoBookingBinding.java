/*
 * Declares the abstract binding for the no-booking layout. It exposes a bottom gradient view, two
 * CXCtaButton views and a bindable HomeMMBViewModel. The parent HomeMmbBindingImpl calls
 * setViewModel with its own view model whenever bit 16 or 32 is dirty, and it also sets this
 * layout's root visibility.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeMMBViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class HomeMmbNoBookingBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGradient;
    @NonNull
    public final CXCtaButton manageBookingBtn;
    @NonNull
    public final CXCtaButton retrieveBookingBtn;
    @Bindable
    protected HomeMMBViewModel mViewModel;

    protected HomeMmbNoBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomGradient, CXCtaButton manageBookingBtn, CXCtaButton retrieveBookingBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.manageBookingBtn = manageBookingBtn;
        this.retrieveBookingBtn = retrieveBookingBtn;
    }

    public abstract void setViewModel(@Nullable HomeMMBViewModel viewModel);
}
