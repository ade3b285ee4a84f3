/*
 * Gives typed access to a passenger name input tip layout, a header view and a recycler view for
 * the tips; with no bindable variables, there is nothing to set beyond these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PassengerNameInputTipBinding extends ViewDataBinding {
    @NonNull
    public final View passengerNameInputTipHeader;
    @NonNull
    public final RecyclerView rvPassengerNameInputTip;

    protected PassengerNameInputTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View passengerNameInputTipHeader, RecyclerView rvPassengerNameInputTip) {
            super(_bindingComponent, _root, _localFieldCount);
            this.passengerNameInputTipHeader = passengerNameInputTipHeader;
            this.rvPassengerNameInputTip = rvPassengerNameInputTip;
    }

}
