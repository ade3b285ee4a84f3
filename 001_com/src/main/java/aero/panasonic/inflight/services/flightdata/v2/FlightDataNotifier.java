/*
 * Delivers one field change or error to the controller's FlightDataListener on the handler's
 * thread. The listener is read when the runnable runs, so a listener cleared after posting is
 * skipped. FLIGHTDATA_ERROR becomes onFlightDataError.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataNotifier implements Runnable {
    private FlightDataController controller;
    private FlightDataV2Info info;

    FlightDataNotifier(FlightDataController dataController, FlightDataV2Info id) {
        this.controller = dataController;
        this.info = id;
    }

    @Override
    public final void run() {
        if (this.controller.flightDataListener != null) {
            if (this.info == FlightDataV2Info.FLIGHTDATA_ERROR) {
                this.controller.flightDataListener.onFlightDataError("Network connection is unreachable");
            } else {
                this.controller.flightDataListener.onFlightDataChanged(this.info);
            }
        }
    }
}
