/*
 * Abstract data binding base for a layout with one RadioGroup. It exposes that group to callers
 * and keeps two bindable values, a member flag and a title, for a subclass to bind into the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AlipayPaymentMethodBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup rgAlipayPaymentMethod;
    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsMember;
    @Bindable
    protected String mTitle;

    protected AlipayPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup rgAlipayPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rgAlipayPaymentMethod = rgAlipayPaymentMethod;
    }

}
