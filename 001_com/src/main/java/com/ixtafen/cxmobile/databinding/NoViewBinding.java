/*
 * Binds a layout with no named views or model; only the root view reaches ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NoViewBinding extends ViewDataBinding {
    protected NoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
