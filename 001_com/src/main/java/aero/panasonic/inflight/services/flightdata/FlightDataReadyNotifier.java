/*
 * Runnable posted by the parser after a successful parse; it tells the ready listener once and
 * clears it, so later snapshots raise only change notices.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataReadyNotifier implements Runnable {
    private FlightDataJsonParser parser;

    FlightDataReadyNotifier(final FlightDataJsonParser parser) {
        this.parser = parser;
    }

    @Override
    public final void run() {
        if (this.parser.owner.connection.controller.readyListener != null) {
            this.parser.owner.connection.controller.readyListener.onFlightDataReady();
            this.parser.owner.connection.controller.readyListener = null;
        }
    }
}
