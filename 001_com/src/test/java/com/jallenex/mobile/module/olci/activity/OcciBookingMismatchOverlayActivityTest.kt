package com.jallenex.mobile.module.olci.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.DeepLinkActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/** A check-in link for a booking that is not the signed-in member's opens the mismatch page with its words and choices. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class OcciBookingMismatchOverlayActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Mei, signed in, on her home taps the check-in link mailed for Kenji's booking NM3B8L: the page says so and its guest choice opens the web check-in. */
    @Test
    fun aLinkForAnotherBookingShowsTheMismatchPageAndItsGuestChoiceOpensTheWebCheckIn() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java))
        val link = AppBackend.checkInLink(backend, "NM3B8L", 0)
        StartFlow.open<DeepLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, DeepLinkActivity::class.java.name)) // as Android delivers the tapped link
        var next = StartFlow.next() // through the screens the link opens on its way (at most a few)
        for (i in 0 until 4) if (next.component?.className != OcciBookingMismatchOverlayActivity::class.java.name) next = StartFlow.open<android.app.Activity>(next).let { StartFlow.next() }
        val page = StartFlow.open<OcciBookingMismatchOverlayActivity>(next).get()
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("This booking is not in your account", "Add booking", "Continue as guest")))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(page.findViewById(R.id.ctaGuest)!!)
        val web = StartFlow.next()
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertTrue(web.data.toString(), web.data.toString().startsWith("https://www.example.com/olci/web?encryptionKey="))
    }
}
