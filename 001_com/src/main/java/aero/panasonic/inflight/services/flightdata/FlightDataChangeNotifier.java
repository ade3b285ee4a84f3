/*
 * Runnable posted to the controller's client handler that hands one changed-field id to the data
 * listener, rechecked for null when it runs.
 */
package aero.panasonic.inflight.services.flightdata;

final class FlightDataChangeNotifier implements Runnable {
    private FlightDataController controller;
    private FlightDataV1Info info;

    FlightDataChangeNotifier(final FlightDataController controller, final FlightDataV1Info info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public final void run() {
        if (this.controller.listener != null) {
            this.controller.listener.onFlightDataChanged(this.info);
        }
    }
}
