package com.jallenex.mobile.basePresentation

import androidx.fragment.app.FragmentActivity
import com.jallenex.mobile.module.viewBooking.fragment.BookingSummaryFragment
import com.jallenex.mobile.uicomponent.cxConsent.CXConsentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The page tag a fragment's base makes, on the app's fragments: the consent fragment is named from its class, the booking summary page turns tagging off. */
@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    @Test
    fun createdFragmentNamesItsPageFromPrefixPillarAndPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val consent = CXConsentFragment()
        val summary = BookingSummaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, consent, "consent")
            .add(summary, "summary").commitNow()

        assertEquals("APP/GENERAL/CXCONSENT", consent.pageName)
        assertEquals("", summary.genericTaggingName)
        assertSame(activity.window.decorView.rootView, consent.rootView)
    }
}
