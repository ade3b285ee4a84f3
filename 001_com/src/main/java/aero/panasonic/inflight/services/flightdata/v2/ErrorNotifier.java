/*
 * Reports a failed flight data fetch to the ready listener on the handler's thread, then clears it
 * so it fires once.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class ErrorNotifier implements Runnable {
    private FlightDataCallback outer;

    ErrorNotifier(FlightDataCallback flightDataCallback) {
        this.outer = flightDataCallback;
    }

    @Override
    public final void run() {
        this.outer.controller.readyListener.onFlightDataError();
        this.outer.controller.readyListener = null;
    }
}
