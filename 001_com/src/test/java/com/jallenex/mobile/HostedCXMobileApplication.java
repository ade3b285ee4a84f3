package com.jallenex.mobile;

import com.google.firebase.FirebaseApp;

/**
 * The app's Application as Robolectric hosts it: Android runs the merged manifest's FirebaseInitProvider
 * before Application.onCreate; Robolectric runs no content provider, so this does that provider's part first.
 */
public class HostedCXMobileApplication extends CXMobileApplication {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
