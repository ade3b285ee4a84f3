/*
 * Keeps a millisecond offset between a server clock and the device clock, adds it when reporting
 * the current time, and can run a repeating timer that calls a listener. Until setServerTime is
 * called the offset is 0, so the plain device time is returned.
 */
package com.jallenex.mobile.core.utils.timesync;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

public class TimeSynchronizer {

    private static final String TAG = "a";
    public static TimeSynchronizer timeSynchronizer;
    private final Context context;
    boolean autoSyncEnabled = false;
    Timer timer = new Timer();
    long timeInterval;
    private AutoSyncListener autoSyncInterface;

    public TimeSynchronizer(Context context) {
        this.context = context;
    }


    public long getCurrentSeconds() {
        // Integer division truncates, so 1,999 ms gives 1 second.
        return getCurrentMillis() / 1000;
    }

    public DateTime getCurrentTime() {
        long fixedtime = DateTime.now().getMillis() + timeInterval;
        DateTime newDate = new DateTime(fixedtime);
        String intervalMessage = "getCurrentTimestamp: " + timeInterval;
        String dateMessage = "getCurrentTimestamp: " + newDate;
        return newDate;
    }

    public long getCurrentMillis() {
        return getCurrentTime().getMillis();
    }

    /**
     * The first caller's Context is kept, and later contexts are ignored.
     */
    public static TimeSynchronizer getInstance(Context context) {
        if (timeSynchronizer == null) {
            timeSynchronizer = new TimeSynchronizer(context);
        }
        return timeSynchronizer;
    }

    public void startAutoSync(Context context, long delay, long autoSyncPollTime, AutoSyncListener autoSyncListener) {
        autoSyncInterface = autoSyncListener;
        // This guard means the timer is scheduled only once. Later calls only replace the
        // listener, which the running task reads on each tick, and their delay and poll time are
        // ignored.
        if (!autoSyncEnabled) {

            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (autoSyncInterface != null) {
                        autoSyncInterface.onAutoSync();
                    }

                }
            }, delay, autoSyncPollTime);
            autoSyncEnabled = true;
        }

    }

    public void setServerTime(long servertime) {
        // Offset between server time and local device time
        timeInterval = servertime - DateTime.now().getMillis();
        String message = "serverTimeNow: "+servertime+", timeInterval: "+timeInterval;
    }

}
