/*
 * Abstract data-binding base for a layout bound to a CabinClassDisplayModel. It holds the bindable
 * view-model field and passes construction to ViewDataBinding. A concrete binding implements
 * setViewModel to refresh the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.CabinClassDisplayModel;

public abstract class AncillaryBinding extends ViewDataBinding {
    @Bindable
    protected CabinClassDisplayModel mViewModel;

    protected AncillaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CabinClassDisplayModel cabinClassDisplayModel);
}
