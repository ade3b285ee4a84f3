/*
 * Abstract binding for a layout that shows one disclaimer string. It has no view fields, and the
 * subclass implements setDisclaimer for the value held in the bindable mDisclaimer.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DisclaimerBinding extends ViewDataBinding {

    @Bindable
    protected String mDisclaimer;

    protected DisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisclaimer(@Nullable String disclaimer);

}
