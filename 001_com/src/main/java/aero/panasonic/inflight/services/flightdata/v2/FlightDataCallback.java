/*
 * Receives the data service's replies to a flight data fetch and copies their values into the
 * controller. A reply carries either a JSON string or a bundle of strings under numeric keys. The
 * JSON string is parsed on a new JsonParserThread through parseJson. The bundle is applied at once
 * through the controller's static update parsers. Each value goes to a controller setter or
 * parser, which stores it and may post a change notification to the client handler. After a
 * snapshot is applied, or when a reply is empty or an error, one of the small Runnable notifiers
 * reports the outcome to the controller's ready listener.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightPhase;
import aero.panasonic.inflight.services.flightdata.v2.FlightData.FlightState;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Binder stub registered with the data service by FlightDataServiceConnection, which identifies it
 * there by its hashCode; the service's replies to each fetch arrive through the two overridden
 * methods.
 */
class FlightDataCallback extends IFlightDataCallback.Stub {
    final FlightDataController controller;
    final FlightDataController.FlightDataServiceConnection connection;

    FlightDataCallback(FlightDataController.FlightDataServiceConnection connection, FlightDataController controller) {
        this.connection = connection;
        this.controller = controller;
    }

    /**
     * Applies one JSON snapshot to the controller, key by key, on a JsonParserThread; the setters
     * it calls post their notifications to the client handler and do not call listeners here. A
     * key that is absent or empty generally leaves the stored value alone, so a partial snapshot
     * updates only what it carries; aircraft type and mach behave differently, as noted below.
     */
    final void parseJson(JSONObject json) {
        String tempString = null;
        // An absent integer field is left null, so the stored value is kept. optInt returns 0 for
        // a non-numeric value.
        Integer tempInt = json.has("ground_speed_knots") ? json.optInt("ground_speed_knots") : null;
        if (tempInt != null) {
            this.controller.setGroundSpeed(tempInt);
        }
        // No empty check here: a missing key makes optString return the empty string, which
        // replaces a stored aircraft type and notifies if it differed.
        tempString = json.optString("aircraft_type");
        this.controller.setAircraftType(tempString);
        tempInt = json.has("time_to_destination_minutes") ? json.optInt("time_to_destination_minutes") : null;
        if (tempInt != null) {
            this.controller.setTimeToDestination(tempInt);
        }
        tempInt = json.has("wind_speed_knots") ? json.optInt("wind_speed_knots") : null;
        if (tempInt != null) {
            this.controller.setWindSpeed(tempInt);
        }
        // optDouble returns NaN, not null, for a missing or non-numeric key, so this branch runs
        // even then and setMach receives NaN; Double.equals treats NaN as equal to NaN, so a
        // repeated NaN posts no second notification.
        Double tempDouble = json.optDouble("flight_speed_mach");
        if (tempDouble != null) {
            this.controller.setMach(tempDouble);
        }
        tempInt = json.has("true_heading_degree") ? json.optInt("true_heading_degree") : null;
        if (tempInt != null) {
            this.controller.setTrueHeading(tempInt);
        }
        // current_utc_date is used twice. Here the whole text is parsed by the formatter's
        // toDate2FromFS. Further down the same text goes to setCurrentUtcDate, which rebuilds
        // currentUtcDate from the stored date and time parts; when that later step succeeds, it
        // decides the final stored date. A ParseException here is printed and the stored date is
        // kept.
        tempString = json.optString("current_utc_date");
        Date date;
        if (!(tempString == null || tempString.isEmpty())) {
            try {
                date = this.controller.formatter.toDate2FromFS(tempString);
                if (date != null) {
                    this.controller.setCurrentDate(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tempInt = json.has("outside_air_temp_celsius") ? json.optInt("outside_air_temp_celsius") : null;
        if (tempInt != null) {
            this.controller.setOutsideAirTemp(tempInt);
        }
        tempInt = json.has("head_wind_speed_knots") ? json.optInt("head_wind_speed_knots") : null;
        if (tempInt != null) {
            this.controller.setHeadWindSpeed(tempInt);
        }
        tempInt = json.has("distance_to_destination_nautical_miles") ? json.optInt("distance_to_destination_nautical_miles") : null;
        if (tempInt != null) {
            this.controller.setDistanceToDestination(tempInt);
        }
        tempInt = json.has("altitude_feet") ? json.optInt("altitude_feet") : null;
        if (tempInt != null) {
            this.controller.setAltitude(tempInt);
        }
        // Station codes, flight number, flight id, tail number and the time strings are stored
        // only when non-empty, so in this path an empty value does not clear them.
        tempString = json.optString("destination_icao");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setDestinationIcao(tempString);
        }
        tempString = json.optString("departure_icao");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setDepartureIcao(tempString);
        }
        tempString = json.optString("flight_number");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setFlightNumber(tempString);
        }
        tempString = json.optString("flight_phase");
        if (!(tempString == null || tempString.isEmpty())) {
            // Trimming and upper-casing with Locale.ROOT lets " abc " match a constant named ABC
            // whatever the device locale. Text that names no FlightPhase constant makes valueOf
            // throw IllegalArgumentException, which is logged, and the stored phase is kept.
            tempString = tempString.trim().toUpperCase(Locale.ROOT);
            try {
                this.controller.setFlightPhase(FlightPhase.valueOf(tempString));
            } catch (IllegalArgumentException e) {
                Log.exception(e);
            }
        }
        // setFlightId posts FLIGHT_ID even when the id is unchanged, so each snapshot carrying a
        // flight_id produces at least one FLIGHT_ID notification.
        tempString = json.optString("flight_id");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setFlightId(tempString);
        }
        tempString = json.optString("flight_state");
        if (tempString != null && !tempString.isEmpty()) {
            // Only "open", "close" and "closed" are recognised, ignoring case; any other text
            // leaves the state as it was. setFlightState posts no notification of its own.
            if (tempString.equalsIgnoreCase("open")) {
                this.controller.setFlightState(FlightState.OPEN);
            } else if (tempString.equalsIgnoreCase("close") || tempString.equalsIgnoreCase("closed")) {
                this.controller.setFlightState(FlightState.CLOSED);
            }
        }
        tempString = json.optString("destination_iata");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setDestinationIata(tempString);
        }
        tempString = json.optString("departure_iata");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setDepartureIata(tempString);
        }
        tempString = json.optString("tail_number");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setTailNumber(tempString);
        }
        tempInt = json.has("departure_utc_offset_minutes") ? json.optInt("departure_utc_offset_minutes") : null;
        if (tempInt != null) {
            this.controller.setDepartureUtcOffset(tempInt);
        }
        tempInt = json.has("destination_utc_offset_minutes") ? json.optInt("destination_utc_offset_minutes") : null;
        if (tempInt != null) {
            this.controller.setDestinationUtcOffset(tempInt);
        }
        tempString = json.optString("time_at_origin");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setTimeAtOrigin(tempString);
        }
        tempString = json.optString("time_at_destination");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setTimeAtDestination(tempString);
        }
        tempInt = json.has("distance_from_departure_nautical_miles") ? json.optInt("distance_from_departure_nautical_miles") : null;
        if (tempInt != null) {
            this.controller.setDistanceFromDeparture(tempInt);
        }
        // When both keys are present, the time is stored first, for example "09:30" kept as
        // "0930". The date pass below then joins six ddMMyy characters with these four HHmm
        // characters into the ten that setUtcDateTime2 needs.
        tempString = json.optString("current_utc_time");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setUtcTime(tempString);
        }
        // Second use of the same key; a value containing ':' is routed to setUtcTime instead of
        // being parsed as yyyy-MM-dd.
        tempString = json.optString("current_utc_date");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setCurrentUtcDate(tempString);
        }
        tempString = json.optString("estimated_arrival_time_utc");
        if (tempString != null && !tempString.isEmpty()) {
            this.controller.setEstimatedArrivalTime(tempString);
        }
        // Parsed with the formatter's toDateTime. A ParseException is printed and a null result is
        // ignored; in both cases the stored takeoff time stays.
        tempString = json.optString("takeoff_time_utc");
        if (tempString != null && !tempString.isEmpty()) {
            try {
                date = this.controller.formatter.toDateTime(tempString);
                if (date != null) {
                    this.controller.setTakeoffTime(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        tempInt = json.has("wind_direction_degree") ? json.optInt("wind_direction_degree") : null;
        if (tempInt != null) {
            this.controller.setWindDirection(tempInt);
        }
        tempInt = json.has("distance_covered_percentage") ? json.optInt("distance_covered_percentage") : null;
        if (tempInt != null) {
            this.controller.setDistanceCoveredPercentage(tempInt);
        }
        FlightData.FlightDataCoordinates coords;
        // optJSONObject yields null when the key is missing or not an object. parseCoordinates
        // returns null unless latitude and longitude are both numeric. In either case the stored
        // coordinates stay.
        JSONObject coordsJson = json.optJSONObject("current_coordinates");
        if (coordsJson != null) {
            coords = FlightDataController.parseCoordinates(coordsJson);
            if (coords != null) {
                this.controller.setCurrentCoordinates(coords);
            }
        }
        coordsJson = json.optJSONObject("departure_coordinates");
        if (coordsJson != null) {
            coords = FlightDataController.parseCoordinates(coordsJson);
            if (coords != null) {
                this.controller.setDepartureCoordinates(coords);
            }
        }
        coordsJson = json.optJSONObject("destination_coordinates");
        if (coordsJson != null) {
            coords = FlightDataController.parseCoordinates(coordsJson);
            if (coords != null) {
                this.controller.setDestinationCoordinates(coords);
            }
        }
    }

    /**
     * Applies a snapshot delivered as a Bundle of strings under numeric keys, passing each string
     * to the controller's static update parser for one field. Unlike parseJson, a missing or empty
     * value here mostly clears the field to null and notifies. The time strings are exceptions:
     * they are left alone when missing or empty. The station codes, flight number and tail number
     * clear only on null. The method runs synchronously on the thread that delivered
     * onFlightDataSuccess.
     */
    private void retrievedatafromBundle(Bundle bundle) {
        String tempString1 = bundle.getString("36");
        FlightDataController.updateAltitude(this.controller, tempString1);
        String latitude = bundle.getString("37");
        String longitude = bundle.getString("38");
        FlightDataController.updateCurrentCoordinates(this.controller, latitude, longitude);
        String tempString2 = bundle.getString("34");
        // The current date is read only when non-empty and parsed with toDate2FromIICore; a
        // ParseException is logged and the stored date is kept.
        if (!(tempString2 == null || tempString2.isEmpty())) {
            try {
                this.controller.setCurrentDate(this.controller.formatter.toDate2FromIICore(tempString2));
            } catch (ParseException e) {
                Log.exception(e);
            }
        }
        tempString1 = bundle.getString("158");
        FlightDataController.updateDepartureUtcOffset(this.controller, tempString1);
        latitude = bundle.getString("39");
        longitude = bundle.getString("40");
        FlightDataController.updateDestinationCoordinates(this.controller, latitude, longitude);
        tempString1 = bundle.getString("46");
        FlightDataController.updateDestinationIata(this.controller, tempString1);
        tempString1 = bundle.getString("42");
        FlightDataController.updateDestinationIcao(this.controller, tempString1);
        tempString1 = bundle.getString("159");
        FlightDataController.updateDestinationUtcOffset(this.controller, tempString1);
        tempString1 = bundle.getString("176");
        FlightDataController.updateDistanceCoveredPercentage(this.controller, tempString1);
        tempString1 = bundle.getString("35");
        FlightDataController.updateDistanceToDestination(this.controller, tempString1);
        tempString1 = bundle.getString("173");
        FlightDataController.updateDistanceFromDeparture(this.controller, tempString1);
        tempString1 = bundle.getString("177");
        FlightDataController.updateEstimatedArrivalTime(this.controller, tempString1);
        tempString1 = bundle.getString("29");
        FlightDataController.updateMach(this.controller, tempString1);
        tempString1 = bundle.getString("172");
        FlightDataController.updateTimeAtDestination(this.controller, tempString1);
        tempString1 = bundle.getString("171");
        FlightDataController.updateTimeAtOrigin(this.controller, tempString1);
        tempString1 = bundle.getString("44");
        FlightDataController.updateFlightNumber(this.controller, tempString1);
        tempString1 = bundle.getString("64");
        FlightDataController.updateFlightPhase(this.controller, tempString1);
        // Same open and close matching as in parseJson; a missing, empty or other value leaves the
        // state unchanged.
        tempString1 = bundle.getString("126");
        if (tempString1 != null && !tempString1.isEmpty()) {
            if (tempString1.equalsIgnoreCase("open")) {
                this.controller.setFlightState(FlightState.OPEN);
            } else if (tempString1.equalsIgnoreCase("close") || tempString1.equalsIgnoreCase("closed")) {
                this.controller.setFlightState(FlightState.CLOSED);
            }
        }
        tempString1 = bundle.getString("25");
        FlightDataController.updateGroundSpeed(this.controller, tempString1);
        tempString1 = bundle.getString("33");
        FlightDataController.updateHeadWindSpeed(this.controller, tempString1);
        latitude = bundle.getString("179");
        longitude = bundle.getString("180");
        FlightDataController.updateDepartureCoordinates(this.controller, latitude, longitude);
        tempString1 = bundle.getString("47");
        FlightDataController.updateDepartureIata(this.controller, tempString1);
        tempString1 = bundle.getString("43");
        FlightDataController.updateDepartureIcao(this.controller, tempString1);
        tempString1 = bundle.getString("32");
        FlightDataController.updateOutsideAirTemp(this.controller, tempString1);
        tempString1 = bundle.getString("52");
        FlightDataController.updateTailNumber(this.controller, tempString1);
        tempString1 = bundle.getString("178");
        FlightDataController.updateTakeoffTime(this.controller, tempString1);
        tempString1 = bundle.getString("26");
        FlightDataController.updateTimeToDestination(this.controller, tempString1);
        tempString1 = bundle.getString("30");
        FlightDataController.updateTrueHeading(this.controller, tempString1);
        tempString1 = bundle.getString("229");
        FlightDataController.updateWindDirection(this.controller, tempString1);
        tempString1 = bundle.getString("28");
        FlightDataController.updateWindSpeed(this.controller, tempString1);
        // Aircraft type does not come from the bundle. It is read from IICoreConfigDataSource for
        // the controller's context and stored as given, null or empty included.
        String tempString = IICoreConfigDataSource.getInstance(this.controller.mContext).getAirCraftType();
        this.controller.setAircraftType(tempString);
        // ReadyNotifier does not clear the ready listener, so each later bundle reply reports
        // ready again.
        if (this.controller.readyListener != null) {
            this.controller.mClientHandler.post(new ReadyNotifier(this));
        }
    }

    /**
     * Hands the text to a new JsonParserThread, so parsing and the setter calls run off the
     * calling thread; this method returns before any value is applied.
     */
    private void retrievedatafromJson(String json) {
        new JsonParserThread(this, json).start();
    }

    /**
     * A non-empty JSON string under "data_response" wins, and the bundle is then not looked at.
     * Otherwise the "databundle_response" bundle is applied. With neither, a set ready listener
     * gets an error through ErrorOnlyNotifier, which leaves the listener in place.
     */
    @Override
    public void onFlightDataSuccess(Bundle bundle) throws RemoteException {
        String json = bundle.getString("data_response");
        Log.v(FlightDataController.TAG, "onFlightDataSuccess(): json=" + json);
        if (json != null && !json.equals("")) {
            retrievedatafromJson(json);
            return;
        }
        Bundle dataBundle = bundle.getBundle("databundle_response");
        if (dataBundle != null) {
            retrievedatafromBundle(dataBundle);
        } else if (this.controller.readyListener != null) {
            this.controller.mClientHandler.post(new ErrorOnlyNotifier(this));
        }
    }

    /**
     * The error code and message are only logged. The ready listener gets a bare onFlightDataError
     * through ErrorNotifier, which also clears it, so later replies no longer reach it;
     * FlightDataListener is not told here.
     */
    @Override
    public void onFlightDataError(int errorCode, String error) throws RemoteException {
        Log.e(FlightDataController.TAG, "FlightDataConnection.onFlightDataError(), errorId=" + errorCode + ", errorMessage=" + error);
        if (this.controller.readyListener != null) {
            this.controller.mClientHandler.post(new ErrorNotifier(this));
        }
    }
}
