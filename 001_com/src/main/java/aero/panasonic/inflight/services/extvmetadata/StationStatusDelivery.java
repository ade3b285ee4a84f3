/*
 * Runnable carrying the parsed station status bundle. When run, it hands the bundle to the station
 * status listener of the request that posted it.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.os.Bundle;

final class StationStatusDelivery implements Runnable {
    private StationStatusRequest request;
    private Bundle bundle;

    StationStatusDelivery(final StationStatusRequest request, final Bundle bundle) {
        this.request = request;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        this.request.stationStatusListener.onStationStatusReceived(bundle);
    }
}
