/*
 * Reports a parsed JSON snapshot to the ready listener on the handler's thread, then clears it so
 * later snapshots stay silent; an already cleared listener is skipped.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class JsonReadyNotifier implements Runnable {
    private JsonParserThread outer;

    JsonReadyNotifier(JsonParserThread jsonParserThread) {
        this.outer = jsonParserThread;
    }

    @Override
    public final void run() {
        if (this.outer.outer.controller.readyListener == null) {
            return;
        }
        this.outer.outer.controller.readyListener.onFlightDataReady();
        this.outer.outer.controller.readyListener = null;
    }
}
