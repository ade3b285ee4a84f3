/*
 * Reports a bundle snapshot to the ready listener and keeps it, so each later bundle reports
 * again.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class ReadyNotifier implements Runnable {
    private FlightDataCallback outer;

    ReadyNotifier(FlightDataCallback flightDataCallback) {
        this.outer = flightDataCallback;
    }

    @Override
    public final void run() {
        this.outer.controller.readyListener.onFlightDataReady();
    }
}
