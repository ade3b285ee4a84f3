/*
 * Abstract base binding holding one bindable tip string. Subclasses implement setTip, and
 * setMessage routes to setTip, so both names update the same field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TipBinding extends ViewDataBinding {
    @Bindable
    protected String mTip;

    protected TipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTip(@Nullable String tip);

    /** The same variable, under the name the adapters set it by. */
    public void setMessage(@Nullable String value) {
        // Storing the value, marking it dirty and requesting the rebind are all left to the
        // subclass's setTip.
        setTip(value);
    }
}
