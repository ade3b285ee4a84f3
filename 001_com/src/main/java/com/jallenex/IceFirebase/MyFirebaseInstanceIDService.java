package com.jallenex.IceFirebase;

import com.jallenex.mobile.managers.PushTokenSaver;
import com.jallenex.mobile.callbacks.TokenCallback;
import com.jallenex.mobile.push.PushRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.orhanobut.logger.Logger;

/**
 * Receives Firebase token refreshes. The new token is read first and then handed to push
 * registration.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService
{
    @Override
    public void onTokenRefresh()
    {
        String newToken = FirebaseInstanceId.a().c();
        Logger.t("MyFirebaseIIDService").d("Refreshed token");
        // The save runs before registration starts, so a failing registration cannot prevent it.
        new PushTokenSaver(getApplicationContext()).save();
        PushRegistrar.register(null, newToken, new TokenCallback());
    }
}
