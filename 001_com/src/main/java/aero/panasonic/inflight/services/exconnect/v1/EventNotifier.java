/*
 * Runnable posted by IfeEventCallback on the controller's handler after an event update has been
 * applied to the cached status. It turns the raw event id into the matching change type and passes
 * that type to the status listener on the handler's thread.
 */
package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.ifeservice.internal.ExConnectEvent;

final class EventNotifier implements Runnable {
    private IfeEventCallback eventCallback;
    private int eventId;

    EventNotifier(IfeEventCallback ifeEventCallback, int eventId) {
        this.eventCallback = ifeEventCallback;
        this.eventId = eventId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is checked when the runnable runs, so one set after posting is still
        // called.
        if (this.eventCallback.ifeServiceConnection.getController().statusChangedListener != null) {
            // Ids other than the three ground connectivity events fall to default and notify
            // nobody, although IfeEventCallback still posts this runnable for them.
            switch (ExConnectEvent.getExConnectEventById(this.eventId)) {
                case GLOBAL_CONNECTIVITY_STATUS:
                    this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.GROUND_CONNECTIVITY_STATUS_CHANGED);
                    return;
                case TOTAL_COVERAGE_REMAINING:
                    this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.TOTAL_COVERAGE_REMAINING_CHANGED);
                    return;
                case TIME_UNTIL_COVERAGE_CHANGE:
                    this.eventCallback.ifeServiceConnection.getController().statusChangedListener.onGroundConnectivityStatusChanged(ExConnect.ExConnectEventType.TIME_UNTIL_COVERAGE_CHANGED);
                    return;
                default:
                    return;
            }
        }
    }
}
