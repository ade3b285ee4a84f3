/*
 * Builds NoInternetPageActivity with a localized header title, then taps the first CXCtaButton
 * found in its container. It expects the page to finish with RESULT_OK. A second, fresh instance
 * is closed with back and must report RESULT_CANCELED.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The full-screen no-internet page that add booking (and the other offline checks) opens: its fragment's Retry closes it with RESULT_OK, back with RESULT_CANCELED. */
@RunWith(RobolectricTestRunner::class)
class NoInternetPageActivityTest {
    private fun open(): NoInternetPageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoInternetPageActivity::class.java)
            .putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.formHeader"))
        val page = Robolectric.buildActivity(NoInternetPageActivity::class.java, intent).setup().get()
        // Two seconds of main-looper time let any delayed posts made during setup run before the
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return page
    }

    /**
     * A depth-first search that returns the first CXCtaButton, or null if there is none, in which
     * case the !! at the tap fails.
     */
    private fun find(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun retryClosesThePageWithSuccessAndBackCancels() {
        val page = open()
        StartFlow.tap(find(page.findViewById<View>(com.ixtafen.cxmobile.R.id.no_internet_page_container)!!)!!)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // A new instance is needed because the first page is already finishing after Retry.
        val other = open()
        other.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }
}
