package com.jallenex.mobile.activities

import android.content.Intent
import android.net.Uri
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * OLCI.8: a check-in link the airline mailed (its details sealed with its key), opened while the app runs, is sent whole to
 * the check-in service, which names its booking and passenger; a guest whose app holds no such booking is taken to the
 * retrieve page with them, in the check-in flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
class DeepLinkActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
        CXMobileApplication.lastActivitySection = ActivityUtils.Section.other // the home was the screen shown last
    }

    @After
    fun tearDown() {
        CXMobileApplication.lastActivitySection = null
        backend.close()
    }

    @Test
    fun aCheckInLinkOpensTheRetrievePageWithItsBookingAndPassenger() {
        val link = AppBackend.checkInLink(backend, "NM3B8L", 0)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val retrieve = StartFlow.next(RetrieveBookingActivity::class.java)
        deepLink.pause().stop().destroy() // finished: its view model leaves the event bus
        assertEquals(true, retrieve.getBooleanExtra("isOcciFlow", false))
        val info = retrieve.getSerializableExtra("occiDeeplinkInfo") as OCCIDeepLinkInfo
        assertEquals(listOf("NM3B8L", "Kenji", "Sato", link), listOf(info.rloc, info.givenName, info.familyName, info.deepLinkUrl))
    }
}
