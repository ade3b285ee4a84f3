/*
 * Holds an AcceptanceFlight reference and an observable cancel-check-in string for data binding.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;

public class CancelCheckinViewModel {

    private AcceptanceFlight mFlight;
    public ObservableField<String> cancelCheckin;
}
