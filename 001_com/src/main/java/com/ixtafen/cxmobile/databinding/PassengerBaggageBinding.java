/*
 * Abstract data-binding base for a passenger baggage layout that exposes a single RecyclerView and
 * declares no bindable variables, so no model can be set on it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PassengerBaggageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAncillaryPassengerBaggage;

    protected PassengerBaggageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAncillaryPassengerBaggage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAncillaryPassengerBaggage = rvAncillaryPassengerBaggage;
    }
}
