package com.jallenex.IceFirebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.DeepLinkActivity
import com.jallenex.mobile.activities.FlightStatusSearchActivity
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.core.utils.AppSettingUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import stubs.backend.AppBackend

/** The app's messaging service as Firebase hands it a push and a new push token. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val service by lazy { Robolectric.setupService(MyFirebaseMessagingService::class.java) }

    @Test
    @Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
    @ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
    fun aPushShowsItsTextAndItsTapOpensItsTarget() {
        TestAndroidKeyStore.install()
        val backend = AppBackend.start(context)
        AppPreferences.setFirstInstallation(context, false) // the terms were accepted on an earlier start
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java))
        // As FCM delivers a notification message: its notification fields, and the data entries beside them.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Check-in for CX548 is open")
            putString("form", "FlightStatusSearch")
        }))

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Check-in for CX548 is open", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("all", shown.channelId)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, tap.component!!.className)
        assertEquals("cx", tap.data!!.scheme)
        assertEquals("FlightStatusSearch", tap.data!!.getQueryParameter("form"))

        // the user taps it while the home shows: the link's page opens
        home.pause() // the notification's page comes to the front
        StartFlow.open<DeepLinkActivity>(tap)
        StartFlow.next(FlightStatusSearchActivity::class.java)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun aDataOnlyPushIsShownAndOpensItsLink() {
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("form", "FlightStatusSearch") }))

        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("FlightStatusSearch", shadowOf(shown.contentIntent).savedIntent.data!!.getQueryParameter("form"))
    }

    @Test
    fun aNewTokenIsSentToThePushServiceForThisInstall() {
        // The install's id, as the first start (SplashScreenActivity) stores it.
        AppSettingUtils.setUUID(context, "7d3e1a52-install")
        AppBackend.start(context).use { backend ->
            service.onNewToken("fcm-token-2")
            AppBackend.await { backend.data().pushTokens["7d3e1a52-install"] == "fcm-token-2" }
        }
    }
}
