/*
 * Abstract binding base with no view fields, holding only a bindable
 * SupportedPaymentCardViewModel. The abstract setViewModel leaves both storing the model and any
 * view updates to a subclass, and its annotation allows null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.SupportedPaymentCardViewModel;

public abstract class ItemViewBinding extends ViewDataBinding {

    @Bindable
    protected SupportedPaymentCardViewModel mViewModel;

    protected ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SupportedPaymentCardViewModel ViewModel);
}
