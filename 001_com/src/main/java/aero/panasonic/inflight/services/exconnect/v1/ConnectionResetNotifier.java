/*
 * Runnable posted on the controller's handler when the IFE service reports a connection reset; it
 * tells the ground connectivity status listener that all three tracked values may have changed.
 */
package aero.panasonic.inflight.services.exconnect.v1;

final class ConnectionResetNotifier implements Runnable {
    private IfeEventCallback eventCallback;

    ConnectionResetNotifier(IfeEventCallback ifeEventCallback) {
        this.eventCallback = ifeEventCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when the runnable runs, not when it was posted. With no listener
        // set, nothing happens.
        if (this.eventCallback.ifeServiceConnection.getController().statusChangedListener != null) {
            this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.GROUND_CONNECTIVITY_STATUS_CHANGED);
            this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.TOTAL_COVERAGE_REMAINING_CHANGED);
            this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.TIME_UNTIL_COVERAGE_CHANGED);
        }
    }
}
