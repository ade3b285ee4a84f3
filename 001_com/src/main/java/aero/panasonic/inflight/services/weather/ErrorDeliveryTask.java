/*
 * Runnable that, when run, passes a fixed weather error to the listener of its request; if the
 * request has no listener, the error is dropped.
 */
package aero.panasonic.inflight.services.weather;

final class ErrorDeliveryTask implements Runnable {

    private RequestBase request;
    private WeatherV1.Error error;

    ErrorDeliveryTask(RequestBase request, WeatherV1.Error error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        WeatherV1.Listener listener = request.listener;
        if (listener != null) {
            listener.onWeatherError(error);
        }
    }
}
