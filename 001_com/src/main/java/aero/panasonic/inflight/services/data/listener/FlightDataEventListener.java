package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataV2Info;

/**
 * Receives flight data: each field as it changes, and the raw events.
 */
public interface FlightDataEventListener extends EventListener {

    void onFlightDataInfoUpdate(FlightDataV2Info info, String value);
}
