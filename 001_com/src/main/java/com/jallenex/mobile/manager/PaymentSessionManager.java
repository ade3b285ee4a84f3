package com.jallenex.mobile.manager;

import android.content.Context;

/**
 * The payment screens' session timer: the reminder and the timeout alarms that PaymentManager
 * schedules from one stored start time.
 */
public class PaymentSessionManager {

    private static PaymentSessionManager instance;

    public static synchronized PaymentSessionManager getInstance() {
        if (instance == null) {
            instance = new PaymentSessionManager();
        }
        return instance;
    }

    public static long getFirstTimeoutDuration() {
        return PaymentManager.getFiveMinuteReminderTime();
    }

    public void startSessionTimer(Context context, boolean isFirst) {
        PaymentManager.getInstance().scheduleSessionAlarm(context, isFirst);
    }

    public void cancelSessionTimer(Context context) {
        PaymentManager.getInstance().cancelTimeoutAlarm(context);
    }
}
