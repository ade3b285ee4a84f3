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
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.ndcbooking.fragment.TravelRestrictionFragment
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.BookingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend

/** BOOKING_NDC.1: the booking panel starts from Hong Kong, offers the ports flown from it, and searches the picked route's flights. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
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
                // a returning user's start: the metadata (airports, travel restrictions) the panel reads
                AppPreferences.setFirstInstallation(app, false)
                StartFlow.open<Activity>(StartFlow.launcher())
                StartFlow.next(MainActivity::class.java)
                val panel = Robolectric.buildActivity(BookingPanelActivity::class.java, Intent(app, BookingPanelActivity::class.java)).setup().get()
                AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
                val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!

                // Hong Kong to Tokyo Haneda, one way: the port picker's answer, then the calendar's
                panel.onClickDestination(form.rlDestination)
                shadowOf(panel).receiveResult(forResult(panel, BookingPanelPortSelectionActivity::class.java), Activity.RESULT_OK,
                    Intent().putExtra("citySelectionAirportCode", "HND"))
                panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.select()
                panel.getActivityViewModel().openCalendar(form.tvDepartingDate)
                shadowOf(panel).receiveResult(forResult(panel, CalendarActivity::class.java), Activity.RESULT_OK, Intent().putExtra("departing_date", "2027-04-02"))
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
