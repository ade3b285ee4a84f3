package com.jallenex.mobile.module.olci.activity

import android.content.Intent
import android.view.View
import com.jallenex.mobile.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity
import com.jallenex.mobile.occi.viewmodel.OcciDeepLinkViewModel
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** OLCI.8: a check-in link whose booking the app does not hold opens the mismatch overlay that the deep-link view model sends to. */
@RunWith(RobolectricTestRunner::class)
class OcciBookingMismatchOverlayActivityTest {
    private val link = OCCIDeepLinkInfo().apply {
        deepLinkUrl = "https://www.example.com/olci/deeplink?rloc=QX7K2P&familyName=Chan"
        rloc = "QX7K2P"
        familyName = "Chan"
    }

    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    private fun open(): OcciBookingMismatchOverlayActivity {
        val model = OcciDeepLinkViewModel(RuntimeEnvironment.getApplication())
        model.openMismatchOverlay(RuntimeEnvironment.getApplication(), link)
        return Robolectric.buildActivity(OcciBookingMismatchOverlayActivity::class.java, model.mIntent.value).setup().get()
    }

    @Test
    fun theGuestChoiceOpensTheWebCheckInWithTheLinksQueryAndAddBookingCarriesTheLink() {
        val overlay = open()
        overlay.findViewById<View>(R.id.ctaGuest)!!.performClick()
        val web = shadowOf(overlay).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://www.example.com/olci/web?rloc=QX7K2P&familyName=Chan", web.data.toString())
        overlay.findViewById<View>(R.id.ctaAddBooking)!!.performClick()
        val add = shadowOf(overlay).nextStartedActivity
        assertEquals(MmbAddBookingActivity::class.java.name, add.component!!.className)
        assertEquals("QX7K2P", (add.getSerializableExtra("occiDeeplinkInfo") as OCCIDeepLinkInfo).rloc)
    }

    @Test
    fun closingReturnsToTheBookingSummary() {
        val overlay = open()
        overlay.findViewById<View>(R.id.ivMismatchClose)!!.performClick()
        assertEquals(BookingSummaryActivity::class.java.name, shadowOf(overlay).nextStartedActivity.component!!.className)
        assertTrue(overlay.isFinishing)
    }
}
