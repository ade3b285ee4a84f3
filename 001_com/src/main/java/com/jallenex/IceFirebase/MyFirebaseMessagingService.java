/*
 * Receives push messages and new registration tokens from Firebase Cloud Messaging. Pushes whose
 * data has the _m or _nodes key are passed to the Marketing Cloud SDK. Any other push has its data
 * entries turned into a cx deep link. sendNotification picks a target activity from the link text
 * and, in two cases, from whether the app is in the foreground, then posts the notification. A new
 * token first refreshes the user subscription, then goes to the push service with a retry
 * callback, and then to Marketing Cloud.
 */
package com.jallenex.IceFirebase;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.activities.FeedbackCrowdSourceActivity;
import com.jallenex.mobile.base.FcmTokenRetryCallback;
import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.i.PushNotificationApi;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.messagecenter.activities.MessageCenterActivity;
import com.jallenex.mobile.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.logger.Logger;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import java.util.List;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Scans running processes for one named after this package with foreground importance; a null
     * process list, or any other importance such as visible or service, yields false.
     */
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if a push is from Marketing Cloud or not.
     *
     * @param pushPayload data payload of the received push
     * @return true if push is from Marketing Cloud, false otherwise
     */
    private boolean isMarketingPush(Map<String, String> pushPayload) {
        // A null payload counts as not marketing; either key is enough, whatever its value.
        return pushPayload != null &&
                (pushPayload.containsKey("_m") || pushPayload.containsKey("_nodes"));
    }

    private void sendNotification(Uri uri, String message, String url) {
        Logger.t(TAG).d("sendNotification");

        Intent intent;
        // The whole URI text is searched, so any payload key or value containing bottom_sheet
        // selects this branch, for example data {"type": "bottom_sheet"}; it is tested first, so a
        // link containing both markers lands here.
        if (uri.toString().contains("bottom_sheet")) {

            // In the foreground the feedback screen opens directly with the payload url; otherwise
            // MainActivity gets the whole link as its data.
            if (isAppOnForeground()) {
                intent = new Intent(MyFirebaseMessagingService.this, FeedbackCrowdSourceActivity.class);
                intent.putExtra("urldata", url);
                intent.putExtra("entry", "PUSH_NOTI");

            } else {
                intent = new Intent(this, MainActivity.class);
                intent.setData(uri);
            }

        } else if (uri.toString().contains("notification_centre")) {

            if (isAppOnForeground()) {
                intent = new Intent(MyFirebaseMessagingService.this, MessageCenterActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.setData(uri);
            }

        } else {
            // CLEAR_TOP reuses a DeepLinkActivity already in the task and finishes the activities
            // above it.
            intent = new Intent(this, DeepLinkActivity.class);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }


        // The foreground check above runs when the push arrives, not when the user taps the
        // notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.default_notification)
                        .setContentTitle(getString(R.string.app_name))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(message))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        // Context.getColor(int) exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationBuilder.setColor(getColor(com.jallenex.mobile.ifepub.presentation.R.color.cx_green));
        }

        // From API 26 a notification needs a channel; the channel with id all must already exist,
        // or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("all");
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new push replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.t(TAG).d("onMessageReceived");
        Logger.t(TAG).d("From: " + remoteMessage.getFrom());
        Map<String, String> pushPayload = remoteMessage.getData();

        // Marketing pushes are handed over whole and get no notification from sendNotification.
        if (isMarketingPush(pushPayload)) {
            Logger.t(TAG).d("push from marketing cloud");
            // requestSdk runs the lambda once the SDK is ready, so handling may happen after this
            // method returns.
            MarketingCloudSdk.requestSdk(sdk -> sdk.getPushMessageManager().handleMessage(pushPayload));
        } else {

            // The notification block exists only for messages that carry one; without it the body
            // passed on is null.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // Every data entry becomes a query parameter of a "cx" deep link
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.scheme("cx").authority("");
            for (String key : pushPayload.keySet()) {

                uriBuilder.appendQueryParameter(key, pushPayload.get(key));
            }
            // url is null when the payload has no url key; only the foreground bottom_sheet branch
            // reads it.
            sendNotification(uriBuilder.build(), notification != null ? notification.getBody() : null, pushPayload.get("url"));
        }
    }

    @Override
    public void onNewToken(String token) {
        // Each refreshed token goes both to the push subscription service and to the Marketing Cloud push
        // manager.
        super.onNewToken(token);
        Logger.t(TAG).d("Refreshed token");
        NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
        notificationHelper.updateUserPropertyAndSubscription();
        PushNotificationApi.updateFcmToken(null, token, new FcmTokenRetryCallback());

        // Deferred until the SDK is ready, like marketing message handling.
        MarketingCloudSdk.requestSdk(sdk -> {
            MarketingCloudSdk.getInstance()
                    .getPushMessageManager().setPushToken(token);
        });

    }

}
