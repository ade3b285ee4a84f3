/*
 * Holds the layout's single AppCompatCheckBox and the SaveCardOptionViewModel it binds; a subclass
 * supplies the checkbox and implements setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.SaveCardOptionViewModel;

public abstract class TermsAndConditionsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox cbTermsAndConditions;

    @Bindable
    protected SaveCardOptionViewModel mViewModel;

    /**
     * No null check: the checkbox field holds whatever the caller passes.
     */
    protected TermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox cbTermsAndConditions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermsAndConditions = cbTermsAndConditions;
    }

    public abstract void setViewModel(@Nullable SaveCardOptionViewModel viewModel);

}
