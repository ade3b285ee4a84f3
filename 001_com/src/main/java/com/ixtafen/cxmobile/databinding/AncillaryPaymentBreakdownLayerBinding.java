/*
 * Gives code typed, non-null access to the layout's single view, an
 * AncillaryPaymentBreakdownLayer, and declares no @Bindable variable for a subclass to bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.widget.AncillaryPaymentBreakdownLayer;

public abstract class AncillaryPaymentBreakdownLayerBinding extends ViewDataBinding {
    @NonNull
    public final AncillaryPaymentBreakdownLayer rvAncillaryPaymentBreakdownLayer;

    protected AncillaryPaymentBreakdownLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AncillaryPaymentBreakdownLayer rvAncillaryPaymentBreakdownLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the inflated layout; being final, it names the same widget for the
        // whole life of the binding.
        this.rvAncillaryPaymentBreakdownLayer = rvAncillaryPaymentBreakdownLayer;
    }

}
