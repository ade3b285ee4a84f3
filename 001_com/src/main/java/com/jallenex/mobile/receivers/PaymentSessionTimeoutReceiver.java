package com.jallenex.mobile.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Hears the payment session alarms (action "receive_payment_session_time_out", which
 * PaymentManager schedules with the alarm's start time and whether it is the first alarm) and
 * hands them to its screen: the first alarm as a tick with its start time and the current
 * elapsed time, a later one as the session check.
 */
public class PaymentSessionTimeoutReceiver extends BroadcastReceiver {

    public interface SessionTimeoutListener {
        void onPaymentSessionCheck();

        void onSessionTick(long createTime, long currentTime);
    }

    private final SessionTimeoutListener listener;

    public PaymentSessionTimeoutReceiver(SessionTimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !"receive_payment_session_time_out".equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra("isFirstAlarm", true)) {
            listener.onSessionTick(intent.getLongExtra("startTime", -1), SystemClock.elapsedRealtime());
        } else {
            listener.onPaymentSessionCheck();
        }
    }
}
