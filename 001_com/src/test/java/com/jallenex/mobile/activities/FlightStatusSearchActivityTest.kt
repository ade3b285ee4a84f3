package com.jallenex.mobile.activities

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.ixtafen.cxmobile.R
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.FlightInfoBinding3
import com.ixtafen.cxmobile.databinding.FlightStatusSearchBinding2
import com.ixtafen.cxmobile.databinding.SearchByFlightNoBinding
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.ixtafen.cxmobile.databinding.SearchByCityBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.common.FlightModel
import com.jallenex.mobile.fragment.FlightStatusSearchFragment
import com.jallenex.mobile.fragment.FlightSummaryResultPageFragment
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import stubs.backend.AppBackend

/** A flight found by its number on today's date and the results page of its status; a route's flights and one's status; as the stand-in computes them. */
@RunWith(RobolectricTestRunner::class)
class FlightStatusSearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The search page as the menu opens it: the flight-number tab, "251" typed, Check status; the summary intent it starts. */
    private fun searchFlight251(): Intent {
        val page = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, Intent(app, FlightStatusSearchActivity::class.java)).setup().get()
        val pager = DataBindingUtil.getBinding<FlightStatusSearchBinding2>(page.findViewById<View>(R.id.replace)!!.let { (it as android.view.ViewGroup).getChildAt(0) })!!
        pager.pager.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Route", "Flight number"), (0..1).map { pager.pager.adapter!!.getPageTitle(it).toString() })
        val byNumber = DataBindingUtil.getBinding<SearchByFlightNoBinding>(SearchByFlightNoFragment.getInstance().requireView())!!
        assertEquals("CX", byNumber.tvSearchByFlightNoAirwayCode.text.toString())
        val dates = byNumber.spSearchByFlightNoDatePicker // today's date as its tab shows it
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("EEE, dd MMM", java.util.Locale.ENGLISH).format(java.time.LocalDate.now()),
            (dates.adapter.getView(dates.selectedItemPosition, null, dates) as android.widget.TextView).text.toString())
        byNumber.cetSearchByFlightNo.setText("251")
        assertEquals(true, pager.cta.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button takes one tap a second
        StartFlow.tap((pager.cta.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as CXCtaButton)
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

    @Test
    fun theResultsOpenOnTheFoundFlightsStatus() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val summary = Robolectric.buildActivity(FlightStatusSummaryActivity::class.java, searchFlight251()).setup().get()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val pages = summary.findViewById<ViewPager>(R.id.flightStatusSummaryViewPager)!!
            repeat(2) { // a drawn frame: the pager makes its date pages, then their lists lay out their rows
                summary.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                summary.window.decorView.layout(0, 0, 1080, 1920)
                shadowOf(android.os.Looper.getMainLooper()).idle()
            }
            // one flight found by number: today's page is that flight's status, its legs as the stand-in computed them
            val legs = pages.findViewById<RecyclerView>(R.id.rv_flight_status_result_fragment)!!
            assertEquals(true, legs.adapter!!.itemCount > 0)
        }
    }

    @Test
    fun aDatesAnswerArrivingAfterTheResultsClosedIsLeftAside() {
        AppBackend.start(app).use { backend ->
            AppBackend.loadTexts()
            val summary = Robolectric.buildActivity(FlightStatusSummaryActivity::class.java, searchFlight251()).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = backend.requests().size
            // the next date, whose flights are not loaded yet; the user leaves before its answer comes
            val pager = summary.get().findViewById<ViewPager>(R.id.flightStatusSummaryViewPager)!!
            pager.currentItem += 1
            val left = pager.currentItem
            summary.pause().stop().destroy()
            AppBackend.await { backend.requests().size > asked }
            val settled = System.currentTimeMillis() + 1500
            AppBackend.await { System.currentTimeMillis() > settled } // the answer delivered on the main looper
            assertEquals(left, pager.currentItem) // the closed page was left as it was
        }
    }

    @Test
    fun theRoutesDirectionIsKeptWhenTheScreenIsRecreated() {
        AppBackend.start(app).use {
            AppBackend.loadTexts()
            val screen = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, Intent(app, FlightStatusSearchActivity::class.java)).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val byCity = DataBindingUtil.getBinding<SearchByCityBinding>(FlightStatusSearchFragment.getInstance().requireView())!!
            StartFlow.tap(byCity.rbSearchByCityArriving)
            assertEquals(false, screen.get().viewModel.isDeparting.get())
            // the screen turned: the activity and its pages are made again from their saved state
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, screen.get().viewModel.isDeparting.get())
        }
    }

    /** A drawn frame of the screen: measured and laid out at a phone's size, then its posted work run. */
    private fun frame(screen: Activity) = repeat(2) {
        screen.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.window.decorView.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A city picked as a user picks it: the field's box tapped, the city typed into the picker, its one row tapped; the picker's answer handed back. */
    private fun pick(page: Activity, field: View, city: String) {
        StartFlow.tap(field)
        val asked = shadowOf(page).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(CitySelectionActivity::class.java, asked).setup().get()
        picker.findViewById<EditText>(R.id.et_airports)!!.setText(city)
        frame(picker)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_airports)!!
        assertEquals(1, rows.adapter!!.itemCount)
        StartFlow.tap(rows.getChildAt(0))
        assertEquals(true, picker.isFinishing)
        shadowOf(page).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(instrumentedPackages = ["retrofit2"])
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun aRoutePickedFromTheCitiesListsItsFlightsAndOneOpensItsStatus() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                // a returning user's start: the texts, airports and route pairs the pages read
                AppPreferences.setFirstInstallation(app, false)
                StartFlow.open<Activity>(StartFlow.launcher())
                StartFlow.next(MainActivity::class.java)
                val page = Robolectric.buildActivity(FlightStatusSearchActivity::class.java, Intent(app, FlightStatusSearchActivity::class.java)).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                val byCity = DataBindingUtil.getBinding<SearchByCityBinding>(FlightStatusSearchFragment.getInstance().requireView())!!
                pick(page, byCity.fieldDeparture.root, "Hong Kong")
                pick(page, byCity.fieldArrival.root, "London")
                assertEquals(listOf("Hong Kong (HKG)", "London (LHR)"), listOf(byCity.fieldDeparture.input.text.toString(), byCity.fieldArrival.input.text.toString()))
                val pager = DataBindingUtil.getBinding<FlightStatusSearchBinding2>((page.findViewById<View>(R.id.replace) as android.view.ViewGroup).getChildAt(0))!!
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the button takes one tap a second
                StartFlow.tap((pager.cta.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as CXCtaButton)
                AppBackend.await { shadowOf(app).peekNextStartedActivity()?.component?.className == FlightStatusSummaryActivity::class.java.name }

                // the results list of today's page: the route's two daily flights, each row opening its status
                val summary = Robolectric.buildActivity(FlightStatusSummaryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
                frame(summary)
                val today = summary.supportFragmentManager.fragments.filterIsInstance<FlightSummaryResultPageFragment>().single { it.hasFlightListArgument() }
                val list = today.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
                assertEquals(2 + 2, list.adapter!!.itemCount) // the route header, two flights, the last-update footer
                StartFlow.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
                val detail = shadowOf(summary).nextStartedActivity
                assertEquals("CX253 HKG-LHR", (detail.getSerializableExtra("flight") as FlightModel).let { "${it.flightNumFullName} ${it.departure.airport}-${it.arrival.airport}" })
                val status = Robolectric.buildActivity(FlightStatusDetailActivity::class.java, detail).setup().get()
                frame(status)
                val legRows = status.findViewById<RecyclerView>(R.id.rv_flight_status_result_fragment)!!
                assertEquals(true, legRows.adapter!!.itemCount > 0)
                // the leg's card: its departure and arrival blocks hold their latest times, the advice block its title
                val leg = (0 until legRows.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(legRows.getChildAt(it)) as? FlightInfoBinding3 }
                assertEquals(listOf(leg.lyDepartureInfo, leg.lyArrivalInfo, leg.lyAdvice), listOf(leg.tvDepartureTime.parent, leg.tvArrivalTime.parent, leg.tvAdviceTitle.parent))
                assertEquals(leg.lyAdvice.visibility == View.VISIBLE, leg.tvAdviceTitle.isShown)
                // its dates (today's flight) name their weekday
                val shown = generateSequence(listOf<View>(status.window.decorView)) { l -> l.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                    .flatten().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
                org.junit.Assert.assertTrue(shown.toString(), shown.any { it.startsWith(java.time.format.DateTimeFormatter.ofPattern("EEE, dd", java.util.Locale.ENGLISH).format(java.time.LocalDate.now())) })
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }
}
