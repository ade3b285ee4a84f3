/*
 * Builds the boarding-pass info page from a passenger parsed out of a JSON answer and reads its
 * texts. Each test parses the answer with Gson and calls putFlightIntoPassenger on the first
 * flight. It then starts the page with that flight's first passenger as the mbp_passenger extra
 * and idles 100 ms before collecting every TextView text under the content view. The first test
 * checks the title, flight, frequent flyer number, lounge and reminders, and that back finishes
 * the page. The second omits the title field and checks that the flight and lounge still show.
 */
package com.jallenex.mobile.olss.olci.mbp

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.activities.MbpInfoPageActivity
import com.jallenex.mobile.dataModel.mbp.MbpApiResponseModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/**
 * The saved boarding pass's back page (the app's screen: its layout activity_mbp_info_page is the app's), opened with a
 * passenger of the boarding pass service's answer: its title, flight, frequent flyer number, lounge and reminders.
 */
@RunWith(RobolectricTestRunner::class)
class MbpInfoPageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backPageShowsThePassDetailsAndBackCloses() {
        // Runs before the page exists, so any texts it loads are in place when the page fills its
        // views.
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        val answer = Gson().fromJson("""{"flights":[{"operateCompany":"CX","operateFlightNumber":"251","allowFastTrack":false,
            "info":{"atTheAirport":"Check in 60 minutes before","reminder":"Gate closes 20 minutes before departure"},
            "passengers":[{"title":"MS","givenName":"Mei","familyName":"Chan","ffpNumber":"1234567890","loungeName":"The Pier"}]}]}""",
            MbpApiResponseModel::class.java)
        // Called before the passenger is put into the Intent, so whatever it copies travels with
        // the extra; the expected "CX251" is operateCompany followed by operateFlightNumber.
        val flight = answer.flights[0].apply { putFlightIntoPassenger() }
        val page = Robolectric.buildActivity(MbpInfoPageActivity::class.java,
            Intent(context, MbpInfoPageActivity::class.java).putExtra("mbp_passenger", flight.passengers[0])).setup().get()
        // idleFor advances the main looper's clock by 100 ms, running tasks posted with delays up
        // to that time.
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals("Boarding pass info", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val texts = texts(page.findViewById<View>(android.R.id.content)!!)
        // The lounge text is the lounge name followed by " welcomes you".
        assertTrue(texts.toString(), texts.containsAll(listOf("CX251", "1234567890", "The Pier welcomes you", "Reminders",
            "Gate closes 20 minutes before departure", "Check in 60 minutes before")))
        StartFlow.tap(page.findViewById<View>(R.id.ivBack)!!)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aPassengerWithoutATitleHasTheBackPageToo() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        // The same answer as above without the title field, so Gson leaves the passenger's title
        // null.
        val answer = Gson().fromJson("""{"flights":[{"operateCompany":"CX","operateFlightNumber":"251","allowFastTrack":false,
            "info":{"atTheAirport":"Check in 60 minutes before","reminder":"Gate closes 20 minutes before departure"},
            "passengers":[{"givenName":"Mei","familyName":"Chan","ffpNumber":"1234567890","loungeName":"The Pier"}]}]}""",
            MbpApiResponseModel::class.java)
        val flight = answer.flights[0].apply { putFlightIntoPassenger() }
        val page = Robolectric.buildActivity(MbpInfoPageActivity::class.java,
            Intent(context, MbpInfoPageActivity::class.java).putExtra("mbp_passenger", flight.passengers[0])).setup().get()
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(100))
        val texts = texts(page.findViewById<View>(android.R.id.content)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("CX251", "The Pier welcomes you")))
    }

    /**
     * Depth-first collection in which TextView subclasses count as well; any other leaf view adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
