package com.jallenex.mobile.viewModel;

import android.app.Activity;

import java.util.ArrayList;

/**
 * What the boarding pass screens pass from one to the next: the screen, the check-in cookie, the
 * boarding pass journey, its flight segments and passengers.
 */
public class ActivityViewModel {
    protected Activity activity;
    protected String olciCookie;
    protected String mbpJourneyId;
    public ArrayList<FlightSegementItemViewModel> flightSegments;
    public ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList;

    public ActivityViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegments, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList) {
        this.activity = activity;
        this.olciCookie = olciCookie;
        this.mbpJourneyId = mbpJourneyId;
        this.flightSegments = flightSegments;
        this.mbpPassengerList = mbpPassengerList;
    }

    public String getOlciCookie() {
        return olciCookie;
    }

    public String getMbpJourneyId() {
        return mbpJourneyId;
    }
}
