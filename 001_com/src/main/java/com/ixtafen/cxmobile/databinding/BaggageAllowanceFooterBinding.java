/*
 * Abstract data-binding base for a baggage allowance footer layout: it holds no view references,
 * only a bindable view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceFooterViewModel;

public abstract class BaggageAllowanceFooterBinding extends ViewDataBinding {
    /**
     * No setter is declared here, so only subclasses can assign this field.
     */
    @Bindable
    protected AncillaryBaggageAllowanceFooterViewModel mViewModel;

    protected BaggageAllowanceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
