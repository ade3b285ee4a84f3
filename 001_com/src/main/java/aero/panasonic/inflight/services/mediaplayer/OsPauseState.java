/*
 * Keeps one flag telling whether playback was paused by the OS, starting false, and logs each
 * change from the old value to the new one.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

class OsPauseState {

    private boolean pausedByOs;

    private static final String TAG = "g";
    /**
     * Static, so every instance shares this single lock for reads and writes of its own flag.
     */
    private static volatile Object stateLock = new Object();

    protected OsPauseState() {
        synchronized (stateLock) {
            pausedByOs = false;
        }
    }

    public final boolean getPausedByOs() {
        synchronized (stateLock) {
            return pausedByOs;
        }
    }

    public final void setPausedByOs(boolean pausedByOs) {
        synchronized (stateLock) {
            Log.d(TAG, "Setting pause by OS state from: " + this.pausedByOs + " to :" + pausedByOs);
            this.pausedByOs = pausedByOs;
        }
    }
}
