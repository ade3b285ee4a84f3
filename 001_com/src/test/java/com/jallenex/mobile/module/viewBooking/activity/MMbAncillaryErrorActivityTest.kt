/*
 * Launches the ancillary error page with the order-change error type and checks the texts it
 * shows, then taps its CTA and checks that it starts the booking hub and closes itself. Two
 * recursive helpers walk the window's view tree: texts gathers every TextView's string in child
 * order, and find returns the first view of a class.
 */
package com.jallenex.mobile.module.viewBooking.activity

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The full-page error that the extras' payment opens when the order change fails (its failure message as error_type): it tells what failed and leads back to the booking's hub. */
@RunWith(RobolectricTestRunner::class)
class MMbAncillaryErrorActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A TextView, including a button or field, yields its own text. A group yields its children's
     * texts in index order, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        // The lazy sequence stops at the first child subtree holding a match, so the result is the
        // first match in depth-first order.
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun aFailedOrderChangeTellsTheBookingChangedAndItsCtaReturnsToTheHub() {
        AppBackend.loadTexts(context)
        // NEW_TASK is the flag an activity intent needs when it is started from an application
        // context rather than an activity.
        val intent = Intent(context, MMbAncillaryErrorActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(MMbAncillaryErrorActivity.ERROR_TYPE, "ANCILLARY_ORDER_CHANGE_ERROR")
        val page = Robolectric.buildActivity(MMbAncillaryErrorActivity::class.java, intent).setup().get()
        val shown = texts(page.window.decorView)
        // Passing the gathered list as the message prints every shown text if the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("Your booking has changed", "Back to my booking")))
        // Only the start of the message is checked.
        assertTrue(shown.toString(), shown.any { it.startsWith("We could not add your extras") })

        // The first CTA in tree order is tapped, and the !! fails the test if the page has none.
        StartFlow.tap(find(page.window.decorView, CXCtaButton::class.java)!!)
        // nextStartedActivity takes the recorded intent off the queue, so it can be read only
        // once.
        val next = shadowOf(page).nextStartedActivity
        assertEquals(MmbHubActivity::class.java.name, next.component!!.className)
        assertEquals("MMB_HUB_OPEN_BACK_FROM_ANCILLARY_ERROR_PAGE", next.getStringExtra("KEY_MMB_HUB_OPEN_BY"))
        assertTrue(page.isFinishing)
    }
}
