/*
 * Runnable, posted on the main thread, that tells the controller's weather update listener that
 * weather data changed, if a listener is set.
 */
package aero.panasonic.inflight.services.weather;

final class UpdateNotifier implements Runnable {

    private UpdateCallback callback;

    UpdateNotifier(final UpdateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.connection.controller.weatherUpdateListener != null) {
            callback.connection.controller.weatherUpdateListener.onWeatherUpdated();
        }
    }
}
