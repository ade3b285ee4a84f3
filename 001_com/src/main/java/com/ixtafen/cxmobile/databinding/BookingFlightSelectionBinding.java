/*
 * Abstract binding that exposes no views by id and only holds a BookingFlightSelectionViewModel,
 * which callers assign through setViewModel, left abstract for a concrete subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;

public abstract class BookingFlightSelectionBinding extends ViewDataBinding {

    @Bindable
    protected BookingFlightSelectionViewModel mViewModel;

    protected BookingFlightSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BookingFlightSelectionViewModel ViewModel);
}
