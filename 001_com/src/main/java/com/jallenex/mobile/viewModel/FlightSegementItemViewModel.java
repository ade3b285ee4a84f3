/*
 * Plain observable holder for one flight segment row, filled once by the constructor from six
 * preformatted strings in this order: number, departure date, origin, departure time, destination,
 * arrival time.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.io.Serializable;

public class FlightSegementItemViewModel implements Serializable {
    public ObservableField<String> flightNumber = new ObservableField<>();
    public ObservableField<String> dateOfDepature = new ObservableField<>();
    public ObservableField<String> origin = new ObservableField<>();
    public ObservableField<String> timeOfDepature = new ObservableField<>();
    public ObservableField<String> destination = new ObservableField<>();
    public ObservableField<String> timeOfArrival = new ObservableField<>();
    /**
     * The constructor does not set this, so it stays false until whoever builds the list marks the
     * final row.
     */
    public ObservableBoolean isLastItem = new ObservableBoolean(false);

    public FlightSegementItemViewModel(String pFlightNumber, String pDateOfDepature, String pOrigin,
                                     String pTimeOfDepature, String pDestination, String pTimeOfArrival) {
        this.flightNumber.set(pFlightNumber);
        this.dateOfDepature.set(pDateOfDepature);
        this.origin.set(pOrigin);
        this.timeOfDepature.set(pTimeOfDepature);
        this.destination.set(pDestination);
        this.timeOfArrival.set(pTimeOfArrival);
    }
}
