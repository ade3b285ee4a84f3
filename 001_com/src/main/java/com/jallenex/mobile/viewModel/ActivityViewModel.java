package com.jallenex.mobile.viewModel;

import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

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
    /** The passengers given with errors (no mobile boarding pass for them), apart from the selectable ones. */
    public final ObservableArrayList<BoardingPassPassengerItemViewModel> noMbpPassengerList = new ObservableArrayList<>();
    public final ObservableBoolean isAllMBPPassengersSelected = new ObservableBoolean(true);

    public ActivityViewModel(Activity activity, String olciCookie, String mbpJourneyId, ArrayList<FlightSegementItemViewModel> flightSegments, ArrayList<BoardingPassPassengerItemViewModel> mbpPassengerList) {
        this.activity = activity;
        this.olciCookie = olciCookie;
        this.mbpJourneyId = mbpJourneyId;
        this.flightSegments = flightSegments;
        this.mbpPassengerList = mbpPassengerList;
        for (BoardingPassPassengerItemViewModel passenger : mbpPassengerList) {
            if (passenger.hasErrors.get()) noMbpPassengerList.add(passenger);
        }
        mbpPassengerList.removeAll(noMbpPassengerList);
    }

    public String getOlciCookie() {
        return olciCookie;
    }

    public String getMbpJourneyId() {
        return mbpJourneyId;
    }
}
