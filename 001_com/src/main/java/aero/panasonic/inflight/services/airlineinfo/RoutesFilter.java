package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.RoutesFilterParcelable;

/**
 * Caller-filled criteria for a routes request: arrival and departure IATA codes, flight number,
 * language and ground mode. toParcelable packs them for the service interface.
 */
public class RoutesFilter {
    private String current_arrival_iata;
    private String current_departure_iata;
    private String language;
    private String flight_number;
    /**
     * Defaults to true. It has no getter and is read only when packed into the parcelable.
     */
    private boolean groundMode = true;

    public String getArrivalIataCode() {
        return current_arrival_iata;
    }

    public String getDepartureIataCode() {
        return current_departure_iata;
    }

    public String getFlightNumber() {
        return flight_number;
    }

    public String getLanguage() {
        return language;
    }

    public void setArrivalIataCode(String current_arrival_iata) {
        this.current_arrival_iata = current_arrival_iata;
    }

    public void setDepartureIataCode(String current_departure_iata) {
        this.current_departure_iata = current_departure_iata;
    }

    public void setFlightNumber(String flight_number) {
        this.flight_number = flight_number;
    }

    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }


    /**
     * Arguments go in the order language, flight number, departure, arrival. Unset fields pass as
     * null, and groundMode becomes 1 for true or 0 for false.
     */
    protected RoutesFilterParcelable toParcelable(){
        return new RoutesFilterParcelable(language,flight_number,current_departure_iata,current_arrival_iata,groundMode?1:0);
    }
}
