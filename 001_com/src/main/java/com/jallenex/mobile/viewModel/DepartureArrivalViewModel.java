/*
 * Backs the flight status search-by-city form through data binding. The observable fields hold the
 * chosen codes, display texts and title visibilities. The click handlers pass city picking to the
 * owning FlightStatusSearchFragment, and initDefaultDeparture prefills the departure from the
 * device's last known location. The labels are looked up once, when the object is built, so they
 * keep that language until a new instance is made.
 */
package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.fragment.FlightStatusSearchFragment;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.LocationHelper;
import com.jallenex.mobile.utils.MetadataHelper;

import java.util.Map;

/**
 * The flight status search by city: the departure and arrival airports, the flight date and
 * whether the search can run. Both airport boxes share it; each reads its own title and hint map.
 * The departure title always shows; the arrival title shows once an arrival is chosen.
 */
public class DepartureArrivalViewModel {
    /**
     * The codes start as "" rather than null, so bound views and string checks see an empty value
     * before any choice.
     */
    public ObservableField<String> departureAirportCode = new ObservableField<>("");
    public ObservableField<String> arrivalAirportCode = new ObservableField<>("");
    public ObservableField<String> selectedDate = new ObservableField<>("");
    /**
     * This holds the display text "City (CODE)", while departureAirportCode holds only the bare
     * code.
     */
    public ObservableField<String> departingFrom = new ObservableField<>("");
    public ObservableField<String> arrivingAt = new ObservableField<>("");
    public ObservableInt departureTitleVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt arrivalTitleVisibility = new ObservableInt(View.GONE);
    /**
     * Each map holds the keys "title" and "hint", filled in the constructor; the layout reads its
     * values by those keys.
     */
    public ObservableArrayMap<String, String> departureMap = new ObservableArrayMap<>();
    public ObservableArrayMap<String, String> arrivalMap = new ObservableArrayMap<>();
    public ObservableBoolean isReady = new ObservableBoolean(false);

    public String titleMessage = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.searchBySelector");
    public String radioDeparture = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.departing");
    public String radioArrival = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.arriving");

    private final FlightStatusSearchFragment fragment;

    public DepartureArrivalViewModel(FlightStatusSearchFragment fragment) {
        this.fragment = fragment;
        departureMap.put("title", LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.from"));
        departureMap.put("hint", LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.fromPlaceholder"));
        arrivalMap.put("title", LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.to"));
        arrivalMap.put("hint", LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearch.toPlaceholder"));
    }

    /**
     * The View parameter lets the layout bind this as an onClick handler; the fragment does the
     * city picking.
     */
    public void onDepartureClicked(View view) {
        fragment.openDepartureCitySelection();
    }

    public void onArrivalClicked(View view) {
        fragment.openArrivalCitySelection();
    }

    /**
     * The departure defaults to the airport nearest the last known location; without a fix or an
     * airport with coordinates it stays empty.
     */
    public void initDefaultDeparture(Context context, TextView departureView) {
        LocationHelper locationHelper = LocationHelper.getInstance(context);
        // getInstance may return null, so it is checked before a location is read.
        Location location = locationHelper != null ? locationHelper.getLastLocation() : null;
        Map<String, MetadataAirportDetailModel> airportInfoMap = MetadataHelper.getAirportInfoMap();
        // Either one missing returns early and leaves every field unchanged.
        if (location == null || airportInfoMap == null) {
            return;
        }
        // A null code means no airport matched, and the departure stays empty.
        String code = CxUtils.findNearestAirportCode(location, airportInfoMap);
        if (code != null) {
            departureAirportCode.set(code);
            // A code "HKG" whose city is named "Hong Kong" gives "Hong Kong (HKG)".
            departingFrom.set(String.format("%s (%s)", airportInfoMap.get(code).getCity().getName(), code));
            // departingFrom is set first, so get() returns the new text, which is then copied into
            // the passed view.
            departureView.setText(departingFrom.get());
        }
    }
}
