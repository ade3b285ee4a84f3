package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import com.jallenex.mobile.module.home.activity.MainActivity
import org.robolectric.android.controller.ActivityController
import android.net.Uri
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * A check-in link the airline mailed (its details sealed with its key), opened while the app runs, is sent whole to
 * the check-in service, which names its booking and passenger; a guest whose app holds no such booking is taken to the
 * retrieve page with them, in the check-in flow: the page submits them itself and opens the booking's hub as the link does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the saved login data
class DeepLinkActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install() // the retrieve page saves its login data encrypted
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
        CXMobileApplication.lastActivitySection = ActivityUtils.Section.other // the home was the screen shown last
    }

    @After
    fun tearDown() {
        StartFlow.launcher() // StartFlow forgets the screens this test destroyed
        CXMobileApplication.lastActivitySection = null
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun aCheckInLinkOnAColdStartPassesTheSplashOnceAndOpensTheRetrievePageWithItsBookingAndPassenger() {
        CXMobileApplication.lastActivitySection = null // the app was not running
        val link = AppBackend.checkInLink(backend, "NM3B8L", 0)
        StartFlow.open<DeepLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DeepLinkActivity::class.java.name))
        StartFlow.open<SplashScreenActivity>(StartFlow.next(SplashScreenActivity::class.java))
        val back = StartFlow.next(DeepLinkActivity::class.java)
        StartFlow.open<DeepLinkActivity>(back)
        val retrieve = StartFlow.next(RetrieveBookingActivity::class.java)
        assertEquals(true, retrieve.getBooleanExtra("isOcciFlow", false))
        val info = retrieve.getSerializableExtra("occiDeeplinkInfo") as OCCIDeepLinkInfo
        assertEquals(listOf("NM3B8L", "Kenji", "Sato", link), listOf(info.rloc, info.givenName, info.familyName, info.deepLinkUrl))
        val page = StartFlow.open<RetrieveBookingActivity>(retrieve) // the finished link page is destroyed: its view model leaves the event bus
        val hub = StartFlow.next(MmbHubActivity::class.java)
        page.pause().stop().destroy()
        assertEquals("MMB_HUB_OPEN_BY_OCCI_DEEPLINK", hub.getStringExtra("KEY_MMB_HUB_OPEN_BY"))
        assertNull(shadowOf(app).nextStartedActivity) // the link was followed once: one hub
    }

    /** The app's screens, bottom to top, as Android keeps them: a started screen the task holds whose entry is singleTask takes the intent, the screens above it closed. */
    private val task = mutableListOf<ActivityController<out Activity>>()

    private fun start(intent: Intent) {
        val held = task.indexOfFirst { !it.get().isFinishing && it.get().javaClass.name == intent.component!!.className }
        if (held < 0 || app.packageManager.getActivityInfo(intent.component!!, 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
            task += StartFlow.open<Activity>(intent)
            return
        }
        val above = task.subList(held + 1, task.size)
        above.reversed().filter { !it.get().isDestroyed }.forEach { it.get().finish(); it.pause().stop().destroy() }
        above.clear()
        task[held].newIntent(intent)
    }

    /** The screens of the task still open. */
    private fun screens() = task.map { it.get() }.filter { !it.isFinishing }

    /** A press on the phone's back key while the screen shows. */
    private fun back(screen: Activity) {
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        StartFlow.await { true }
    }

    /** While the home shows: back from the hub the link opened reaches that home, the pages above it closed; its back leaves the app. */
    @Test
    fun backFromTheHubOfACheckInLinkReachesTheOpenHomeOnce() {
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's tips seen
        start(StartFlow.launcher())
        start(StartFlow.next(MainActivity::class.java))
        val home = screens().last()
        start(Intent(Intent.ACTION_VIEW, Uri.parse(AppBackend.checkInLink(backend, "NM3B8L", 0))).setClassName(app, DeepLinkActivity::class.java.name))
        start(StartFlow.next(RetrieveBookingActivity::class.java))
        start(StartFlow.next(MmbHubActivity::class.java))
        repeat(20) { StartFlow.await { true } } // the hub loaded; what it opened over itself (its contact page) left aside
        while (shadowOf(app).nextStartedActivity != null) continue
        back(screens().last())
        start(StartFlow.next(MainActivity::class.java))
        assertEquals(listOf(home), screens())

        back(home)
        assertTrue(screens().isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aDamagedCheckInLinkShowsTheLinksError() {
        val link = AppBackend.checkInLink(backend, "NM3B8L", 0).replace("encryptedDetails=", "encryptedDetails=X")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        AppBackend.await {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val shown = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(shown.toString(), "No passenger's check-in link carries these details" in shown)
        deepLink.pause().stop().destroy()
    }

    @Test
    fun aDamagedCheckInLinkIsSentOnceAndShowsOneErrorWhenTheUserComesBack() {
        val link = AppBackend.checkInLink(backend, "NM3B8L", 0).replace("encryptedDetails=", "encryptedDetails=X")
        val asked = backend.requests().size
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        deepLink.pause().stop() // the user switches to another app while the link loads, then comes back
        deepLink.restart().start().resume()
        AppBackend.await {
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val settled = System.currentTimeMillis() + 1000
        AppBackend.await { System.currentTimeMillis() > settled }
        assertEquals(backend.requests().drop(asked).toString(), 1, backend.requests().drop(asked).size)
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        deepLink.pause().stop().destroy()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
