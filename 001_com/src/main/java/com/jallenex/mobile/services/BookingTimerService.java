/*
 * Runs one countdown per booking session and posts BookingTimerEvents on EventBus. A first-timeout
 * reminder goes out when the elapsed minute count reaches the reminder minute, and a last-timeout
 * event goes out when the countdown ends. Both lengths come from localization labels, with 9 and
 * 14 minutes as fallbacks, and an isOfferBooking extra selects the offer variants of both events.
 * Each start command cancels any running timer and starts over, and onDestroy cancels it.
 */
package com.jallenex.mobile.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.broadcastEvent.BookingTimerEvent;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class BookingTimerService extends Service {
    private static final String TAG = BookingTimerService.class.getName();
    public Context mContext;

    // Timer for booking process
    private CountDownTimer mTimer = null;

    /**
     * Minutes elapsed in the current countdown. It is reset to -1 on each start, so the first
     * tick, which CountDownTimer delivers as it starts, brings it to 0.
     */
    private int minuteCount;

    public static final String SERVICE_TAG = "com.jallenex.mobile.services.BookingTimerService";

    private final static int LAST_TIMEOUT_MILLISECONDS = 14 * 60 * 1000; // 14 minutes
    private final static int MILLISECONDS_PER_MINUTE = 60 * 1000;


    /**
     * Event types carried by BookingTimerEvent; this class posts the first four and never
     * TYPE_NDC_FORCE_TIMEOUT.
     */
    public static final int TYPE_FIRST_TIMEOUT = 0;
    public static final int TYPE_LAST_TIMEOUT = 1;
    public static final int TYPE_OFFER_FIRST_TIMEOUT = 2;
    public static final int TYPE_OFFER_LAST_TIMEOUT = 3;
    public static final int TYPE_NDC_FORCE_TIMEOUT = 4;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        mContext = this;

        minuteCount = -1;

        // A null intent is treated as a non-offer booking.
        final boolean isOfferBooking = intent != null ? intent.getBooleanExtra("isOfferBooking", false) : false;


        if (mTimer != null)
            mTimer.cancel();
        mTimer = new CountDownTimer(getTimeoutMillis(), MILLISECONDS_PER_MINUTE) {

            @Override
            public void onTick(long millisUntilFinished) {

                minuteCount++;

                Logger.t(TAG).d("minuteCount: " + minuteCount);


                // Fires once per countdown. With the fallback of 9, the reminder is posted on the
                // tenth tick, 9 minutes after start, provided the timeout is longer than that.
                if (minuteCount == getReminderMinutes()) {
                    if (isOfferBooking) {
                        EventBus.getDefault().post(new BookingTimerEvent(TYPE_OFFER_FIRST_TIMEOUT));
                    } else {
                        EventBus.getDefault().post(new BookingTimerEvent(TYPE_FIRST_TIMEOUT));
                    }
                }


            }

            @Override
            public void onFinish() {
                Logger.t(TAG).d("Timer finished");

                if (isOfferBooking) {
                    EventBus.getDefault().post(new BookingTimerEvent(TYPE_OFFER_LAST_TIMEOUT));
                } else {
                    EventBus.getDefault().post(new BookingTimerEvent(TYPE_LAST_TIMEOUT));
                }
            }
        }.start();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {

        if (mTimer != null)
            mTimer.cancel();

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private int getReminderMinutes() {

        if (TextUtils.isEmpty(LocalizationLookup.getLocalizedLabel("ndc.ndcSession5minReminderTime"))) {
            return 9;
        } else {
            return Integer.parseInt(LocalizationLookup.getLocalizedLabel("ndc.ndcSession5minReminderTime"));
        }
    }

    private int getTimeoutMillis() {
        if (TextUtils.isEmpty(LocalizationLookup.getLocalizedLabel("ndc.ndcSessionTimeoutTime"))) {
            return LAST_TIMEOUT_MILLISECONDS;
        } else {
            // The label is in minutes, so "20" gives 20 * 60000 = 1,200,000 ms. A label that is
            // not a plain integer makes Integer.parseInt throw NumberFormatException.
            return Integer.parseInt(LocalizationLookup.getLocalizedLabel("ndc.ndcSessionTimeoutTime")) * MILLISECONDS_PER_MINUTE;
        }
    }


}
