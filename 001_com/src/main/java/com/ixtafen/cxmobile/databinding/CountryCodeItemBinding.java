/*
 * Binds one country-code list item: the text view is exposed directly, and the displayed value is
 * held as a Spanned, so text carrying spans can be supplied through setValue, which a concrete
 * subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CountryCodeItemBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvItemCountrCodeSelection;

    @Bindable
    protected Spanned mValue;

    protected CountryCodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvItemCountrCodeSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvItemCountrCodeSelection = ctvItemCountrCodeSelection;
    }

    public abstract void setValue(@Nullable Spanned Value);
}
