/*
 * Runs a background-priority looper thread that turns player commands into callbacks on the
 * client's IMediaPlayBackEventListener, so listener code runs on this thread rather than the
 * caller's. Callers hand a PlayerCommand to postEvent; before the looper exists the command is
 * parked in a queue, and once onLooperPrepared creates the handler the queue is drained in order.
 * Each posted runnable reads the listener, the wrapper and its player state at the moment it runs.
 * The CURRENT_POSITION command starts a once-a-second TimeTickRunnable chain that keeps reposting
 * itself until stopTimeUpdates removes it or the wrapper has no player.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

class ClientEventPoster extends HandlerThread {
    final String TAG = ClientEventPoster.class.getSimpleName();
    ExoWrapper wrapper;
    /**
     * Written on the looper thread in onLooperPrepared and read by any thread calling postEvent,
     * so it is volatile; null until the looper is ready.
     */
    volatile Handler handler;
    /**
     * Set through setListener; every posted runnable checks it for null when it runs, so events
     * arriving while no listener is set are dropped.
     */
    IMediaPlayBackEventListener listener;
    /**
     * A single shared instance so stopTimeUpdates can remove it by identity with removeCallbacks;
     * a fresh instance per post could not be cancelled that way.
     */
    public final Runnable timeTicker = new TimeTickRunnable(this);
    /**
     * Holds commands posted before the handler exists; it also serves as the lock that orders that
     * check against handler creation.
     */
    private Queue<ExoPlayerHandlerThread.PlayerCommand> pendingEvents;

    public ClientEventPoster(ExoWrapper p) {
        // The thread must be started before its looper, and so the handler, exists; until then
        // every command waits in pendingEvents.
        super("ClientEventPostThread", Process.THREAD_PRIORITY_BACKGROUND);
        this.wrapper = p;
        pendingEvents = new ConcurrentLinkedQueue<>();
        Log.v(TAG, ClientEventPoster.class.getSimpleName() + "ClientEventPostThread created.");
    }

    @Override
    protected void onLooperPrepared() {
        Log.v(TAG, "Looper prepared");
        super.onLooperPrepared();
        Log.v(TAG, "Create handler");
        // Creating the handler and draining the queue under the same lock as postEvent's null
        // check means no command can be queued after the drain and left there, and commands from
        // other threads during the drain wait until the earlier ones are posted, keeping their
        // order. The Handler binds to this thread's looper because this method runs on it.
        synchronized (pendingEvents) {
            handler = new Handler();
            if (pendingEvents != null && pendingEvents.peek() != null) {
                Log.v(TAG, "Remove from pending Queue");
                do {
                    // Re-entering postEvent is allowed because the lock is reentrant, and handler
                    // is now set, so each polled command is posted rather than queued again.
                    postEvent(pendingEvents.poll());
                } while (pendingEvents.peek() != null);
            }
        }
    }

    @Override
    public void run() {
        Log.v(TAG, "run for client poster thread called");
        super.run();
    }


    final void setListener(IMediaPlayBackEventListener listener) {
        this.listener = listener;
    }

    /**
     * Posts MediaPlayer state update event to client {@link IMediaPlayBackEventListener} listener
     */
    final void postEvent(ExoPlayerHandlerThread.PlayerCommand event) {
        synchronized (pendingEvents) {
            // Only the check and the enqueue are locked; once the handler exists, posting happens
            // outside the lock.
            if (handler == null) {
                Log.v(TAG, "Timer handler is null.Add to Pending queue");
                pendingEvents.add(event);
                return;
            }
        }
        // Commands with no case below post nothing and are ignored.
        switch (event) {
            case CURRENT_POSITION:
                Log.v(TAG, "Posting time get runnable");
                // Posts the shared ticker, which then reschedules itself; posting CURRENT_POSITION
                // again while a tick is pending starts a second chain of ticks.
                handler.post(timeTicker);
                return;
            case GET_BUFFER_PERCENT:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Sending buffering update");
                            listener.onBufferingUpdate(wrapper, wrapper.getPlayerState().getCurrentIndex());
                        }
                    }
                });
                break;
            case TIME_UPDATE:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        Log.v(TAG, "Posting time update: " + wrapper.getPlayerState().getPosition() / 1000L);
                        if (listener != null) {
                            // The position is in milliseconds and is sent as whole seconds; for
                            // example 65432 ms becomes 65 after the long division and the int
                            // cast.
                            listener.onTimeUpdate(wrapper, (int) (wrapper.getPlayerState().getPosition() / 1000L));
                        }
                    }
                });
                return;
            case PLAYBACK_COMPLETED:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Postin onCompletion");
                            listener.onCompletion(wrapper);
                        }
                    }
                });
                return;
            case SERVER_DIED:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onInfo(wrapper, 100, 0);
                        }
                    }
                });
                return;
            case MEDIA_UNSUPPORTED:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onInfo(wrapper, -1010, 0);
                        }
                    }
                });
                return;
            case STOP:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Postin stopped");
                            listener.onInfo(wrapper, 20000, (int) (wrapper.getPlayerState().getPosition() / 1000L));
                        }
                    }
                });
                return;
            case START:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            // While the player's flow state is IMPLICIT_PAUSE at the time this
                            // runs, the started notice is not sent; the state is checked at run
                            // time, not when the command was posted.
                            if (wrapper.getPlayerState().getState() != ExoWrapper.PLAYER_FLOW_STATE.IMPLICIT_PAUSE) {
                                Log.v(TAG, "Posting started");
                                listener.onInfo(wrapper, 20001, 0);
                            }
                        }
                    }
                });
                return;
            case PAUSE:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            // Same IMPLICIT_PAUSE rule as for START, so neither a start nor a
                            // pause notice goes out in that state.
                            if (wrapper.getPlayerState().getState() != ExoWrapper.PLAYER_FLOW_STATE.IMPLICIT_PAUSE) {
                                Log.v(TAG, "Postin Paused");
                                listener.onInfo(wrapper, 20002, 0);
                            }
                        }
                    }
                });
                return;
            case SET_TEXT_STREAM:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Subtitle changed");
                            listener.onSubtitleChange(wrapper);
                        }
                    }
                });
                return;
            case SEEK_TO:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Postin onSeekComplete");
                            listener.onSeekComplete(wrapper);
                        }
                    }
                });
                return;
            case SET_AUDIO_STREAM:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Soundtrack changed");
                            listener.onSoundTrackChange(wrapper);
                        }
                    }
                });
                return;
            case ENABLE_CC:
                // CaptionToggleRunnable calls onSubtitleChange just as SET_TEXT_STREAM does, only
                // with a different log message.
                handler.post(new CaptionToggleRunnable(this));
                return;
            case IO_ERROR:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "IO Error");
                            listener.onError(wrapper, -1004, "Media PlayBack Error");
                        }
                    }
                });
                return;
            case PREPARE:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Sending onPrepare update");
                            listener.onPrepared(wrapper);
                        }
                    }
                });
                break;

            case ERROR_UNKNOWN:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            listener.onInfo(wrapper, 1, 0);
                        }
                    }
                });
                return;
            case METADATA_UPDATE:
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (listener != null) {
                            Log.v(TAG, "Sending onMetadataUpdate.");
                            listener.onMetadataUpdate(wrapper);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Removes every pending post of the shared ticker, ending the once-a-second chain;
     * TimeTickRunnable calls this itself after reposting, so the tick it just queued is removed
     * too. Before the looper is ready there is nothing to remove.
     */
    public final void stopTimeUpdates() {
        if (handler != null) {
            Log.v(TAG, ClientEventPoster.class.getSimpleName() + " stopped.");
            handler.removeCallbacks(timeTicker);
        }
    }
}
