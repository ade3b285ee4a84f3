/*
 * A binding base with no view references and no variables; it only passes the component, root and
 * observable-slot count to ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
