/*
 * Bindable fields for one passenger's seat row: index, passenger and infant names, the from and to
 * seats, and whether to show the previous seat.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableField;

public class PassengerSeatViewModel {
    public ObservableField<String> paxIndex = new ObservableField<>();
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantName = new ObservableField<>();

    public ObservableField<String> fromSeat = new ObservableField<>();
    public ObservableField<String> toSeat = new ObservableField<>();

    public ObservableField<Boolean> isShowPreviousSeat = new ObservableField<>();

    /**
     * Both masking flags start as true, while isShowPreviousSeat has no initial value and starts
     * as null.
     */
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingInfantName = new ObservableField<>(true);

    public PassengerSeatViewModel() {
    }
}
