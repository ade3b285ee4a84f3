/*
 * Abstract binding base with no view fields and only a bindable EmptyMessageItem; subclasses
 * decide through setViewModel how that item reaches the layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem;

public abstract class EmptyMessageItemBinding extends ViewDataBinding {

    @Bindable
    protected EmptyMessageItem mViewModel;

    protected EmptyMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The annotation allows null, so implementations must accept a cleared model.
     */
    public abstract void setViewModel(@Nullable EmptyMessageItem ViewModel);
}
