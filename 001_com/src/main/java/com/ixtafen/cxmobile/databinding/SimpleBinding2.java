/*
 * Adds nothing to ViewDataBinding beyond a protected constructor, so subclasses get no view fields
 * or variables from it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding2 extends ViewDataBinding {
    protected SimpleBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
