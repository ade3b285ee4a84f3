/*
 * Applies log-level changes to the shared Log utility, either parsed from a JSON logging-set
 * message or given directly, and can revert them to the default level after a timeout. Both entry
 * points share the static timeout and timer: each call cancels any pending revert, then schedules
 * a new one when the stored timeout is positive. After each change a call to onLogLevelChanged is
 * posted to the main thread, and the timed revert calls it again from the timer thread.
 */
package aero.panasonic.inflight.services.log;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Log.LOG_LEVEL;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for the PacInternalEvent.
 */
public class PacInternalEventHelper {
    private static final String TAG = PacInternalEventHelper.class.getSimpleName();

    /**
     * Records the level last chosen by handleLoggingSet; setCurrentLogLevel and the timed revert
     * change Log without updating it, so this can differ from getCurrentLogLevel.
     */
    private static LOG_LEVEL logLevel = Log.getLogLevel();
    /**
     * Revert delay in milliseconds, set only by handleLoggingSet and reused by later
     * setCurrentLogLevel calls; zero or less means no revert is scheduled.
     */
    private static long timeout = 0L;
    /**
     * Pending revert timer, or null when none; it is read and replaced only while holding the
     * class lock.
     */
    private static Timer timer;

    /**
     * Called after the log level changes; currently does nothing.
     */
    static void onLogLevelChanged() {
    }

    public static LOG_LEVEL getCurrentLogLevel() {
        return Log.getLogLevel();
    }

    /**
     * Set the log level from a logging set event message.
     *
     * @param message
     */
    public static synchronized void handleLoggingSet(String message) {
        Log.v(TAG, "PacInternalEventHelper.handleLoggingSet() " + message.toString());
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            JSONObject msg = new JSONObject(message);
            JSONObject data = msg.optJSONObject("data");
            // A missing level falls back to the default level's name, which resolves to the
            // default level whether it matches a branch below or reaches the final else.
            String level = data.optString("level", Log.getDefaultLogLevel().name());
            // The message gives minutes; for example a timeout of 5 becomes 5 * 60 * 1000 = 300000
            // ms.
            timeout = data.optLong("timeout", 0L) * 60 * 1000;
            LOG_LEVEL newLevel = Log.getLogLevel();
            if ("critical".equalsIgnoreCase(level)) {
                // "critical" keeps the current log level.
            } else if ("error".equalsIgnoreCase(level)) {
                newLevel = LOG_LEVEL.ERROR;
            } else if ("warn".equalsIgnoreCase(level)) {
                newLevel = LOG_LEVEL.WARNING;
            } else if ("info".equalsIgnoreCase(level)) {
                newLevel = LOG_LEVEL.INFO;
            } else if ("debug".equalsIgnoreCase(level)) {
                newLevel = LOG_LEVEL.DEBUG;
            } else if ("trace".equalsIgnoreCase(level)) {
                newLevel = LOG_LEVEL.VERBOSE;
            } else {
                // Any unrecognised level string resets to the default level.
                newLevel = Log.getDefaultLogLevel();
            }
            logLevel = newLevel;
            Log.setLogLevel(newLevel);

            // The listener is posted to the main looper rather than run on the calling thread.
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    onLogLevelChanged();
                }
            });

            // Cancelling first means a newer change always replaces an older pending revert
            // instead of letting it fire later.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timeout <= 0L)
                return;
            final Timer taskTimer = new Timer();
            timer = taskTimer;
            TimerTask timerTask = new TimerTask() {
                @Override
                public final void run() {
                    synchronized (PacInternalEventHelper.class) {
                        // A task whose timer has since been replaced or cleared does nothing, so a
                        // revert already started by an old timer cannot undo a newer setting;
                        // locking the class matches the lock held by the static synchronized
                        // methods.
                        if (timer != taskTimer)
                            return;
                        Log.setLogLevel(Log.getDefaultLogLevel());
                        onLogLevelChanged();
                        timer = null;
                    }
                }
            };
            // Fires once after timeout milliseconds, restoring the default level and clearing
            // timer.
            timer.schedule(timerTask, timeout);

        } catch (JSONException jsonException) {
            Log.exception(jsonException);
        }
    }

    /**
     * Sets the level directly, reusing the timeout from the last logging-set message, so a
     * previous timed message also makes this change revert.
     */
    public static synchronized void setCurrentLogLevel(final LOG_LEVEL level) {
        Log.v(TAG, "PacInternalEventHelper.setCurrentLogLevel() " + level.name());
        Handler handler = new Handler(Looper.getMainLooper());

        try {
            Log.setLogLevel(level);

            handler.post(new Runnable() {
                @Override
                public final void run() {
                    onLogLevelChanged();
                }
            });

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timeout <= 0L)
                return;
            final Timer taskTimer = new Timer();
            timer = taskTimer;
            TimerTask timerTask = new TimerTask() {
                @Override
                public final void run() {
                    synchronized (PacInternalEventHelper.class) {
                        if (timer != taskTimer)
                            return;
                        Log.setLogLevel(Log.getDefaultLogLevel());
                        onLogLevelChanged();
                        timer = null;
                    }
                }
            };
            timer.schedule(timerTask, timeout);
        } catch (Exception exception) {
            Log.exception(exception);
        }
    }
}
