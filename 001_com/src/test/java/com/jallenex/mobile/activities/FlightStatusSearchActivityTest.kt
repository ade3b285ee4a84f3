package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding2
import com.ixtafen.cxmobile.databinding.SearchByFlightNoBinding
import com.jallenex.mobile.dataModel.common.SearchFlightModel
import com.jallenex.mobile.fragment.SearchByFlightNoFragment
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** FLIGHT_STATUS.1: a flight found by its number on today's date, as the stand-in computes its status. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusSearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The search page as the menu opens it: the flight-number tab, "251" typed, Check status; the summary intent it starts. */
    private fun searchFlight251(): Intent {
        val page = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, Intent(app, FlightStatusSearchActivity::class.java)).setup().get()
        val pager = DataBindingUtil.getBinding<FlightStatusSearchBinding2>(page.findViewById<View>(R.id.replace)!!.let { (it as android.view.ViewGroup).getChildAt(0) })!!
        pager.pager.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val byNumber = DataBindingUtil.getBinding<SearchByFlightNoBinding>(SearchByFlightNoFragment.getInstance().requireView())!!
        assertEquals("CX", byNumber.tvSearchByFlightNoAirwayCode.text.toString())
        byNumber.cetSearchByFlightNo.setText("251")
        assertEquals(true, pager.cta.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button takes one tap a second
        ((pager.cta.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as CXCtaButton).performClick()
        AppBackend.await { shadowOf(app).peekNextStartedActivity()?.component?.className == FlightStatusSummaryActivity::class.java.name }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun findsTheFlightByItsNumber() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val found = searchFlight251().getSerializableExtra("flightList") as SearchFlightModel
            assertEquals(listOf("CX251 HKG-LHR"), found.flights.map { "${it.flightNumFullName} ${it.departure.airport}-${it.arrival.airport}" })
        }
    }
}
