/*
 * Opens ServiceAvailabilityActivity with a bare intent after loading texts. It reads each child
 * row of the seat-selection container in order, pairing the row's trimmed message with its check
 * icon's visibility, and finally checks the meal title.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixtafen.cxmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The hub's service availability note: one row a seat request (a check mark where the text has an image), then the meal note. */
@RunWith(RobolectricTestRunner::class)
class ServiceAvailabilityActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheSeatRequestsAndTheMealNote() {
        AppBackend.loadTexts(app)
        // setup() runs create, start and resume, so the rows are laid out before they are looked
        // up.
        val page = Robolectric.buildActivity(ServiceAvailabilityActivity::class.java, Intent(app, ServiceAvailabilityActivity::class.java)).setup().get()

        val rows = page.findViewById<ViewGroup>(R.id.ly_seat_selection_content)!!
        // The whole list is compared at once, so an extra, missing or reordered row fails it;
        // trim() drops spacing around each message before the comparison.
        assertEquals(listOf("Bassinet seats on long-haul flights" to View.VISIBLE, "Seats next to a companion on request" to View.GONE),
            (0 until rows.childCount).map { rows.getChildAt(it) }.map {
                it.findViewById<TextView>(R.id.tv_service_available_message)!!.text.toString().trim() to it.findViewById<View>(R.id.iv_info_check)!!.visibility
            })
        assertEquals("Special meals", page.findViewById<TextView>(R.id.tvServiceAvailabilityMealSelectionTitle)!!.text.toString())
    }
}
