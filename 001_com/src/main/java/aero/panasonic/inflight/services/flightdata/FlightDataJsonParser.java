/*
 * Parses one full flight-data JSON snapshot on its own thread and writes each field into the
 * controller through its setters, so each notifying setter posts a change notice only when its
 * value differs. Missing keys fall back to Integer.MIN_VALUE for numbers and "" for text, matching
 * most of the controller's initial values, so absent fields do not notify on the first snapshot.
 * After a successful parse a readiness notice is posted to the client handler; a string that is
 * not a JSON object reports an error instead.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.utils.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

final class FlightDataJsonParser extends Thread {
    private String json;
    final FlightDataCallback owner;

    FlightDataJsonParser(final FlightDataCallback owner, final String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            // Only this constructor can throw JSONException here, since the opt reads below never
            // do; a parse failure therefore means the whole string is unusable and no field is
            // written.
            final JSONObject jsonObject = new JSONObject(json);
            owner.connection.controller.setGroundSpeed(jsonObject.optInt("ground_speed_knots", Integer.MIN_VALUE));
            owner.connection.controller.setTimeToDestination(jsonObject.optInt("time_to_destination_minutes", Integer.MIN_VALUE));
            owner.connection.controller.setWindSpeed(jsonObject.optInt("wind_speed_knots", Integer.MIN_VALUE));
            owner.connection.controller.setMach(jsonObject.optInt("flight_speed_mach", Integer.MIN_VALUE));
            owner.connection.controller.setTrueHeading(jsonObject.optInt("true_heading_degree", Integer.MIN_VALUE));
            owner.connection.controller.setAircraftType(jsonObject.optString("aircraft_type", ""));
            owner.connection.controller.setCurrentUtcDate(jsonObject.optString("current_utc_date", ""));
            owner.connection.controller.setOutsideAirTemp(jsonObject.optInt("outside_air_temp_celsius", Integer.MIN_VALUE));
            owner.connection.controller.setHeadWindSpeed(jsonObject.optInt("head_wind_speed_knots", Integer.MIN_VALUE));
            owner.connection.controller.setDistanceToDestination(jsonObject.optInt("distance_to_destination_nautical_miles", Integer.MIN_VALUE));
            owner.connection.controller.setAltitude(jsonObject.optInt("altitude_feet", Integer.MIN_VALUE));
            owner.connection.controller.setDestinationIcao(jsonObject.optString("destination_icao", ""));
            owner.connection.controller.setDepartureIcao(jsonObject.optString("departure_icao", ""));
            owner.connection.controller.setFlightNumber(jsonObject.optString("flight_number", ""));
            try {
                // Trimming and upper-casing with Locale.ROOT mean case and surrounding spaces in
                // the service's string do not matter; a missing key falls back to the name of
                // UNKNOWN_PHASE.
                owner.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.valueOf(jsonObject.optString("flight_phase", FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()).trim().toUpperCase(Locale.ROOT)));
            } catch (IllegalArgumentException ex) {
                // valueOf throws for an unknown name, and the phase is then set to UNKNOWN_PHASE
                // rather than keeping the previous one.
                Log.e(FlightDataController.TAG, "illegal Flight Phase: " + jsonObject.optString("flight_phase", FlightDataV1.FlightPhase.UNKNOWN_PHASE.toString()));
                owner.connection.controller.setFlightPhase(FlightDataV1.FlightPhase.UNKNOWN_PHASE);
            }
            owner.connection.controller.setFlightId(jsonObject.optString("flight_id", ""));
            // Stored without any notice, since setFlightState never posts one.
            owner.connection.controller.setFlightState(jsonObject.optString("flight_state", ""));
            owner.connection.controller.setDestinationIata(jsonObject.optString("destination_iata", ""));
            owner.connection.controller.setDepartureIata(jsonObject.optString("departure_iata", ""));
            owner.connection.controller.setTailNumber(jsonObject.optString("tail_number", ""));
            owner.connection.controller.setDepartureUtcOffset(jsonObject.optInt("departure_utc_offset_minutes", Integer.MIN_VALUE));
            owner.connection.controller.setDestinationUtcOffset(jsonObject.optInt("destination_utc_offset_minutes", Integer.MIN_VALUE));
            owner.connection.controller.setTimeAtOrigin(jsonObject.optString("time_at_origin", ""));
            owner.connection.controller.setTimeAtDestination(jsonObject.optString("time_at_destination", ""));
            owner.connection.controller.setDistanceFromDeparture(jsonObject.optInt("distance_from_departure_nautical_miles", Integer.MIN_VALUE));
            owner.connection.controller.setEstimatedArrivalTime(jsonObject.optString("estimated_arrival_time_utc", ""));
            owner.connection.controller.setTimeAtTakeoff(jsonObject.optString("takeoff_time_utc", ""));
            owner.connection.controller.setWindDirection(jsonObject.optInt("wind_direction_degree", Integer.MIN_VALUE));
            // A missing key stores Integer.MIN_VALUE, unlike the controller's starting 0, so the
            // first snapshot without it still posts a change.
            owner.connection.controller.setDistanceCoveredPercentage(jsonObject.optInt("distance_covered_percentage", Integer.MIN_VALUE));
            // Coordinates are replaced only when their object is present; a missing key leaves the
            // previous coordinates as they were, unlike the scalar fields, which fall back to
            // defaults.
            final JSONObject optJSONObject = jsonObject.optJSONObject("current_coordinates");
            if (optJSONObject != null) {
                owner.connection.controller.setCurrentCoordinates(FlightDataController.parseCoordinates(optJSONObject));
            }
            final JSONObject optJSONObject2 = jsonObject.optJSONObject("departure_coordinates");
            if (optJSONObject2 != null) {
                owner.connection.controller.setDepartureCoordinates(FlightDataController.parseCoordinates(optJSONObject2));
            }
            final JSONObject optJSONObject3 = jsonObject.optJSONObject("destination_coordinates");
            if (optJSONObject3 != null) {
                owner.connection.controller.setDestinationCoordinates(FlightDataController.parseCoordinates(optJSONObject3));
            }
        } catch (JSONException ex2) {
            ex2.printStackTrace();
            Log.e(FlightDataController.TAG, "Parse json string error: " + json);
            // Reached only when the string is not a JSON object. Here the ready listener is called
            // on this parser thread itself, not through the client handler.
            if (owner.connection.controller.readyListener != null) {
                owner.connection.controller.readyListener.onFlightDataError();
            }
            return;
        }
        Log.i(FlightDataController.TAG, "post client with flight data ready");
        // Readiness is posted only while a ready listener remains, so once a notifier has cleared
        // it, later snapshots produce only per-field change notices.
        if (this.owner.connection.controller.readyListener != null) {
            this.owner.connection.controller.mClientHandler.post(new FlightDataReadyNotifier(this));
        }
    }
}
