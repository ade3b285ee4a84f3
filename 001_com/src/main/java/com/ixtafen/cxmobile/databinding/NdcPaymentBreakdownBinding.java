/*
 * Exposes a single NdcPaymentBreakdownLayer view, held in rvNdcPaymentBreakdownLayer, from a
 * payment breakdown layout; there is no view model, so content must be pushed into that view
 * directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.widget.NdcPaymentBreakdownLayer;

public abstract class NdcPaymentBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final NdcPaymentBreakdownLayer rvNdcPaymentBreakdownLayer;

    protected NdcPaymentBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         NdcPaymentBreakdownLayer rvNdcPaymentBreakdownLayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNdcPaymentBreakdownLayer = rvNdcPaymentBreakdownLayer;
    }
}
