/*
 * Runnable posted to the client handler that reports an error to the ready listener, then clears
 * it so later outcomes are not reported to it.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataErrorNotifier implements Runnable {
    private FlightDataCallback callbackOwner;

    FlightDataErrorNotifier(final FlightDataCallback callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public final void run() {
        this.callbackOwner.connection.controller.readyListener.onFlightDataError();
        this.callbackOwner.connection.controller.readyListener = null;
    }
}
