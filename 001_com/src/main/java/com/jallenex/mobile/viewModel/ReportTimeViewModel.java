package com.jallenex.mobile.viewModel;

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;

/**
 * The report-time message row of the check-in confirmation, for one accepted flight (its layout
 * reads no member of it).
 */
public class ReportTimeViewModel {
    private final AcceptanceFlight flight;

    public ReportTimeViewModel(AcceptanceFlight flight) {
        this.flight = flight;
    }
}
