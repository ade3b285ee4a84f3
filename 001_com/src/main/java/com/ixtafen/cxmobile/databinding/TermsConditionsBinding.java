/*
 * Exposes the terms checkbox and a @Bindable view model slot, with setViewModel left to a
 * subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.TermsConsentViewModel;

public abstract class TermsConditionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbTermsAndConditions;
    @Bindable
    protected TermsConsentViewModel mViewModel;

    /**
     * The checkbox arrives as appCompatCheckBox and is stored in cbTermsAndConditions; subclasses
     * pass it by position after the field count.
     */
    protected TermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox appCompatCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermsAndConditions = appCompatCheckBox;
    }

    public abstract void setViewModel(@Nullable TermsConsentViewModel termsConsentViewModel);
}
