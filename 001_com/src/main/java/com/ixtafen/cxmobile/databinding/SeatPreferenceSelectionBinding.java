/*
 * Abstract binding for a seat preference selection screen. It exposes a CXRemarkPanel and the
 * RecyclerView of seat choices, and keeps an MmbSeatPreferenceSelectionFragmentViewModel for a
 * subclass to bind; the constructor stores the two views in parameter order.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSeatPreferenceSelectionFragmentViewModel;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class SeatPreferenceSelectionBinding extends ViewDataBinding {
    @NonNull
    public final CXRemarkPanel remarkPanel;
    @NonNull
    public final RecyclerView rvSeatSelection;

    @Bindable
    protected MmbSeatPreferenceSelectionFragmentViewModel mViewModel;

    protected SeatPreferenceSelectionBinding(Object _bindingComponent, View root, int _localFieldCount, CXRemarkPanel cXRemarkPanel, RecyclerView recyclerView) {
        super(_bindingComponent, root, _localFieldCount);
        this.remarkPanel = cXRemarkPanel;
        this.rvSeatSelection = recyclerView;
    }

    public abstract void setViewModel(@Nullable MmbSeatPreferenceSelectionFragmentViewModel mmbSeatPreferenceSelectionFragmentViewModel);
}
