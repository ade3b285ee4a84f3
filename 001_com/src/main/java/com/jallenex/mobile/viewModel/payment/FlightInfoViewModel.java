/*
 * Holds the origin, destination and round trip flag for a flight header row built by
 * FareRulesViewModel.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.databinding.ObservableField;

public class FlightInfoViewModel {
    public ObservableField<String> origin = new ObservableField<>();
    public ObservableField<String> destination = new ObservableField<>();
    public ObservableField<Boolean> isRoundTrip = new ObservableField<>();

}
