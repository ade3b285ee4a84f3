package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Handles ENABLE_CC. It reports through onSubtitleChange, the same callback as SET_TEXT_STREAM.
 */
final class CaptionToggleRunnable implements Runnable {
    private ClientEventPoster owner;

    CaptionToggleRunnable(ClientEventPoster owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The listener is read at run time, so a listener cleared after posting means the event is
        // dropped.
        if (owner.listener != null) {
            Log.v(owner.TAG, "Sending onClosedCaptionEnabledChange.");
            owner.listener.onSubtitleChange(owner.wrapper);
        }
    }
    /**
     * Maps state codes 4001 to 4025 to log labels. Any other value, including 0 and negatives,
     * yields an empty string, never null. Placing default first does not change which case
     * matches.
     */
    protected static String stateName(int state) {
        String str;
        switch (state) {
            default:
                str = "";
                break;
            case 4001:
                str = "idle";
                break;
            case 4002:
                str = "init";
                break;
            case 4003:
                str = "Loading";
                break;
            case 4004:
                str = "Loading_in_progress";
                break;
            case 4005:
                str = "load_complete";
                break;
            case 4006:
                str = "prepared";
                break;
            case 4007:
                str = "started";
                break;
            case 4008:
                str = "buffering";
                break;
            case 4009:
                str = "playback_completed";
                break;
            case 4010:
                str = "paused";
                break;
            case 4011:
                str = "stopped";
                break;
            case 4012:
                str = "locked";
                break;
            case 4013:
                str = "Play back error";
                break;
            case 4014:
                str = "load error";
                break;
            case 4015:
                str = "Stalled";
                break;
            case 4016:
                str = "activated";
                break;
            case 4017:
                str = "deactivated";
                break;
            case 4018:
                str = "deactivate_in_progress";
                break;
            case 4019:
                str = "activate_in_progress";
                break;
            case 4020:
                str = "end";
                break;
            case 4021:
                str = "bw_allocated";
                break;
            case 4022:
                str = "bw_allocation_in_progress";
                break;
            case 4023:
                str = "bw_deallocated";
                break;
            case 4024:
                str = "bw_deallocation_in_progress";
                break;
            case 4025:
                str = "metadata_updated";
                break;
        }
        return str;
    }
}
