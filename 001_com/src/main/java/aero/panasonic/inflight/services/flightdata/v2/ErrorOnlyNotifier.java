/*
 * Reports a success reply that carried no data to the ready listener, leaving the listener set for
 * later replies.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class ErrorOnlyNotifier implements Runnable {
    private FlightDataCallback outer;

    ErrorOnlyNotifier(FlightDataCallback flightDataCallback) {
        this.outer = flightDataCallback;
    }

    @Override
    public final void run() {
        this.outer.controller.readyListener.onFlightDataError();
    }
}
