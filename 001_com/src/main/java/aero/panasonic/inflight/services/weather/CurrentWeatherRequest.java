/*
 * Builds a current-weather request for the weather controller and turns its JSON reply into
 * CurrentWeatherV1 objects for the caller's listener. toParcelable copies the request type and any
 * ICAO code set through setIcaoCode into an LtnRequestParcelable. deliverResponse parses the reply
 * array and, when that code is non-empty, keeps only matching entries. It then posts either the
 * listener call or a bad-response error through the inherited mHandler.
 */
package aero.panasonic.inflight.services.weather;

import aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

final class CurrentWeatherRequest extends RequestBase<WeatherV1.CurrentWeatherRequestListener> {

    /**
     * Null or empty means deliverResponse keeps every entry of the reply.
     */
    private String icaoCode;

    CurrentWeatherRequest(WeatherController pManager,
                                 WeatherV1.CurrentWeatherRequestListener pListener) {
        super(pManager, RequestType.REQUEST_LTN_CURRENT_WEATHER, pListener);
    }

    /**
     * Must be called before toParcelable runs, since that method reads this field; the same value
     * later filters the reply.
     */
    public final void setIcaoCode(String pIcaoCode) {
        icaoCode = pIcaoCode;
    }

    @Override
    protected final LtnRequestParcelable toParcelable() {
        LtnRequestParcelable requestParcelable = new LtnRequestParcelable();
        requestParcelable.setRequestType(mRequestType);
        requestParcelable.setIcaoCode(icaoCode);
        return requestParcelable;
    }

    @Override
    final void deliverResponse(final Bundle pResponse) {
        // Read once into a final local so the posted Runnable can capture it and a single null
        // check covers the whole delivery.
        final WeatherV1.CurrentWeatherRequestListener currentListener = listener;
        if (currentListener != null) {
            try {
                final String responseString = pResponse.getString("KEY_RESPONSE_JSON_STRING");
                final JSONArray responseJson = new JSONArray(responseString);
                final List<CurrentWeatherV1> currentWeatherList = new ArrayList<CurrentWeatherV1>();
                // Example: with "LFPG" and a reply of three entries, two of which carry "LFPG",
                // the list holds those two; an empty string is treated like null and keeps all
                // three.
                if ((icaoCode != null) && !icaoCode.equals("")) {
                    // Keep only the entries of the requested airport
                    for (int i = 0; i < responseJson.length(); i++) {
                        CurrentWeatherV1 current = CurrentWeatherV1.fromJson(responseJson.optJSONObject(i));
                        if (current.getIcaoCode().equals(icaoCode)) {
                            currentWeatherList.add(current);
                        }
                    }
                } else {
                    for (int i = 0; i < responseJson.length() ; i++){
                        CurrentWeatherV1 current = CurrentWeatherV1.fromJson(responseJson.optJSONObject(i));
                        currentWeatherList.add(current);
                    }
                }
                // When the handler is null the parsed list is dropped and the listener hears
                // nothing; otherwise the callback runs on the handler's thread rather than the
                // parsing one.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            currentListener.onCurrentWeatherReceived(currentWeatherList);
                        }
                    });
                }
            } catch (JSONException e) {
                // Reached when the response string is not a valid JSON array; no partial list is
                // delivered, and an ErrorDeliveryTask carrying WEATHER_ERROR_BAD_RESPONSE is
                // posted instead.
                e.printStackTrace();
                WeatherV1.Error error = WeatherV1.Error.WEATHER_ERROR_BAD_RESPONSE;
                ErrorDeliveryTask errorRunnable = new ErrorDeliveryTask(this, error);
                Handler handler = mHandler;
                if (handler != null) {
                    handler.post(errorRunnable);
                }
            }
        }
    }
}
