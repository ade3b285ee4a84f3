/*
 * Abstract data-binding base for a meal selection layout holding one RecyclerView and a bindable
 * TransportModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.dataModel.viewBooking.TransportModel;

public abstract class MealSelectionBinding2 extends ViewDataBinding {
    /**
     * No setter is declared in this class, so only subclasses can assign the transport model.
     */
    @Bindable
    protected TransportModel mTransportModel;

    @NonNull
    public final RecyclerView rvMealSelection;

    protected MealSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMealSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMealSelection = rvMealSelection;
    }
}
