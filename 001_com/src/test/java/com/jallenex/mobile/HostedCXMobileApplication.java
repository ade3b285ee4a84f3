package com.jallenex.mobile;

import com.google.firebase.FirebaseApp;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.utils.LocationHelper;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application as Robolectric hosts it: Android runs the merged manifest's FirebaseInitProvider
 * before Application.onCreate; Robolectric runs no content provider, so this does that provider's part first.
 * Each test starts a new Application in one JVM, so the singletons that the start fills begin empty, as in a new process.
 */
public class HostedCXMobileApplication extends CXMobileApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(AppCore.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationHelper.class, "instance", null);
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
