/*
 * Plain result object for one route, holding a flight number and a departure and an arrival
 * Airport. Instances are built and filled only inside this package through the package-private
 * constructors and protected setters; callers read them through the getters.
 */
package aero.panasonic.inflight.services.airlineinfo;

import java.util.HashMap;
import java.util.Map;

public class RouteItem {

    RouteItem() {
    }

    /**
     * Both airports start as empty objects, so the getters return non-null values unless a setter
     * is given null.
     */
    private Airport departureAirport = new Airport();
    private Airport arrivalAirport = new Airport();
    private String flightNumber;

    public Airport getArrivalAirport() {
        return arrivalAirport;
    }

    public Airport getDepartureAirport() {
        return departureAirport;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    protected void setArrivalAirport(Airport arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    protected void setDepartureAirport(Airport departureAirport) {
        this.departureAirport = departureAirport;
    }

    protected void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @Override
    public String toString() {
        return "Flight Number: " + flightNumber + ", Departure Airport: " + departureAirport.toString() +
                ", Arrival Airport: " + arrivalAirport.toString();
    }

    /**
     * Airport identified by an IATA code, with name and city stored as maps of string keys to
     * string values.
     */
    public static class Airport {

        Airport() {
        }

        /**
         * The maps are stored as given, not copied, so later changes made by the caller show
         * through the getters.
         */
        Airport(String iataCode, Map<String, String> airportName, Map<String, String> cityName) {
            this.iataCode = iataCode;
            this.airportName = airportName;
            this.cityName = cityName;
        }

        private String iataCode;
        private Map<String, String> airportName = new HashMap<>();
        private Map<String, String> cityName = new HashMap<>();

        public Map<String, String> getAirportName() {
            return airportName;
        }

        public Map<String, String> getCityName() {
            return cityName;
        }

        public String getIataCode() {
            return iataCode;
        }

        protected void setAirportName(Map<String, String> airportName) {
            this.airportName = airportName;
        }

        protected void setCityName(Map<String, String> cityName) {
            this.cityName = cityName;
        }

        protected void setIataCode(String iataCode) {
            this.iataCode = iataCode;
        }

        /**
         * A null or empty map gives "{}". Otherwise each entry is written as key:value followed by
         * a comma, so {en=Rome} becomes "{en:Rome,}", in the map's iteration order.
         */
        private static String mapToString(Map<String,String> map) {
            String mapStr = "{";
            if ( map != null && !map.isEmpty()) {
                for ( String key : map.keySet() ) {
                    mapStr += key + ":" + map.get(key) + ",";
                }
            }
            mapStr += "}";
            return mapStr;
        }

        @Override
        public String toString() {
            return "[ IATA code: " + iataCode + ", airportName: " + mapToString(airportName) +
                    ", cityName: " + mapToString(cityName) + "]";
        }

    }
}
