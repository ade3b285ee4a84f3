/*
 * Declares a binding whose only content is an UpdateCardRemarkViewModel, with no view references.
 * A concrete subclass implements setViewModel to store it and update the layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.UpdateCardRemarkViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    @Bindable
    protected UpdateCardRemarkViewModel mViewModel;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UpdateCardRemarkViewModel UpdateCardRemarkViewModel);
}
