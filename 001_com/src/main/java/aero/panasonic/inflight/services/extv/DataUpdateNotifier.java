/*
 * Runnable that, when run, calls onDataUpdate on the listener held in the given controller's
 * dataUpdateListener field.
 */
package aero.panasonic.inflight.services.extv;

final class DataUpdateNotifier implements Runnable {
    private EPGController controller;

    DataUpdateNotifier(EPGController mProgramGuide) {
        this.controller = mProgramGuide;
    }

    public final void run() {
        this.controller.dataUpdateListener.onDataUpdate();
    }
}
