/*
 * Base for payment screens that must react when the payment session times out. A local broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, receives timeout alerts. It uses
 * the elapsed time to choose between a first reminder dialog and a final timeout dialog. While the
 * activity is paused or a loading dialog is up, the wanted dialog is only recorded in
 * showSessionTimeoutDialogMark, and onResume replays it through handlePendingTimeout. The class
 * also owns the loading dialog helper and exposes itinerary tracking data taken from the launching
 * intent.
 */
package com.jallenex.mobile.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jallenex.mobile.core.utils.DateFormats;
import com.jallenex.mobile.core.utils.DateFormatter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.tealiumTrack.CustomTrackingData;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.manager.PaymentManager;
import com.jallenex.mobile.manager.PaymentSessionManager;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity;
import com.jallenex.mobile.uicomponent.CXStyle;
import com.jallenex.mobile.uicomponent.CxBlurDialog;
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.utils.TealiumTrackingBuilder;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

import com.jallenex.mobile.navigation.FlightSearchNavigator;

import com.jallenex.mobile.dataModel.tealiumTrack.ItineraryTrackingData;

import destinations.BookingMismatchDestination;

/**
 * The Base activity class of payment.
 * That will handle the session timeout for payment.
 */

public abstract class BasePaymentActivity extends TLPlatformActivity {
    /**
     * Marks that no timeout dialog is pending; the next two constants name the two pending dialog
     * kinds.
     */
    private static final int DEFALUT = -1;
    private static final int SHOW_SESSION_REMINDER_DIALOG = 1;
    private static final int SHOW_SESSION_TIMEOUT_DIALOG = 2;
    public static final String TAG = "PaymentSessionTimeoutBroadcast";
    public static final String RECEIVE_PAYMENT_SESSION_TIME_OUT = "receive_payment_session_time_out";

    private CxBlurDialog sessionTimeoutDialog;
    /**
     * True between onPause and onResume; while it is set, timeout dialogs are recorded instead of
     * shown.
     */
    private boolean showDialogForLatestActivity = false;
    private CXLoadingDialogHelper mLoadingDialogHelper = null;
    /**
     * Holds only the latest pending dialog, so a later alert overwrites an earlier one. A reminder
     * followed by a last alert leaves SHOW_SESSION_TIMEOUT_DIALOG.
     */
    private int showSessionTimeoutDialogMark = DEFALUT;
    private PaymentSessionTimeoutReceiver paymentSessionTimeoutBroadcastReceiver;
    protected ItineraryTrackingData itineraryTrackingData;

    /** The payment screens are tracked by their PageViewTrackingModel, as the app's other screens; null tracks nothing. */
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    @Override
    public void trackPage() {
        if (genericTaggingToggle) {
            TealiumTracker.trackPage2(this, getPageViewTrackingModel());
        }
    }

    @Keep
    public CustomTrackingData createCustomTrackingData() {
        return TealiumTrackingBuilder.createNewExpTracking(true);
    }

    /**
     * Show the loading dialog.
     *
     * @param loadingTitle The loading titile.
     * @param loadingMsg   The loading message.
     */
    public void showLoadingDialog(String loadingTitle, String loadingMsg) {
        // A finishing activity gets no new loading dialog.
        if (isFinishing()) {
            return;
        }
        mLoadingDialogHelper.showLoadingDialog(loadingTitle, loadingMsg);
    }

    /**
     * Hide the loading dialog.
     */
    public void hideLoadingDialog() {
        // mLoadingDialogHelper is created in onCreate, so neither loading method may be called
        // before that.
        mLoadingDialogHelper.hideLoadingDialog();
    }

