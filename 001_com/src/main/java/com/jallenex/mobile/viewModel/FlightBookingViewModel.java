package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.dataModel.olci.acceptance.AcceptanceFlight;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One accepted flight's date-and-route header: flight code, day and month of departure, origin and
 * destination ports. Unconfirmed reading: day and month are written as "dd" and "MMM" of the
 * departure time, which the check-in response gives as "yyyy-MM-dd HH:mm".
 */
public class FlightBookingViewModel {
    public ObservableField<String> flightNumber = new ObservableField<>();
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> origin = new ObservableField<>();
    public ObservableField<String> destination = new ObservableField<>();

    public FlightBookingViewModel(AcceptanceFlight flight) {
        flightNumber.set(flight.getCarrierCode());
        origin.set(flight.getOriginPort());
        destination.set(flight.getDestPort());
        try {
            Date departure = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(flight.getDepartureTime());
            day.set(new SimpleDateFormat("dd", Locale.getDefault()).format(departure));
            month.set(new SimpleDateFormat("MMM", Locale.getDefault()).format(departure));
        } catch (ParseException | NullPointerException e) {
            day.set("");
            month.set("");
        }
    }
}
