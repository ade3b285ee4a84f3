/*
 * Binds a flight summary screen made of a header view and a RecyclerView, plus a bindable
 * ActionButtonViewModel for its call-to-action.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class FlightSummaryBinding5 extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final RecyclerView rvFlightSummary;
    /**
     * Written through setCtaModel, whose annotation permits null.
     */
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    protected FlightSummaryBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        View header, RecyclerView rvFlightSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Final, so the same RecyclerView instance stays attached for the binding's lifetime.
        this.rvFlightSummary = rvFlightSummary;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
