/*
 * Holds the departure and arrival airport codes of a route, with display names looked up once from
 * the airport metadata map at construction.
 */
package com.jallenex.mobile.viewModel.route;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.utils.MetadataHelper;

public class FlightRouteViewModel {
    public ObservableField<String> departurePortCode = new ObservableField<>();
    public ObservableField<String> arrivalPortCode = new ObservableField<>();

    public ObservableField<String> departurePortName = new ObservableField<>();
    public ObservableField<String> arrivalPortName = new ObservableField<>();

    public FlightRouteViewModel(String departureCode,String arrivalCode){
        this.departurePortCode.set(departureCode);
        this.arrivalPortCode.set(arrivalCode);
        this.departurePortName.set(lookupAirportName(departureCode));
        this.arrivalPortName.set(lookupAirportName(arrivalCode));
    }

    // Falls back to the airport code when no metadata is available
    private String lookupAirportName(String airportCode) {
        String airportName = airportCode;
        try {
            // A null map, a missing entry or a null airport object throws NullPointerException,
            // which is caught and leaves the code as the name; "HKG" with no entry stays "HKG".
            airportName = MetadataHelper.getAirportInfoMap().get(airportCode).getAirport().getShortName();
        } catch (NullPointerException ignore) {
        }
        return airportName;
    }
    
}
