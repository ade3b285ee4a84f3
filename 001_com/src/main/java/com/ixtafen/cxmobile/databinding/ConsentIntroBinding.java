/*
 * Exposes the single consent intro text view of its layout as a non-null field, passing the
 * binding component, root and observed-field count unchanged to ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ConsentIntroBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctConsentIntro;

    protected ConsentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctConsentIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctConsentIntro = ctConsentIntro;
    }
}
