/*
 * Wraps a listener call that reports a subtitle change to the owning ClientEventPoster's listener,
 * and also maps numeric player state codes to short log labels. The runnable reads the owner's
 * listener and wrapper fields when it runs, not when it is built, so a listener set or cleared in
 * between is the one that gets used.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

final class CaptionToggleRunnable implements Runnable {
    /**
     * Shared poster whose listener, wrapper and TAG are read at run time; it is never replaced
     * after construction.
     */
    private ClientEventPoster owner;

    CaptionToggleRunnable(ClientEventPoster owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A null listener means no client is registered, so the change is dropped rather than kept
        // for later.
        if (owner.listener != null) {
            Log.v(owner.TAG, "Sending onClosedCaptionEnabledChange.");
            owner.listener.onSubtitleChange(owner.wrapper);
        }
    }
    /**
     * Turns a state code into a label by exact match over 4001 through 4025; any other value,
     * including zero or a negative number, gives an empty string, so every input yields a non-null
     * result. Example: 4010 gives "paused".
     */
    protected static String stateName(int state) {
        String name;
        switch (state) {
            default:
                name = "";
                break;
            case 4001:
                name = "idle";
                break;
            case 4002:
                name = "init";
                break;
            case 4003:
                name = "Loading";
                break;
            case 4004:
                name = "Loading_in_progress";
                break;
            case 4005:
                name = "load_complete";
                break;
            case 4006:
                name = "prepared";
                break;
            case 4007:
                name = "started";
                break;
            case 4008:
                name = "buffering";
                break;
            case 4009:
                name = "playback_completed";
                break;
            case 4010:
                name = "paused";
                break;
            case 4011:
                name = "stopped";
                break;
            case 4012:
                name = "locked";
                break;
            case 4013:
                name = "Play back error";
                break;
            case 4014:
                name = "load error";
                break;
            case 4015:
                name = "Stalled";
                break;
            case 4016:
                name = "activated";
                break;
            case 4017:
                name = "deactivated";
                break;
            case 4018:
                name = "deactivate_in_progress";
                break;
            case 4019:
                name = "activate_in_progress";
                break;
            case 4020:
                name = "end";
                break;
            case 4021:
                name = "bw_allocated";
                break;
            case 4022:
                name = "bw_allocation_in_progress";
                break;
            case 4023:
                name = "bw_deallocated";
                break;
            case 4024:
                name = "bw_deallocation_in_progress";
                break;
            case 4025:
                name = "metadata_updated";
                break;
        }
        return name;
    }
}
