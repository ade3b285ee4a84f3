/*
 * Reacts to a Firebase instance ID token refresh. It reads the new token and logs that a refresh
 * happened, without writing the token itself. It then refreshes notification user properties and
 * subscriptions, and sends the token through PushNotificationApi with an FcmTokenRetryCallback.
 */
package com.jallenex.IceFirebase;

import com.jallenex.mobile.handlers.NotificationHelper;
import com.jallenex.mobile.base.FcmTokenRetryCallback;
import com.jallenex.mobile.i.PushNotificationApi;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.orhanobut.logger.Logger;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        String newToken = FirebaseInstanceId.getInstance().getToken();
        Logger.t("MyFirebaseIIDService").d("Refreshed token");
        new NotificationHelper(getApplicationContext()).updateUserPropertyAndSubscription();
        PushNotificationApi.updateFcmToken(null, newToken, new FcmTokenRetryCallback());
    }
}
