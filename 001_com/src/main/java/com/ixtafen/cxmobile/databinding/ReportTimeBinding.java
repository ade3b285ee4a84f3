/*
 * Abstract base binding with no views of its own. It holds a bindable ReportTimeViewModel, which
 * subclasses store and rebind in their implementation of setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ReportTimeViewModel;

public abstract class ReportTimeBinding extends ViewDataBinding {
    @Bindable
    protected ReportTimeViewModel mViewModel;

    protected ReportTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReportTimeViewModel viewModel);

}
