package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.BookingFormBinding
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.utils.BookingHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** BOOKING_NDC.1: the booking panel starts from Hong Kong, offers the ports flown from it, and searches the picked route's flights. */
@RunWith(RobolectricTestRunner::class)
class BookingPanelActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun picksADestinationFlownFromTheOriginAndSearchesItsFlights() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val panel = Robolectric.buildActivity(BookingPanelActivity::class.java, Intent(app, BookingPanelActivity::class.java)).setup().get()
            AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
            val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
            form.executePendingBindings()
            assertEquals("HKG", form.tvDepartingAirportCode.text.toString())

            panel.onClickDestination(form.rlDestination)
            AppBackend.await { shadowOf(panel).peekNextStartedActivityForResult() != null }
            val pick = shadowOf(panel).nextStartedActivityForResult
            assertEquals(BookingPanelPortSelectionActivity::class.java.name, pick.intent.component!!.className)
            val ports = Robolectric.buildActivity(BookingPanelPortSelectionActivity::class.java, pick.intent).setup().get()
            ports.findViewById<EditText>(R.id.etAirports)!!.setText("lon")
            val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertEquals(listOf("London (LHR)"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
            list.getChildAt(0).performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(ports).resultCode)
            shadowOf(panel).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(ports).resultIntent)
            form.executePendingBindings()
            assertEquals("LHR", form.tvArrivingAirportCode.text.toString())

            // one way on the day the calendar gives back, then search
            panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.select()
            panel.getActivityViewModel().openCalendar(form.tvDepartingDate)
            shadowOf(panel).receiveResult(shadowOf(panel).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("departing_date", "2027-03-01"))
            panel.onCtaClick()
            AppBackend.await { shadowOf(app).peekNextStartedActivity()?.component?.className == SearchResultSummaryActivity::class.java.name }
        }
    }
}
