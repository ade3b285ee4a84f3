/*
 * Checks the note screen that the meal tab opens for a flight operated by another airline. Each
 * test first loads the localized texts, then starts the activity with the extras the meal tab
 * passes and collects every text in its content view. Booking class "Y" gives the meal heading and
 * the class-specific economy note. Class "J", or no class extra at all, gives the general note.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The note the hub's meal tab opens for a flight another airline operates: its text follows the booking class. */
@RunWith(RobolectricTestRunner::class)
class UoSelectionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Walks the view tree depth first and keeps the text of every TextView, empty ones included. A
     * TextView is matched before ViewGroup is tried, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * setup() runs the activity through create, start and resume, so the texts are read from a
     * fully laid-out screen.
     */
    private fun open(bookingClass: String): List<String> {
        // as the hub's meal tab opens it, with the segment's booking class
        val intent = Intent(app, UoSelectionActivity::class.java).putExtra("uoFlightRbd", bookingClass).putExtra("uoFlightFrom", "uoFlightFromMeal")
        return texts(Robolectric.buildActivity(UoSelectionActivity::class.java, intent).setup().get().findViewById<View>(android.R.id.content)!!)
    }

    @Test
    fun showsTheOperatingAirlinesMealNoteForTheBookingClass() {
        // The labels are read while the activity is created, so the texts must be loaded before it
        // opens.
        AppBackend.loadTexts(app)
        val economy = open("Y")
        // The collected list is the assertion message, so a failure shows every text that was on
        // the screen.
        assertTrue(economy.toString(), economy.containsAll(listOf("Meals", "Economy bookings in classes Y and B have their meals chosen by the operating airline.")))
        val business = open("J")
        assertTrue(business.toString(), business.contains("Meals on this flight are served by the operating airline."))
    }

    @Test
    fun aFlightWithoutABookingClassShowsTheGeneralMealNote() {
        AppBackend.loadTexts(app)
        val intent = Intent(app, UoSelectionActivity::class.java).putExtra("uoFlightFrom", "uoFlightFromMeal") // the segment carries no booking class
        val shown = texts(Robolectric.buildActivity(UoSelectionActivity::class.java, intent).setup().get().findViewById<View>(android.R.id.content)!!)
        assertTrue(shown.toString(), shown.contains("Meals on this flight are served by the operating airline."))
    }
}
