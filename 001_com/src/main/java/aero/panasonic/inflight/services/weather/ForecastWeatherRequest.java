/*
 * Builds a forecast-weather request for one airport and turns the JSON reply into
 * ForecastWeatherV1 objects for the caller's listener. toParcelable copies the request type and
 * the ICAO code from setIcaoCode into the LtnRequestParcelable, so that setter must run first.
 * Unlike the current-weather path, the reply is not filtered by ICAO code, and every element is
 * converted. The finished list, or a bad-response error, is posted through the inherited mHandler.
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

final class ForecastWeatherRequest extends RequestBase<WeatherV1.ForecastWeatherRequestListener> {

    /**
     * Sent in the parcel only; deliverResponse does not compare entries against it.
     */
    private String icaoCode;

    ForecastWeatherRequest(WeatherController pManager,
                                  WeatherV1.ForecastWeatherRequestListener pListener) {
        super(pManager, RequestType.REQUEST_LTN_FORECAST_WEATHER, pListener);
    }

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
        final WeatherV1.ForecastWeatherRequestListener forecastListener = listener;
        if (forecastListener != null) {
            try {
                String responseString = pResponse.getString("KEY_RESPONSE_JSON_STRING");
                final JSONArray responseJson = new JSONArray(responseString);
                final List<ForecastWeatherV1> forecastWeatherList = new ArrayList<ForecastWeatherV1>();
                // getJSONObject throws on any element that is not an object, so one bad element
                // turns the whole reply into a bad-response error rather than a shorter list.
                for (int i = 0 ; i < responseJson.length() ; i++){
                    forecastWeatherList.add(ForecastWeatherV1.fromJson(
                            responseJson.getJSONObject(i)));
                }
                // A null handler means neither the list nor an error reaches the listener.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            forecastListener.onForecastWeatherReceived(forecastWeatherList);
                        }
                    });
                }
            } catch (JSONException e) {
                // Covers failures both from parsing the string and from getJSONObject on a single
                // element.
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
