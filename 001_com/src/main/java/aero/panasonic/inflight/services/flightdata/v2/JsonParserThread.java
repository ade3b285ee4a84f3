/*
 * Parses one JSON snapshot on its own thread and applies it through FlightDataCallback.parseJson,
 * then posts JsonReadyNotifier to report ready. Invalid JSON is logged and reported through
 * onFlightDataError. That call is made directly on this thread rather than posted, and the ready
 * listener is not cleared.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class JsonParserThread extends Thread {
    final FlightDataCallback outer;
    private String json;

    JsonParserThread(FlightDataCallback flightDataCallback, String json) {
        this.outer = flightDataCallback;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            this.outer.parseJson(new JSONObject(this.json));
            Log.i(FlightDataController.TAG, "post client with flight data ready");
            if (this.outer.controller.readyListener != null) {
                Log.i(FlightDataController.TAG, "onFlightDataReady ");
                this.outer.controller.mClientHandler.post(new JsonReadyNotifier(this));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(FlightDataController.TAG, "Parse json string error: " + this.json);
            if (this.outer.controller.readyListener != null) {
                this.outer.controller.readyListener.onFlightDataError();
            }
        }
    }
}
