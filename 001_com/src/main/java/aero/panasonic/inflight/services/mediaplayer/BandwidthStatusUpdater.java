/*
 * Runnable that asks the controller's IFE service to refresh the bandwidth status for the
 * controller's instance id; it skips the call when no service is set and logs a RemoteException
 * rather than throwing.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

final class BandwidthStatusUpdater implements Runnable {
    private MediaControllerCore controller;

    BandwidthStatusUpdater(MediaControllerCore controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            if (this.controller.ifeService != null) {
                this.controller.ifeService.updatePlayerBWStatus(this.controller.instanceId);
            }
        } catch (RemoteException e) {
            Log.exception(e);
        }
    }
}
