package com.jallenex.mobile;

import com.google.firebase.FirebaseApp;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.utils.LocationHelper;

import android.app.Service;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's Application as Robolectric hosts it: Android runs the merged manifest's FirebaseInitProvider
 * before Application.onCreate; Robolectric runs no content provider, so this does that provider's part first.
 * Each test starts a new Application in one JVM, so the singletons that the start fills (AppCore, the location, the
 * metadata's caches, the app config and the last screen's section) begin empty, as in a new process.
 * Android binds the services the app binds to; Robolectric answers a bind with no binder unless given one, so Firebase's
 * session service is bound as Android binds it (its client sends to the binder on a Firebase thread).
 */
public class HostedCXMobileApplication extends CXMobileApplication {
    @Override
    public void onCreate() {
        retrofitAsOnAndroid();
        ReflectionHelpers.setStaticField(AppCore.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(CXMobileApplication.class, "appConfigModel", null);
        ReflectionHelpers.setStaticField(CXMobileApplication.class, "lastActivitySection", null);
        for (String manager : new String[] {"AirportInfo", "Localization", "ContactNumber", "AirlineInfo", "OdPair", "TravelRestriction", "TravelBubble"}) {
            try { // the metadata's caches
                Class<?> cls = Class.forName("com.jallenex.mobile.manager." + manager + "Manager");
                ReflectionHelpers.setStaticField(cls, "instance", ReflectionHelpers.callConstructor(cls));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        bindAsAndroidDoes("com.google.firebase.sessions.SessionLifecycleService");
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }

    /**
     * Retrofit hands its callbacks to Android's main thread only where it finds Android's VM. A test class that asks
     * for a Retrofit of its own (@Config(instrumentedPackages = "retrofit2"): its own sandbox) gets the one of a device,
     * set up before the application first builds a client.
     */
    private static void retrofitAsOnAndroid() {
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", false, HostedCXMobileApplication.class.getClassLoader());
            if (ReflectionHelpers.hasField(platform, "__robo_data__")) {
                String vm = System.getProperty("java.vm.name");
                System.setProperty("java.vm.name", "Dalvik");
                try {
                    Class.forName("retrofit2.Platform", true, platform.getClassLoader());
                } finally {
                    System.setProperty("java.vm.name", vm);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void bindAsAndroidDoes(String name) {
        // the client binds with its process id as action and the app's package (FilterComparison matches on both)
        Intent intent = new Intent(String.valueOf(android.os.Process.myPid())).setClassName(this, name).setPackage(getPackageName());
        try {
            Service service = Robolectric.buildService((Class<Service>) Class.forName(name), intent).create().get();
            Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
