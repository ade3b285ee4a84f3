/*
 * Exposes a single retry button bound to a CTA panel view model. The model field is declared
 * without a setter, so a subclass must assign it before layout expressions can see anything but
 * null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.CtaPanelViewModel;
import com.jallenex.mobile.ui.CustomButton;

public abstract class RetryBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton cbRetry;

    @Bindable
    protected CtaPanelViewModel mViewModel;

    protected RetryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CustomButton cbRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRetry = cbRetry;
    }

}
