package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.fragment.SearchByFlightNoFragment;

/**
 * The flight status search by flight number: the airline code shown before the typed digits (CX,
 * or KA when the flight is not a CX one), the number, the flight date and the field's labels.
 */
public class FlightNoSearchViewModel {
    public ObservableBoolean isCXFlight = new ObservableBoolean(true);
    public ObservableField<String> airwayCode = new ObservableField<String>(isCXFlight) {
        @Override
        public String get() {
            return isCXFlight.get() ? "CX" : "KA";
        }
    };
    public ObservableField<String> flightNumber = new ObservableField<>("");
    public ObservableField<String> selectedDate = new ObservableField<>("");
    public ObservableInt flightNoTitleVisibility = new ObservableInt(View.GONE);

    public String titleMessage = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.searchBySelector");
    public String radioDeparture = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.departing");
    public String radioArrival = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.arriving");
    public String titleFlightNumber = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.flightNumber");
    public String hintFlightNumber = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.flightNumberPlaceholder");
    public String flightNumberInvalidWarning = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.flightNumberInvalid");

    public FlightNoSearchViewModel(SearchByFlightNoFragment fragment) {
    }
}
