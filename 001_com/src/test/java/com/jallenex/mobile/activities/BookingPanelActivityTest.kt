package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.BookingFormBinding
import com.ixtafen.cxmobile.databinding.BookingPanelBinding
import com.ixtafen.cxmobile.databinding.FareCardListBinding
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding
import androidx.databinding.ViewDataBinding
import com.jallenex.mobile.ndcbooking.fragment.FareCardFragment
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcFlightSummaryActivity
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.ndcbooking.fragment.TravelRestrictionFragment
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.BookingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** BOOKING_NDC.1-2: the menu's booking panel starts from Hong Kong, its rows open the port picker and the calendar, and its search shows the route's flights and fares (the upsell's among them). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class BookingPanelActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The menu's "book a trip", from a returning user's start (the metadata: airports, travel restrictions). */
    private fun fromTheMenu(): BookingPanelActivity {
        AppPreferences.setFirstInstallation(app, false)
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        home.findViewById<View>(R.id.ll_menu_book_a_trip)!!.performClick()
        return StartFlow.open<BookingPanelActivity>(StartFlow.next(BookingPanelActivity::class.java)).get()
    }

    /** The calendar the panel's [dateRow] opens, its [days] picked there and confirmed, its answer handed back. */
    private fun pickDates(panel: Activity, dateRow: View, vararg days: String) {
        dateRow.performClick()
        val opened = forResult(panel, CalendarActivity::class.java)
        val calendar = StartFlow.open<CalendarActivity>(opened).get()
        StartFlow.pickOnCalendar(calendar, *days)
        assertTrue(calendar.isFinishing)
        shadowOf(panel).receiveResult(opened, shadowOf(calendar).resultCode, shadowOf(calendar).resultIntent)
    }

    @Test
    fun picksADestinationFlownFromTheOriginAndSearchesItsFlights() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                val panel = fromTheMenu()
                AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
                val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
                form.executePendingBindings()
                assertEquals("HKG", form.tvDepartingAirportCode.text.toString())

                // the destination row: the ports flown from Hong Kong; London typed and tapped
                form.rlDestination.performClick()
                val pick = forResult(panel, BookingPanelPortSelectionActivity::class.java)
                val ports = StartFlow.open<BookingPanelPortSelectionActivity>(pick).get()
                ports.findViewById<EditText>(R.id.etAirports)!!.setText("lon")
                val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                assertEquals(listOf("London (LHR)"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
                list.getChildAt(0).performClick()
                assertEquals(Activity.RESULT_OK, shadowOf(ports).resultCode)
                shadowOf(panel).receiveResult(pick, Activity.RESULT_OK, shadowOf(ports).resultIntent)
                form.executePendingBindings()
                assertEquals("LHR", form.tvArrivingAirportCode.text.toString())

                // one way, on 1 March 2027 as picked on the calendar the date row opens; then search
                panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.view.performClick()
                pickDates(panel, generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() }, "2027-03-01")
                assertEquals("2027-03-01", panel.getActivityViewModel().departingCalendarString)
                shadowOf(app).clearNextStartedActivities()
                DataBindingUtil.findBinding<BookingPanelBinding>(panel.findViewById<View>(R.id.frame_booking)!!)!!.ctaBookingPanel.performClick()
                val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
                // the stand-in's flights of the day, under the route's city names
                StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
                assertTrue(texts(results.window.decorView).toString(), texts(results.window.decorView).any { "Hong Kong to London" in it })

                // the flight's Select: its fare cards, Economy's then the next cabin up (Business, two seats left);
                // the Business card's tap prices that offer and opens the flight summary
                val flight = views(results.window.decorView).first { it is TextView && "CX251" in it.text }
                DataBindingUtil.findBinding<SearchSummaryItemBinding>(flight)!!.selectButton.performClick()
                val fares = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
                StartFlow.await { fares.supportFragmentManager.fragments.any { it is FareCardFragment } }
                val cards = DataBindingUtil.findBinding<FareCardListBinding>(fares.supportFragmentManager.fragments.first { it is FareCardFragment }.requireView())!!.fareCardList
                val shown = (0 until cards.adapter!!.itemCount).map { i ->
                    cards.adapter!!.let { a -> a.createViewHolder(cards, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView }
                        .also { DataBindingUtil.findBinding<ViewDataBinding>(it)!!.executePendingBindings() }
                }
                assertEquals(listOf("Economy", "Business"), shown.map { card -> texts(card).first { it in listOf("Economy", "Business") } })
                shadowOf(app).clearNextStartedActivities()
                shown[1].performClick()
                StartFlow.next(NdcFlightSummaryActivity::class.java)
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> =
        ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun links(v: View): List<Pair<TextView, ClickableSpan>> =
        ((v as? TextView)?.let { t -> (t.text as? Spanned)?.let { s -> s.getSpans(0, s.length, ClickableSpan::class.java).map { t to it } } } ?: emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { links(g.getChildAt(it)) } } ?: emptyList())

    /** The intent the panel started for a result to this screen (the start's own screens may come first). */
    private fun forResult(panel: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        AppBackend.await {
            found = generateSequence { shadowOf(panel).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == screen.name }
            found != null
        }
        return found!!
    }

    @Test
    fun aRouteToACountryWithRestrictionsShowsThemFromTheFormsNotice() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                val panel = fromTheMenu()
                AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
                val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!

                // Hong Kong to Tokyo Haneda, one way: the port picker's answer, then the calendar's
                form.rlDestination.performClick()
                shadowOf(panel).receiveResult(forResult(panel, BookingPanelPortSelectionActivity::class.java), Activity.RESULT_OK,
                    Intent().putExtra("citySelectionAirportCode", "HND"))
                panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.view.performClick()
                pickDates(panel, generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() }, "2027-04-02")
                form.executePendingBindings()

                // the notice names the country; its link opens the restrictions in a sheet
                val notice = form.ctvTravelRestrictionMessage
                assertTrue(texts(notice).toString(), texts(notice).any { "travel restrictions for Japan" in it })
                val (view, link) = links(notice).first()
                link.onClick(view)
                shadowOf(Looper.getMainLooper()).idle()
                val sheet = panel.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .filterIsInstance<TravelRestrictionFragment>().single()
                val restrictions = texts(sheet.requireView()).map { it.trim() }
                assertTrue(restrictions.toString(), restrictions.containsAll(listOf("Travel restrictions",
                    "Travellers to Japan need a valid passport for the length of their stay.")))
                // when the notice was last updated (1 March 2027, 09:00 Hong Kong time)
                assertTrue(restrictions.toString(), restrictions.any { it.startsWith("Last updated") && "2027" in it })
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }
}
