/*
 * Abstract data-binding base whose layout exposes no view fields. It only carries a bindable
 * OcciDeepLinkViewModel, set through setViewModel, which subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.occi.viewmodel.OcciDeepLinkViewModel;

public abstract class SimpleViewModelBinding4 extends ViewDataBinding {
    @Bindable
    protected OcciDeepLinkViewModel mViewModel;

    protected SimpleViewModelBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed, per the annotation.
     */
    public abstract void setViewModel(@Nullable OcciDeepLinkViewModel viewModel);
}
