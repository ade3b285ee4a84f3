package com.jallenex.mobile;

import com.google.firebase.FirebaseApp;
import com.jallenex.mobile.core.AppCore;
import com.jallenex.mobile.utils.LocationHelper;

import static com.jallenex.mobile.uicomponent.ComposeMainDispatcherKt.resumeComposeMainDispatcher;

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
 * Where a test class runs Retrofit in its sandbox (instrumentedPackages), Retrofit finds Android's VM, as on a device,
 * before the start makes its first call: its callbacks then come on the main thread.
 * Android gives each process a default handler of uncaught exceptions, which Crashlytics hands a crash on to; the JVM
 * has none, and Crashlytics then ends the JVM: here the handler reports the crash as the JVM does, and the run goes on.
 * Conscrypt and Kotlin's runtime are loaded once for the JVM, outside the sandboxes: Conscrypt's platform probe reads
 * android.os.Build$VERSION through the JVM's class path, where it cannot initialize, and takes that failure only the first
 * time; Kotlin's Random, first used by a page in a sandbox with Conscrypt off, makes that failure the JVM's, and a later
 * sandbox with Conscrypt on then throws from the probe: the probe runs first here, whatever the order of the tests.
 */
public class HostedCXMobileApplication extends CXMobileApplication {
    @Override
    public void onCreate() {
        try {
            Class.forName("org.conscrypt.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(AppCore.class, "instance", null);
        ReflectionHelpers.setStaticField(LocationHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(CXMobileApplication.class, "appConfigModel", null);
        ReflectionHelpers.setStaticField(CXMobileApplication.class, "lastActivitySection", null);
        ReflectionHelpers.setStaticField(CXMobileApplication.class, "viewBookingModel", null); // the booking kept in memory (an earlier test's, which a booking page shows first)
        ReflectionHelpers.setStaticField(com.jallenex.mobile.i.PushNotificationApi.class, "pushApi", null); // its client holds the last start's back-end address
        ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "_instance", null); // it holds the first start's Application, which view models it makes read
        ReflectionHelpers.setStaticField(com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider.class, "mCurrentAccountDetail", null); // the account detail kept in memory
        ReflectionHelpers.setStaticField(com.jallenex.cxauthsdk.authState.AuthStateStorage.class, "instance", null); // the sign-in kept in memory (an earlier test's member)
        com.jallenex.cxmobile.lrp.utils.ProfileCache.getInstance().setAccountDetail(null); // and the profile kept in memory
        ReflectionHelpers.setStaticField(com.jallenex.mobile.core.utils.user.UserSessionManager.class, "mPersistentManager", null); // it holds the first start's Application
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(com.jallenex.mobile.core.utils.user.UserSessionManager.class, "mCacheMap")).clear(); // the member id kept in memory (an earlier test's member, whose bookings a guest's home then asks for)
        com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager.INSTANCE.setSelectedInBoundJourney(null, null); // no return flight picked in an earlier test's search
        resumeComposeMainDispatcher(); // Compose's main dispatcher is the sandbox's, and the last test may have left it waiting
        for (String manager : new String[] {"AirportInfo", "Localization", "ContactNumber", "AirlineInfo", "OdPair", "TravelRestriction", "TravelBubble"}) {
            try { // the metadata's caches
                Class<?> cls = Class.forName("com.jallenex.mobile.manager." + manager + "Manager");
                ReflectionHelpers.setStaticField(cls, "instance", ReflectionHelpers.callConstructor(cls));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        bindAsAndroidDoes("com.google.firebase.sessions.SessionLifecycleService");
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        FirebaseApp.initializeApp(this);
        onAndroidsVm();
        super.onCreate();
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

    private void onAndroidsVm() {
        try {
            Class<?> platform = Class.forName("retrofit2.Platform", false, getClass().getClassLoader());
            if (platform.getClassLoader() != getClass().getClassLoader()) return;
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