    /** Runs the action once the loading dialog is gone: at once when none shows, else when it is dismissed. */
    public void runOnLoadingDismissed(Runnable action) {
        Dialog loadingDialog = mLoadingDialogHelper.getLoadingDialog();
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            action.run();
            return;
        }
        loadingDialog.setOnDismissListener(dialog -> {
            loadingDialog.setOnDismissListener(null);
            action.run();
        });
    }

    /** Subscribes the screen to the event bus until it is destroyed. */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        mLoadingDialogHelper = new CXLoadingDialogHelper(this);
        mLoadingDialogHelper.initLoadingDialog(null, false, null);
        paymentSessionTimeoutBroadcastReceiver = new PaymentSessionTimeoutReceiver();
        // The receiver stays registered from onCreate until onDestroy, so alerts also arrive while
        // the activity is paused; that is why dialogs may have to wait.
        registerTimeoutReceiver();
        // Null when the intent has no such extra, in which case createItineraryTrackingData also
        // returns null.
        itineraryTrackingData = (ItineraryTrackingData) getIntent().getSerializableExtra("searchedItinerary");
    }

    @Keep
    public ItineraryTrackingData createItineraryTrackingData() {
        return itineraryTrackingData;
    }

    /** Where a payment screen leaves for when the booking no longer matches; none by default. */
    public BookingMismatchDestination getNavigationTarget() {
        return null;
    }

    /**
     * Receive the broadcast send from payment polling.
     */
    private void registerTimeoutReceiver() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVE_PAYMENT_SESSION_TIME_OUT);
        // The alarm PaymentManager schedules is a broadcast of the app's own, so the receiver is
        // registered with the context, not exported.
        ContextCompat.registerReceiver(this, paymentSessionTimeoutBroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(paymentSessionTimeoutBroadcastReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Cleared before handlePendingTimeout so a recorded dialog can be shown now instead of
        // being recorded again.
        showDialogForLatestActivity = false;
        handlePendingTimeout(null);
        super.onResume();
    }

    @Override
    public void onPause() {
        showDialogForLatestActivity = true;
        super.onPause();
    }

    /**
     * This part will handle the PaymentSessionTimeoutBroadcast.
     * A first alert received before its expected time shows the
     * first payment session time out dialog; a late first alert
     * or the last alert shows the last payment session time out dialog.
     */
    public class PaymentSessionTimeoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.t(TAG)
                    .d(TAG
                            + DateFormatter.INSTANCE.getFormat(DateFormats.DATE_FORMAT_FULL_DATE_FULL_TIME, null)
                            .format(new Date(System.currentTimeMillis()))
                    );
            // Compared with startTime from the intent, so both values must come from
            // SystemClock.elapsedRealtime for the check to hold.
            final long currentTime = SystemClock.elapsedRealtime();
            if (intent != null && RECEIVE_PAYMENT_SESSION_TIME_OUT.equals(intent.getAction())) {
                // A missing isFirstAlarm counts as a first alert, and a missing startTime becomes
                // -1.
                final boolean isFirstAlert = intent.getBooleanExtra(PaymentManager.IS_FIRST_ALARM, true);
                final long startTime = intent.getLongExtra("startTime", -1);
                if (isFirstAlert) {
                    // Example: startTime 1000 ms and a first-timeout duration of 600000 ms give
                    // 601000. An alert at 500000 shows the reminder and restarts the session timer
                    // with false. An alert at 650000 is late and goes straight to the last dialog.
                    final long expectedAlertTime = startTime + PaymentSessionManager.getFirstTimeoutDuration();
                    if (currentTime < expectedAlertTime) {
                        handleFirstTimeout(BasePaymentActivity.this);
                        PaymentSessionManager.getInstance().startSessionTimer(context, false);
                    } else {
                        showLastTimeoutDialog();
                    }
                } else {
                    BasePaymentActivity.this.showLastTimeoutDialog();
                }
            }
        }
    }

    /**
     * Static entry point that only calls showFirstTimeoutDialog on the given activity.
     */
    public static void handleFirstTimeout(BasePaymentActivity activity) {
        activity.showFirstTimeoutDialog();
    }

    public final void showFirstTimeoutDialog() {
        // Shows the reminder only if no loading dialog is up and the activity is not paused.
        // Otherwise it records the reminder for handlePendingTimeout.
        if (!mLoadingDialogHelper.isLoadingDialogShowing() && !showDialogForLatestActivity) {
            final boolean isFirst = true;
            showSessionTimeoutDialog(isFirst);
        } else {
            showSessionTimeoutDialogMark = SHOW_SESSION_REMINDER_DIALOG;
        }
    }

    public void showLastTimeoutDialog() {
        // Same rule as the reminder, but it records the last-timeout kind when the dialog has to
        // wait.
        if (!mLoadingDialogHelper.isLoadingDialogShowing() && !showDialogForLatestActivity) {
            final boolean isFirst = false;
            showSessionTimeoutDialog(isFirst);
        } else {
            showSessionTimeoutDialogMark = SHOW_SESSION_TIMEOUT_DIALOG;
        }
    }

    /**
     * Show the session time out dialog.
     *
     * @param isFirst true if this is the first time out.
     */
    public final void showSessionTimeoutDialog(final boolean isFirst) {
        final String title;
        final String content;
        final String leftButtonText;
        final String rightButtonText;

        // Any open timeout dialog is dismissed first, so a last-timeout dialog replaces a reminder
        // that is still showing.
        if (null != sessionTimeoutDialog) {
            sessionTimeoutDialog.dismiss();
        }

        if (isFirst) {
            title = LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutTitle");
            content = LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutMsg");
            leftButtonText = LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutContinue");
            rightButtonText = LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutLeavePayment");
        } else {
            title = LocalizedStrings.get("payment.popPaymentLastTimeout.lastTimeoutTitle");
            content = LocalizedStrings.get("payment.popPaymentLastTimeout.lastTimeoutMsg");
            leftButtonText = LocalizedStrings.get("payment.popPaymentLastTimeout.ok");
            rightButtonText = "";
        }

        sessionTimeoutDialog = new CxBlurDialog(this, CXStyle.SUN_STYLE)
                .setBlurColor(Color.BLACK)
                .setTitle(title)
                .setContent(content)
                .setPrimaryBtnStr(leftButtonText)
                .setSecondaryBtnStr(rightButtonText)
                .setCanCancelOutside(false)
                .setDialogListener(new CxBlurDialog.CxBlurDialogListener() {
                    @Override
                    public void onPrimaryButtonClick(@NonNull CxBlurDialog cxSunBlurDialog) {
                        // In the last dialog, the primary OK button cancels the session timer and
                        // leaves payment. It opens flight search from the summary screen of
                        // NdcPaymentSummaryActivity, or the main activity from any other screen,
                        // then finishes. In the reminder, the primary continue button runs no code
                        // here.
                        if (!isFirst) {
                            PaymentSessionManager.getInstance().cancelSessionTimer(BasePaymentActivity.this);
                            if (BasePaymentActivity.this instanceof NdcPaymentSummaryActivity) {
                                final FlightSearchNavigator flightSearchNavigator = FlightSearchNavigator.INSTANCE;
                                flightSearchNavigator.openFlightSearch(BasePaymentActivity.this, true, true);
                                BasePaymentActivity.this.finish();
                            } else {
                                final Intent mainActivityIntent = new Intent(BasePaymentActivity.this, MainActivity.class);
                                startActivity(mainActivityIntent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onSecondaryButtonClick(@NonNull CxBlurDialog cxSunBlurDialog) {
                        // Only the reminder's secondary (leave payment) button acts. It leaves the
                        // same way as the last dialog's OK button and passes isFirst, which is
                        // true here, to openFlightSearch.
                        if (isFirst) {
                            PaymentSessionManager.getInstance().cancelSessionTimer(BasePaymentActivity.this);
                            if (BasePaymentActivity.this instanceof NdcPaymentSummaryActivity) {
                                final FlightSearchNavigator flightSearchNavigator = FlightSearchNavigator.INSTANCE;
                                flightSearchNavigator.openFlightSearch(BasePaymentActivity.this, isFirst, true);
                                BasePaymentActivity.this.finish();
                            } else {
                                final Intent mainActivityIntent = new Intent(BasePaymentActivity.this, MainActivity.class);
                                startActivity(mainActivityIntent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onStandaloneLinkClick(@NonNull CxBlurDialog cxSunBlurDialog) {
                    }
                });
        sessionTimeoutDialog.show();
    }

    /**
     * This part used for handle the all pending broadcast
     * if the broadcast send several times when it is in background,
     * it will handle it when it goes to foreground.
     *
     * @param callback   The call back include the Session TimeOut Call back.
     */
    public void handlePendingTimeout(SessionTimeoutCallback callback) {
        // With nothing pending, the callback runs at once. A pending reminder is shown again and
        // then the callback runs. A pending last timeout is shown, but the callback is not run.
        // onResume passes null, so only the replay happens there.
        if (showSessionTimeoutDialogMark == DEFALUT && callback != null) {
            callback.run();
        } else if (showSessionTimeoutDialogMark == SHOW_SESSION_REMINDER_DIALOG) {
            // Reset before showing; if the dialog has to wait again, showFirstTimeoutDialog sets
            // the mark anew instead of losing it.
            showSessionTimeoutDialogMark = DEFALUT;
            showFirstTimeoutDialog();
            if (callback != null) {
                callback.run();
            }
        } else if (showSessionTimeoutDialogMark == SHOW_SESSION_TIMEOUT_DIALOG) {
            showSessionTimeoutDialogMark = DEFALUT;
            showLastTimeoutDialog();
        }
    }

    /**
     * The call back run after the pending session time out is handled.
     */
    public interface SessionTimeoutCallback {
        /**
         * Runs after the pending-timeout check, as described in handlePendingTimeout.
         */
        void run();
    }

    @Override
    public void startActivity(Intent intent) {
        // Covers the startActivity calls in the dialog listeners above. A missing target activity
        // is caught here and the start is dropped instead of throwing.
        try {
            super.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.toString();
        }
    }
}
