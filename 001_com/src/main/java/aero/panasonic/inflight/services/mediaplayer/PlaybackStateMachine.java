/*
 * Tracks playback as integer state codes: a current state with the one before it, a requested
 * state that toggles between two codes, a pending state cached while locked, and a bandwidth
 * state. setCurrentState, setPaused and lockState each save the current state as previous before
 * replacing it. While current is 4012, setCurrentState and setPaused cache the new state in
 * pendingState instead, and applyPendingState later moves current to the pending state or back to
 * previous. isFunctionAllowed maps function numbers to the states that permit them, and state
 * names for logging come from CaptionToggleRunnable.stateName.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

class PlaybackStateMachine {

    private int currentState;
    private int previousState;
    private int requestedState;
    /**
     * -1 means nothing is cached; it is set only while current is 4012 and cleared only by
     * applyPendingState.
     */
    private int pendingState = -1;
    /**
     * -1 until setBandwidthState is called; this class only stores and returns it.
     */
    private int bandwidthState = -1;

    /**
     * Static, so every instance of the machine synchronizes on this same object.
     */
    private static volatile Object stateLock = new Object();

    private static final String TAG = "f";

    /**
     * After construction current is 4001, requested is 4017 and previous is still the int default
     * 0, so applyPendingState would act before any reset.
     */
    protected PlaybackStateMachine() {

        synchronized (stateLock) {
            currentState = 4001;
            requestedState = 4017;
        }
    }

    /**
     * Leaves requested, pending and bandwidth states untouched; with previous now 4001,
     * applyPendingState does nothing until another transition.
     */
    protected final void reset() {

        synchronized (stateLock) {
            currentState = 4001;
            previousState = 4001;
        }
    }

    protected final int getPreviousState() {
        synchronized (stateLock) {
            return previousState;
        }
    }

    protected final int getRequestedState() {
        synchronized (stateLock) {
            Log.d(TAG, " returning: " + CaptionToggleRunnable.stateName(requestedState));
            return requestedState;
        }
    }

    protected final void setRequestedState(int requestedState) {
        synchronized (stateLock) {
            Log.d(TAG, " Setting: " + CaptionToggleRunnable.stateName(requestedState));
            this.requestedState = requestedState;
        }
    }

    /**
     * 4017 or 4019 become 4016 and any other value becomes 4017, so 4019 goes to 4016, then 4017.
     * The nested setRequestedState takes the same lock again, which Java monitors allow.
     */
    protected final void toggleActiveState() {
        synchronized (stateLock) {
            Log.d(TAG, "Setting active state from: " + CaptionToggleRunnable.stateName(requestedState));

            if(requestedState == 4017 ||
                    requestedState == 4019) {
                setRequestedState(4016);
            } else {
                setRequestedState(4017);
            }

            Log.d(TAG, " to: " + CaptionToggleRunnable.stateName(requestedState));
        }
    }

    /**
     * Acts only when previous is not 4001, and previous itself is left unchanged. Example: current
     * 4005, lockState gives previous 4005 and current 4012; setCurrentState(4007) caches 4007;
     * this call makes current 4007 and pending -1. With nothing cached, current would return to
     * 4005.
     */
    protected final void applyPendingState() {
        synchronized (stateLock) {
            if(previousState != 4001) {
                if (pendingState != -1) {
                    Log.d(TAG, "4.Setting current state from: " + CaptionToggleRunnable.stateName(currentState) + " to: " + CaptionToggleRunnable.stateName(pendingState));
                    currentState = pendingState;
                    pendingState = -1;
                } else {
                    Log.d(TAG, "5.Setting current state from: " + CaptionToggleRunnable.stateName(currentState) + " to: " + CaptionToggleRunnable.stateName(previousState));
                    currentState = previousState;
                }
            }
        }
    }

    public final int getBandwidthState() {
        synchronized (stateLock) {
            return bandwidthState;
        }
    }

    protected final int getCurrentState() {
        synchronized (stateLock) {
            return currentState;
        }
    }

    /**
     * Copies currentState under the lock and checks it outside, so the answer can be stale if
     * another thread changes state right after. The first switch only builds a name for the log.
     */
    protected final boolean isFunctionAllowed(int function) {
        int state;
        boolean returnValue = false;

        synchronized (stateLock) {
            state = currentState;
        }

        String functionName;
        switch (function) {
            case 0:
                functionName = "initialize";
                break;
            case 1:
                functionName = "loadMedia";
                break;
            case 2:
                functionName = "play";
                break;
            case 3:
                functionName = "pause";
                break;
            case 4:
                functionName = "seek";
                break;
            case 5:
                functionName = "stop";
                break;
            case 6:
                functionName = "playlistAddItem";
                break;
            case 7:
                functionName = "playlistRemoveItem";
                break;
            case 8:
                functionName = "playlistSetMode";
                break;
            case 9:
                functionName = "playListGetMode";
                break;
            case 10:
                functionName = "remove";
                break;
            case 11:
                functionName = "playlistPlay";
                break;
            default:
                functionName = "";
                break;
        }

        Log.d(TAG, "Current function: " + functionName);
        Log.d(TAG, "Current state: " + CaptionToggleRunnable.stateName(currentState) );

        // For example, state 4007 allows loadMedia, pause, seek, stop, remove, playlistPlay and
        // 12, but not initialize or play.
        switch (function) {
            case 0:
                returnValue = (state == 4001);
                break;
            case 1:
                returnValue = (state != 4001 && state != 4012 &&
                        state != 4015);
                break;
            case 2:
                switch (state) {
                    case 4005:
                    case 4006:
                    case 4008:
                    case 4009:
                    case 4010:
                    case 4011:
                        returnValue = true;
                        break;
                    default:
                        returnValue = false;
                        break;
                }
                break;
            case 3:
                switch (state) {
                    case 4005:
                    case 4006:
                    case 4007:
                    case 4008:
                        returnValue = true;
                        break;
                    default:
                        returnValue = false;
                        break;
                }
                break;
            case 4:
                returnValue = (state == 4007 || state == 4008 || state == 4010);
                break;
            case 5:
                switch (state) {
                    case 4003:
                    case 4004:
                    case 4005:
                    case 4006:
                    case 4007:
                    case 4008:
                    case 4010:
                    case 4012:
                    case 4013:
                    case 4014:
                        returnValue = true;
                        break;
                    default:
                        returnValue = false;
                        break;
                }
                break;
            case 10:
                returnValue = (state != 4001);
                break;
            case 11:
                switch (state) {
                    case 4005:
                    case 4006:
                    case 4007:
                    case 4008:
                    case 4009:
                    case 4010:
                    case 4011:
                        returnValue = true;
                        break;
                    default:
                        returnValue = false;
                        break;
                }
                break;
            // Function 12 is refused only while the state is 4012.
            case 12:
                returnValue = (state != 4012);
                break;
            default:
                // playlist item and mode functions are never allowed here
                returnValue = false;
                break;
        }

        return returnValue;
    }

    /**
     * Does nothing when the new state equals the current one. Outside 4012 it saves current as
     * previous and switches, so only the latest prior state is kept. In this class 4012 is left
     * only through applyPendingState or reset.
     */
    protected final void setCurrentState(int currentState) {
        synchronized (stateLock) {

            if(currentState != this.currentState) {
                if(this.currentState != 4012) {
                    this.previousState = this.currentState;
                    this.currentState = currentState;
                    Log.d(TAG, "1.Setting current state from: " + CaptionToggleRunnable.stateName(this.previousState) + " to: " + CaptionToggleRunnable.stateName(this.currentState));
                } else if(currentState != 4010) {
                    Log.d(TAG, "2.Setting cache state to: " + CaptionToggleRunnable.stateName(currentState) + " to: " + CaptionToggleRunnable.stateName(this.pendingState));
                    this.pendingState = currentState;
                }
            }
        }
    }

    public final void setBandwidthState(final int bandwidthState) {
        synchronized (stateLock) {
            Log.d(TAG, "Setting BW state from: " + CaptionToggleRunnable.stateName(this.bandwidthState) + " to :" + CaptionToggleRunnable.stateName(bandwidthState));
            this.bandwidthState = bandwidthState;
        }
    }

    /**
     * The guard keeps previous at the pre-lock state when this is called twice; without it
     * previous would become 4012 and applyPendingState would restore the lock itself.
     */
    protected final void lockState() {

        synchronized (stateLock) {
            if(this.currentState != 4012) {
                Log.d(TAG, "3.Setting state to locked and prev state to: " + CaptionToggleRunnable.stateName(this.currentState));
                this.previousState = this.currentState;
                this.currentState = 4012;
            }
        }
    }

    /**
     * Enters 4010 unless already there. While locked, setPaused(false) is dropped, while
     * setPaused(true) caches 4010 so a later applyPendingState makes current 4010.
     */
    protected final void setPaused(final boolean temporary) {

        synchronized (stateLock) {

            if(4010 != this.currentState) {
                if (this.currentState != 4012) {
                    this.previousState = this.currentState;
                    this.currentState = 4010;
                    Log.d(TAG, "1.Setting current state from: " + CaptionToggleRunnable.stateName(this.previousState) + " from: " + CaptionToggleRunnable.stateName(this.currentState));
                } else if(temporary) {
                    Log.d(TAG, "3.Setting cache state to: " + CaptionToggleRunnable.stateName(4010) + " from: " + CaptionToggleRunnable.stateName(this.pendingState));
                    this.pendingState = 4010;
                }
            }
        }
    }
}
