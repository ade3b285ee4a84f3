/*
 * Abstract data binding base for a seat change row. It exposes five CustomTextViews for the from
 * seat, to seat, passenger name, passenger number and infant text, and holds one bindable
 * PassengerSeatViewModel that a subclass applies through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.PassengerSeatViewModel;

public abstract class SeatChangeBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvFromSeat;

    @NonNull
    public final CustomTextView tvInfant;

    @NonNull
    public final CustomTextView tvPassengerName;

    @NonNull
    public final CustomTextView tvPassengerNumber;

    @NonNull
    public final CustomTextView tvToSeat;
    @Bindable
    protected PassengerSeatViewModel mViewModel;

    /**
     * The views are stored in the order received, so whoever builds this binding must pass them in
     * the declared parameter order; swapping two of them would put text in the wrong view.
     */
    protected SeatChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView tvFromSeat, CustomTextView tvInfant, CustomTextView tvPassengerName
        , CustomTextView tvPassengerNumber, CustomTextView tvToSeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFromSeat = tvFromSeat;
        this.tvInfant = tvInfant;
        this.tvPassengerName = tvPassengerName;
        this.tvPassengerNumber = tvPassengerNumber;
        this.tvToSeat = tvToSeat;
    }

    public abstract void setViewModel(@Nullable PassengerSeatViewModel viewModel);

}
