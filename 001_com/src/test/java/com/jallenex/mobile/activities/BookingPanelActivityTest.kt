package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.jallenex.mobile.ndcbooking.fragment.FareCardFragment
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.CXMobileApplication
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
import stubs.backend.BackendServer
import com.jallenex.mobile.module.ndcBooking.activity.NdcBookingConfirmationActivity
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding
import com.ixtafen.cxmobile.databinding.NdcPaxDetailsBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcFullScreenPopUpActivity

/**
 * The menu's booking panel starts from Hong Kong, its rows open the port picker and the calendar,
 * and its search shows the route's flights (a round trip's return flights) and fares (the upsell's among them); a member's passenger page comes filled, and
 * her stored card, declined by the processor, ends on the decline page; paid, the booking is in her My trips at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a touch on the notice's link finds it
class BookingPanelActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The menu's "book a trip", from a returning user's start (the metadata: airports, travel restrictions), once [onHome] is done on the home. */
    private fun fromTheMenu(onHome: (MainActivity) -> Unit = {}): BookingPanelActivity = panelFromTheMenu(onHome).get()

    private fun panelFromTheMenu(onHome: (MainActivity) -> Unit = {}): org.robolectric.android.controller.ActivityController<BookingPanelActivity> {
        AppPreferences.setFirstInstallation(app, false)
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        onHome(home)
        menu(home, R.id.ll_menu_book_a_trip)
        return StartFlow.open<BookingPanelActivity>(StartFlow.next(BookingPanelActivity::class.java))
    }

    /** The page header's last item, the menu, opens the drawer (its slide drawn frame by frame); then its [row]. */
    private fun menu(page: Activity, row: Int) {
        StartFlow.tap(views(page.window.decorView).filterIsInstance<com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem>().last())
        val drawer = views(page.window.decorView).filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().first()
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); drawer.computeScroll() }
        StartFlow.tap(page.findViewById<View>(row)!!)
    }

    /** The calendar the panel's [dateRow] opens, its [days] picked there and confirmed, its answer handed back. */
    private fun pickDates(panel: Activity, dateRow: View, vararg days: String) {
        StartFlow.tap(dateRow)
        val opened = forResult(panel, CalendarActivity::class.java)
        val calendar = StartFlow.open<CalendarActivity>(opened).get()
        StartFlow.pickOnCalendar(calendar, *days)
        assertTrue(calendar.isFinishing)
        shadowOf(panel).receiveResult(opened, shadowOf(calendar).resultCode, shadowOf(calendar).resultIntent)
    }

    /** Mei Chan, signed in on an earlier start, with the back-end stand-in. */
    private fun asMei(job: (BackendServer) -> Unit) {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use { backend ->
                StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
                job(backend)
            }
        } finally {
            AuthHandler.storeAuthState(app, null)
            TestAndroidKeyStore.uninstall()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp") // a tall phone: the passenger and payment pages' rows on one screen
    fun aMemberPicksADestinationFlownFromTheOriginBooksItsFlightAndHerCardIsDeclined() = asMei { backend ->
        meiPaysForCX251 {}
        // the processor stand-in declines it: the decline page; the order holds her number and stays unticketed
        val refused = StartFlow.open<NdcFullScreenPopUpActivity>(StartFlow.next(NdcFullScreenPopUpActivity::class.java)).get()
        assertTrue(texts(refused.window.decorView).toString(), "Payment unsuccessful" in texts(refused.window.decorView))
        val booking = backend.data().bookings.last()
        assertEquals(listOf("Mei", "Chan", "1200000014", null), booking.passengers[0].let { listOf(it.givenName, it.familyName, it.ffp["1"]?.get("membershipNumber"), booking.ticket) })
    }

    /** A member's paid booking is in her My trips at once, though My trips had loaded her bookings before it. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun aMembersPaidBookingIsInHerMyTripsAtOnce() = asMei { backend ->
        backend.payments().setVerdict { _, _, _ -> true }
        meiPaysForCX251 { home ->
            StartFlow.tapTab(home, "My trips")
            StartFlow.await { "QX7K2P" in texts(home.window.decorView) }
            StartFlow.tapTab(home, "Home")
        }
        val paid = backend.data().bookings.last()
        // the confirmation's menu: Home, then its My trips tab
        menu(StartFlow.open<Activity>(StartFlow.next(NdcBookingConfirmationActivity::class.java)).get(), R.id.ll_menu_home)
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { paid.reference in texts(home.window.decorView) }
        assertTrue(paid.ticket != null)
    }

    /** From the menu's panel (once [onHome] is done), Mei's booking of CX251 to London in Business, paid with her stored Visa (Pay now tapped). */
    private fun meiPaysForCX251(onHome: (MainActivity) -> Unit) {
        val panel = fromTheMenu(onHome)
        AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
        val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
        form.executePendingBindings()
        assertEquals("HKG", form.tvDepartingAirportCode.text.toString())

        // the destination row: the ports flown from Hong Kong; London typed and tapped
        StartFlow.tap(form.rlDestination)
        val pick = forResult(panel, BookingPanelPortSelectionActivity::class.java)
        val ports = StartFlow.open<BookingPanelPortSelectionActivity>(pick).get()
        ports.findViewById<EditText>(R.id.etAirports)!!.setText("lon")
        val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
        StartFlow.await { !list.isLayoutRequested && list.childCount == list.adapter!!.itemCount }
        assertEquals(listOf("London (LHR)"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        StartFlow.tap(list.getChildAt(0))
        assertEquals(Activity.RESULT_OK, shadowOf(ports).resultCode)
        shadowOf(panel).receiveResult(pick, Activity.RESULT_OK, shadowOf(ports).resultIntent)
        form.executePendingBindings()
        assertEquals("LHR", form.tvArrivingAirportCode.text.toString())

        // a round trip, 1 to 12 March 2027 as picked on the calendar the date row opens: the outbound flight's Select
        // opens the return flights (CX250 from London); back to the panel
        val tabs = panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!
        val dateRow = generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        val search = DataBindingUtil.findBinding<BookingPanelBinding>(panel.findViewById<View>(R.id.frame_booking)!!)!!.ctaBookingPanel
        StartFlow.tap(tabs.getTabAt(BookingPanelActivity.ROUND_TRIP)!!.view)
        pickDates(panel, dateRow, "2027-03-01", "2027-03-12")
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(search)
        val outbound = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        StartFlow.await { texts(outbound.window.decorView).any { "CX251" in it } }
        StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(views(outbound.window.decorView).first { it is TextView && "CX251" in it.text })!!.selectButton)
        val returns = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        StartFlow.await { texts(returns.window.decorView).any { "CX250" in it } }
        returns.onBackPressed()
        outbound.onBackPressed()

        // one way, on 1 March 2027; then search
        StartFlow.tap(tabs.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.view)
        pickDates(panel, dateRow, "2027-03-01")
        assertEquals("2027-03-01", panel.getActivityViewModel().departingCalendarString)
        form.executePendingBindings()
        assertEquals("Mon, 01 March", form.tvDepartingDate.text.toString()) // the date with its weekday
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(search)
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        // the stand-in's flights of the day, under the route's city names
        StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
        assertTrue(texts(results.window.decorView).toString(), texts(results.window.decorView).any { "Hong Kong to London" in it })
        drawerNamesMei(results)

        // the flight's Select: its fare cards, Economy's then the next cabin up (Business, two seats left);
        // the Business card's tap prices that offer and opens the flight summary
        val flight = views(results.window.decorView).first { it is TextView && "CX251" in it.text }
        StartFlow.tap(DataBindingUtil.findBinding<SearchSummaryItemBinding>(flight)!!.selectButton)
        val fares = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        StartFlow.await { fares.supportFragmentManager.fragments.any { it is FareCardFragment } }
        val cards = DataBindingUtil.findBinding<FareCardListBinding>(fares.supportFragmentManager.fragments.first { it is FareCardFragment }.requireView())!!.fareCardList
        StartFlow.await { cards.childCount == cards.adapter!!.itemCount }
        val shown = (0 until cards.childCount).map { cards.getChildAt(it) }
        assertEquals(listOf("Economy", "Business"), shown.map { card -> texts(card).first { it in listOf("Economy", "Business") } })
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(shown[1])
        val summary = StartFlow.open<NdcFlightSummaryActivity>(StartFlow.next(NdcFlightSummaryActivity::class.java)).get()
        StartFlow.await { true }
        drawerNamesMei(summary)
        StartFlow.tap(StartFlow.binding<NdcFlightSummaryBinding>(summary).ctaFlightSummary)

        // the passenger page comes filled with Mei's title, name, phone, email and membership number (its check digit
        // passing): no box is left for her to type in, and Continue is on
        val paxForm = StartFlow.open<PassengerDetailActivity>(StartFlow.next(PassengerDetailActivity::class.java)).get()
        StartFlow.await { true }
        val onForm = views(paxForm.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(onForm.toString(), onForm.containsAll(listOf("Ms", "Mei", "Chan", "+852", "91234567", "mei.chan@mail.example", "1200000014")))
        assertEquals(emptyList<View>(), views(paxForm.window.decorView).filter { it is EditText && it.isShown && it.text.isEmpty() })
        val page = StartFlow.binding<NdcPaxDetailsBinding>(paxForm)
        assertTrue(page.ctaNdcPaxDetails.isClickable)
        StartFlow.tap(page.ctaNdcPaxDetails)

        // the payment page: the fare's charges under their label; the card option, her stored Visa picked, its security code typed, the terms ticked, Pay now
        val pay = StartFlow.open<NdcPaymentSummaryActivity>(StartFlow.next(NdcPaymentSummaryActivity::class.java)).get()
        StartFlow.await { true }
        drawerNamesMei(pay)
        val charges = texts(pay.window.decorView)
        fun amount(label: String) = charges[charges.indexOf(label) + 1].filter { it.isDigit() || it == '.' }.toBigDecimal()
        assertEquals(charges.toString(), amount("Total cost"), amount("Air transportation charges") + amount("Other charges and fees"))
        StartFlow.tap(views(pay.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "Credit or debit card" }.parent as View)
        StartFlow.await { true }
        val visa = views(pay.window.decorView).first { it.id == R.id.clCardItemSummary && it.isShown && "**** 1111" in texts(it.parent as View) }
        StartFlow.tap(visa)
        StartFlow.await { true }
        views((visa.parent as View).findViewById<View>(R.id.ctfSecurityCode)!!).filterIsInstance<EditText>().single().setText("737")
        StartFlow.tap(pay.findViewById<View>(R.id.llAcceptTC)!!)
        StartFlow.await { true }
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(pay.findViewById<View>(R.id.ctaButton)!!)
    }

    /** The page's drawer names the signed-in member (and offers no sign-in). */
    private fun drawerNamesMei(page: Activity) {
        assertTrue(texts(page.window.decorView).toString(), "Ms Chan" in texts(page.window.decorView))
        assertTrue(page.findViewById<View>(R.id.ll_menu_sign_in)!!.visibility != View.VISIBLE)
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

    /** A guest's search, then a sign-in: back on the panel, the token check runs no search of its own. */
    @Test
    fun aGuestWhoSearchedAndThenSignedInIsNotSearchedForAgainOnReturning() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use { backend ->
                val shown = panelFromTheMenu()
                val panel = shown.get()
                AppBackend.await { BookingHelper.getInstance().airportsOriginList != null }
                val form = DataBindingUtil.getBinding<BookingFormBinding>(panel.supportFragmentManager.findFragmentById(R.id.frame_booking)!!.requireView())!!
                StartFlow.tap(form.rlDestination)
                shadowOf(panel).receiveResult(forResult(panel, BookingPanelPortSelectionActivity::class.java), Activity.RESULT_OK,
                    Intent().putExtra("citySelectionAirportCode", "LHR"))
                StartFlow.tap(panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.view)
                pickDates(panel, generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() }, "2027-03-01")
                shadowOf(app).clearNextStartedActivities()
                StartFlow.tap(DataBindingUtil.findBinding<BookingPanelBinding>(panel.findViewById<View>(R.id.frame_booking)!!)!!.ctaBookingPanel)
                StartFlow.next(SearchResultSummaryActivity::class.java)
                fun searches() = backend.requests().count { "/airShopping/" in it }
                assertEquals(1, searches())

                // signed in on the way; the panel shown again checks her token
                StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
                val asked = backend.requests().size
                shown.pause().resume()
                AppBackend.await { backend.requests().drop(asked).any { "/member/token" in it } }
                StartFlow.await { true }
                assertEquals(1, searches())
            }
        } finally {
            AuthHandler.storeAuthState(app, null)
            TestAndroidKeyStore.uninstall()
        }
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
                StartFlow.tap(form.rlDestination)
                shadowOf(panel).receiveResult(forResult(panel, BookingPanelPortSelectionActivity::class.java), Activity.RESULT_OK,
                    Intent().putExtra("citySelectionAirportCode", "HND"))
                StartFlow.tap(panel.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_booking_panel)!!.getTabAt(BookingPanelActivity.ONE_WAY_TRIP)!!.view)
                pickDates(panel, generateSequence(form.tvDepartingDate as View) { it.parent as? View }.first { it.hasOnClickListeners() }, "2027-04-02")
                form.executePendingBindings()

                // the notice names the country; its link opens the restrictions in a sheet
                val notice = form.ctvTravelRestrictionMessage
                assertTrue(texts(notice).toString(), texts(notice).any { "travel restrictions for Japan" in it })
                StartFlow.tapLink(links(notice).first().first)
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

    /** A booking link from outside the app that gives the adults but no children or infants opens the panel with them. */
    @Test
    fun aBookingLinkWithoutChildrenOrInfantsOpensThePanelWithItsAdultsAndNoOthers() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                AppPreferences.setFirstInstallation(app, false)
                CXMobileApplication.lastActivitySection = null // the app was not running
                StartFlow.open<DeepLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("cx://?form=IbeFlightSearchPanel&action=prefill&o=HKG&d=LHR&cls=M&adt=2"))
                    .setClassName(app, DeepLinkActivity::class.java.name))
                StartFlow.open<SplashScreenActivity>(StartFlow.next(SplashScreenActivity::class.java))
                val panel = StartFlow.open<BookingPanelActivity>(StartFlow.next(BookingPanelActivity::class.java)).get()
                StartFlow.await { panel.activityViewModel.adultsCount.get() == 2 }
                assertEquals(listOf(0, 0), listOf(panel.activityViewModel.childrenCount.get(), panel.activityViewModel.infantsCount.get()))
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }
}
