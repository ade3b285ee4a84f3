/*
 * Runnable that reads the service error code stored under KEY_ERROR_CODE in a result bundle, maps
 * it with RequestBase.toWeatherError and passes the weather error to the request's listener, if
 * there is one.
 */
package aero.panasonic.inflight.services.weather;

import android.os.Bundle;

final class ErrorResultTask implements Runnable {

    private RequestBase request;
    private Bundle bundle;

    ErrorResultTask(RequestBase request, Bundle bundle) {
        this.request = request;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        WeatherV1.Listener listener = request.listener;
        if (listener != null) {
            int errorRes = bundle.getInt("KEY_ERROR_CODE");
            listener.onWeatherError(RequestBase.toWeatherError(errorRes));
        }
    }
}
