package aero.panasonic.inflight.services.data.iicore.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Period Event manager checker, using a handler thread to verify that a new state stays consistent for 100 ms
 * before notifying the listener
 */

public class PAEventManager {

    /**
     * Owns the looper that runs every state check and listener call; null after onDestroy.
     */
    private StateThread eventThread;

    private PaState currentState;
    private PaState pendingState;

    private OnPaStateChangListener listener;


    /**
     * The thread starts at once, but its handler exists only once the looper is prepared.
     */
    public PAEventManager(OnPaStateChangListener listener) {
        this.listener = listener;
        eventThread = new StateThread(PAEventManager.class.getSimpleName());
        eventThread.start();
    }

    /**
     * stop the checker thread when destroy
     */
    public void onDestroy() {
        if (eventThread != null) {
            eventThread.cancelScheduled();
            eventThread.quit();
            eventThread = null;

        }
    }

    /**
     * set new pa state time to check
     *
     * @param powerState the pa state to set to
     */
    public synchronized void setPaState(int powerState) {
        // Each call takes a fresh timestamp, so setting the same value again restarts the 100 ms
        // window.
        pendingState = new PaState(powerState);

        // A value equal to the committed one schedules nothing; the first call always schedules,
        // since currentState starts null.
        if (!pendingState.equals(currentState)) {
            eventThread.scheduleCheck();
        }
    }

    /**
     * notify listener when confirm the state flush, should be called only in the checker thread
     */
    private synchronized void commitPendingState() {
        // Null after a commit, so checks still queued afterwards notify nothing.
        if (pendingState != null) {
            currentState = pendingState;
            pendingState = null;

            if (listener != null) {
                listener.onPaStateChanged(currentState.state);
            }
        }
    }

    /**
     * event check thread, use the operator thread
     */
    final class StateThread extends HandlerThread {
        private Handler handler;

        public StateThread(String name) {
            super(name);
        }

        public final void cancelScheduled() {
            if (handler != null) {
                handler.removeMessages(0);
                handler = null;
            }
        }

        /**
         * schedule a state check, worker method for the event check
         */
        public final void scheduleCheck() {
            Handler h = handler;
            if (h != null) {
                // Calls made before the looper is prepared are dropped here; onLooperPrepared
                // picks them up.
                h.sendEmptyMessageDelayed(0, 100);
            }
        }


        @Override
        protected final void onLooperPrepared() {
            super.onLooperPrepared();
            // Created on this thread, so it is bound to the checker looper.
            handler = new Handler() {
                @Override
                public final void handleMessage(Message msg) {
                    // The state went back to the committed value before settling, so there is
                    // nothing to report.
                    if (pendingState == null || pendingState.equals(currentState)) {
                        return;
                    }

                    // E.g. set at t=0 and checked at t=100, it commits; set again at t=30, elapsed
                    // is 70, so it checks again.
                    long elapsed = System.currentTimeMillis() - pendingState.timestamp;
                    if (elapsed >= 100) {
                        commitPendingState();
                    } else {
                        scheduleCheck();
                    }
                }
            };
            // Covers a state set before the handler existed.
            if (pendingState != null && handler != null) {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }
    }

    final class PaState {
        int state;
        long timestamp = System.currentTimeMillis();

        public PaState(int state) {
            this.state = state;
        }

        @Override
        public final boolean equals(Object o) {
            // The timestamp is ignored, so equality is by state value alone, matching hashCode.
            return o instanceof PaState && ((PaState) o).state == state;
        }

        @Override
        public final int hashCode() {
            return state;
        }
    }


    public interface OnPaStateChangListener {
        /**
         * api to notify the pa state is changed
         *
         * @param powerState the state changed to
         */
        void onPaStateChanged(int powerState);
    }

}
