package com.jallenex.mobile.module.home.fragment

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtafen.cxmobile.databinding.NdcBookingConfirmationBinding
import com.ixtafen.cxmobile.databinding.NdcFlightSummaryBinding
import com.ixtafen.cxmobile.databinding.NdcPaxDetailsBinding
import com.ixtafen.cxmobile.databinding.NdcThankYouBinding
import com.ixtafen.cxmobile.databinding.PassengerDetailItemBinding
import com.ixtafen.cxmobile.databinding.PassengerPhoneBinding
import com.ixtafen.cxmobile.databinding.SearchSummaryItemBinding
import com.jallenex.mobile.activities.PassengerDetailActivity
import com.jallenex.mobile.activities.RetrieveBookingActivity
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.jallenex.mobile.activities.SingleTextSelectionActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcBookingConfirmationActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcFlightSummaryActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcFullScreenPopUpActivity
import com.jallenex.mobile.module.ndcBooking.activity.NdcPaymentSummaryActivity
import com.jallenex.mobile.payment.R as PR
import com.jallenex.mobile.payment.databinding.PaymentLayoutCheckboxItemBinding
import com.jallenex.mobile.payment.widget.CXPaymentCTA
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.robolectric.shadows.ShadowAlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import route.RouteType
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.activities.BookingPanelPortSelectionActivity
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import java.time.LocalDate
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.BookingActivity
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.navigation.FlightSearchNavigator
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.utils.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AirlineData
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The home's Book tab panel takes a search handed to it and starts the booking with it; a guest's own search on it is booked and paid for by card. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class TspBookingPanelFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** The semantics of every Compose root in the window, the panel fragment's own inside the home's. */
    private fun nodes(v: View): List<SemanticsNode> = ((v as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun aHandedSearchFillsThePanelAndItsSearchStartsTheBooking() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }

        // a recent search handed on, as the home's promotion tile hands it: Hong Kong to London and back
        FlightSearchNavigator.openFlightSearch(home, true, false,
            PrefillFlightSearchModel("HKG", "LHR", "2027-03-01", "2027-03-12", true, "Y", 1, 0, 0, 0))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        val shown = nodes(home.window.decorView).mapNotNull { text(it) }
        assertEquals(shown.toString(), listOf("HKG", "LHR", "2027-03-01", "2027-03-12"),
            shown.filter { it in listOf("HKG", "LHR", "2027-03-01", "2027-03-12") }.distinct())

        // its search: the booking flow with the trip
        shadowOf(app).clearNextStartedActivities()
        val search = nodes(home.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .first { n -> generateSequence(listOf(n)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().any { text(it) == "Search" } }
        StartFlow.tap(home.window.decorView, search)
        val started = StartFlow.next(BookingActivity::class.java)
        @Suppress("DEPRECATION")
        val trip = started.getParcelableExtra<RouteModel<MainBookingData>>("ROUTE_MODEL")!!.argument
        assertEquals(listOf("HKG", "LHR", "2027-03-01", "2027-03-12"), listOf(trip.origin, trip.destination, trip.departureDate, trip.returnDate))
    }

    /** A route handed to the running booking flow (a new intent) is the one it takes, not its launch route again. */
    @Test
    fun aRouteHandedToTheRunningBookingIsTheOneItTakes() {
        fun route(data: ConfirmationRouterData) = android.content.Intent(app, BookingActivity::class.java)
            .putExtra("ROUTE_MODEL", RouteModel(RouteType.Confirmation, data))
        val first = ConfirmationRouterData("ABC123", "mei.chan@mail.example", "VI", "C1", false)
        val second = ConfirmationRouterData("XYZ789", "mei.chan@mail.example", "VI", "C1", true)
        val screen = Robolectric.buildActivity(BookingActivity::class.java, route(first)).setup()

        screen.newIntent(route(second))

        assertEquals(second, TspAppState.tripSessionStore.confirmationData)
    }

    /** A finger's tap on the clickable node around the text [text]. */
    private fun click(home: Activity, text: String) = nodes(home.window.decorView).first { text(it) == text }.let { n ->
        StartFlow.tap(home.window.decorView, generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** The screen [home] started for a result, opened; its answer handed back once [pick] has made it. */
    private inline fun <reified T : Activity> answer(home: Activity, pick: (T) -> Unit) {
        var opened: android.content.Intent? = null
        StartFlow.await {
            opened = generateSequence { shadowOf(home).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == T::class.java.name }
            opened != null
        }
        val screen = StartFlow.open<T>(opened!!).get()
        pick(screen)
        shadowOf(home).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun port(text: String): (BookingPanelPortSelectionActivity) -> Unit = { ports: BookingPanelPortSelectionActivity ->
        ports.findViewById<EditText>(R.id.etAirports)!!.setText(text)
        val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
        StartFlow.await { list.childCount > 0 }
        StartFlow.tap(list.getChildAt(0))
    }

    /**
     * As a guest: the Book tab's search with picked airports and dates, a round trip; a flight, its return flight and a fare picked, the passenger typed in, then a card paid with,
     * which the payment stand-in declines.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp") // the passenger and payment pages' rows laid out on one screen
    fun theBookTabsRoundTripIsBookedAndItsCardPaymentDeclinedAsAGuest() {
        val order = bookTheRoundTripAndPayByCard()
        val refused = StartFlow.open<NdcFullScreenPopUpActivity>(StartFlow.next(NdcFullScreenPopUpActivity::class.java)).get()
        assertTrue(texts(refused.window.decorView).toString(), "Payment unsuccessful" in texts(refused.window.decorView))
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("POST /payment-mobile/") && "/validation/" in it })
        assertEquals(null, order.ticket) // the order stays unticketed: unpaid
    }

    /**
     * The same booking paid with a card the processor stand-in accepts: the order ticketed, its
     * confirmation page shows its booking reference, its thank-you header and its button's words; the button's Manage this booking,
     * then the filled-in form's Retrieve booking open the booking's hub.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun theBookTabsRoundTripPaidByCardAsAGuestOpensItsConfirmation() {
        backend.payments().setVerdict { _, _, _ -> true }
        val order = bookTheRoundTripAndPayByCard()
        val confirmed = StartFlow.open<NdcBookingConfirmationActivity>(StartFlow.next(NdcBookingConfirmationActivity::class.java)).get()
        val shown = page<NdcBookingConfirmationBinding>(confirmed)
        StartFlow.await { shown.rvNdcBookingConfirmationContent.childCount > 0 }
        assertTrue(texts(confirmed.window.decorView).toString(), texts(confirmed.window.decorView).any { order.reference in it })
        assertTrue(order.ticket != null)
        val header = bound(shown.rvNdcBookingConfirmationContent, NdcThankYouBinding::class.java).single()
        assertTrue(header.sdvItemHeaderBookingConfirmation.height > 1) // its image's band (Fresco loads the image in a visible window; the host reports this one gone)
        assertEquals("We have sent your booking confirmation by email.", header.ctvItemHeaderBookingConfirmation.text.toString())
        assertEquals(listOf("Done"), texts(shown.cxPaymentCTA).filter { it.isNotEmpty() })

        StartFlow.tap(shown.cxPaymentCTA)
        val sheet = confirmed.supportFragmentManager.findFragmentByTag("BOOKING_SELECTION") as DialogFragment
        StartFlow.tap(views(sheet.requireView()).first { it is Button && it.text == "Manage this booking" })
        val form = StartFlow.open<RetrieveBookingActivity>(StartFlow.next(RetrieveBookingActivity::class.java)).get()
        StartFlow.tap(form.findViewById(R.id.ctaButton)!!)
        val hub = StartFlow.next(MmbHubActivity::class.java)
        assertEquals(listOf(order.reference, MmbHubDataProvider.MMB_HUB_OPEN_BY_RETRIEVE_BOOKING_PAGE), listOf(MmbHubDataProvider(app)
            .getBookingByCompoundKey(hub.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY")).bookingReference, hub.getStringExtra("KEY_MMB_HUB_OPEN_BY")))
        StartFlow.open<MmbHubActivity>(hub)
    }

    /** From the launcher, the Book tab's round trip booked as a guest and a new card paid with (Pay now tapped); the order the stand-in holds. */
    private fun bookTheRoundTripAndPayByCard(): AirlineData.Booking {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        // the default search: a return trip, the airports to pick
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "From" } }
        assertTrue(nodes(home.window.decorView).any { text(it) == "Return" })

        click(home, "From")
        answer(home, port("hong"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "HKG" } }
        click(home, "To")
        answer(home, port("lon"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        click(home, LocalDate.now().plusDays(1).toString())
        answer<CalendarActivity>(home) { StartFlow.pickOnCalendar(it, "2027-03-01", "2027-03-12") }
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "2027-03-12" } }

        // a round trip: the booking flow, which searches the stand-in's flights and shows them
        shadowOf(app).clearNextStartedActivities()
        click(home, "Search")
        StartFlow.open<BookingActivity>(StartFlow.next(BookingActivity::class.java))
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        assertEquals(listOf(listOf("HKG", "LHR", "2027-03-01"), listOf("LHR", "HKG", "2027-03-12")),
            NdcDataManager.getNdcAirShoppingRequest()!!.flightList.map { listOf(it.origin, it.destination, it.date) })
        StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
        assertTrue(texts(results.window.decorView).toString(), texts(results.window.decorView).any { "Hong Kong to London" in it })

        // the first flight's Select, its return flight's Select, then the first fare card: the flight summary, whose Continue opens the passenger page
        val returning = select(results)
        StartFlow.await { texts(returning.window.decorView).any { "CX250" in it } }
        val fares = select(returning)
        StartFlow.await { (fares.findViewById<RecyclerView>(R.id.fareCardList)?.childCount ?: 0) > 0 }
        StartFlow.tap(fares.findViewById<RecyclerView>(R.id.fareCardList)!!.getChildAt(0))
        val summary = StartFlow.open<NdcFlightSummaryActivity>(StartFlow.next(NdcFlightSummaryActivity::class.java)).get()
        StartFlow.tap(page<NdcFlightSummaryBinding>(summary).ctaFlightSummary)
        val form = StartFlow.open<PassengerDetailActivity>(StartFlow.next(PassengerDetailActivity::class.java)).get()

        // the guest's title picked, names typed, the phone's country code picked, phone and email typed (the fare asks no birthday); Continue books the order
        val rows = form.findViewById<RecyclerView>(R.id.rvPaxes)!!
        fun field(hint: String) = bound(rows, PassengerDetailItemBinding::class.java).first { b ->
            views(b.root).any { (it as? TextView)?.let { t -> t.hint?.toString() == hint || t.text.toString() == hint } == true } }
        StartFlow.await { bound(rows, PassengerPhoneBinding::class.java).isNotEmpty() }
        StartFlow.tap(field("Title").llItemPassengerDetailSelector)
        StartFlow.tap(views(ShadowAlertDialog.getLatestAlertDialog().listView).filterIsInstance<TextView>().first { it.text.toString() == "Mr" })
        field("Family name").cetItemPassengerDetailEditText.setText("Sato")
        field("Given name").cetItemPassengerDetailEditText.setText("Kenji")
        StartFlow.tap(bound(rows, PassengerPhoneBinding::class.java).single().llPassengerDetailCountryCode)
        answer<SingleTextSelectionActivity>(form) { codes ->
            codes.findViewById<EditText>(R.id.cet_inputbox)!!.setText("hong")
            StartFlow.await { (codes.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0) > 0 }
            StartFlow.tap(codes.findViewById<RecyclerView>(R.id.list)!!.getChildAt(0))
        }
        bound(rows, PassengerPhoneBinding::class.java).single().cetItemPassengerDetailPhoneNumber.setText("91234567")
        field("Email address").cetItemPassengerDetailEditText.setText("kenji.sato@example.com")
        StartFlow.await { true }
        shadowOf(app).clearNextStartedActivities()
        StartFlow.tap(page<NdcPaxDetailsBinding>(form).ctaNdcPaxDetails)
        val pay = StartFlow.open<NdcPaymentSummaryActivity>(StartFlow.next(NdcPaymentSummaryActivity::class.java)).get()
        val order = backend.data().bookings.single { it.reference == NdcDataManager.getNdcOrderCreate()!!.bookingID }
        assertEquals(listOf("CX251", "CX250", "Sato", "Kenji", "MR"), order.flights + order.passengers.single().let { listOf(it.familyName, it.givenName, it.title) })

        // card payment: the card typed into its boxes, the terms ticked, Pay now
        StartFlow.await { views(pay.window.decorView).any { it.id == PR.id.rlPaymentOptionContainer && it.isShown } }
        StartFlow.tap(views(pay.window.decorView).first { it.id == PR.id.rlPaymentOptionContainer && views(it).any { t -> t is TextView && t.isShown && "card" in t.text } })
        StartFlow.await { pay.findViewById<View>(PR.id.ctfCardNumber)?.isShown == true } // a guest's card boxes
        listOf(PR.id.ctfCardNumber to "4111 1111 1111 1111", PR.id.ctfCardHolderName to "Sato Kenji", PR.id.ctfExpiryDate to "12/30", PR.id.ctfSecurityCode to "737")
            .forEach { (id, typed) -> views(pay.findViewById<View>(id)!!).filterIsInstance<EditText>().single().setText(typed) }
        StartFlow.tap(bound(pay.window.decorView, PaymentLayoutCheckboxItemBinding::class.java).single().cbAcceptTC)
        StartFlow.tap(views(views(pay.window.decorView).first { it is CXPaymentCTA }).first { it is CXCtaButton })
        return order
    }

    /** Taps the Select of the list's first flight; the results page it opens. */
    private fun select(results: SearchResultSummaryActivity): SearchResultSummaryActivity {
        val list = results.findViewById<RecyclerView>(R.id.searchFlightSummaryList)!!
        StartFlow.await { list.childCount > 0 }
        StartFlow.tap(DataBindingUtil.getBinding<SearchSummaryItemBinding>(list.getChildAt(0))!!.selectButton)
        return StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
    }

    private inline fun <reified T : ViewDataBinding> page(screen: Activity) = DataBindingUtil.findBinding<T>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun <T : ViewDataBinding> bound(v: View, type: Class<T>) = views(v).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance(type)

    private fun texts(v: View): List<String> = ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The panel's row [row] tapped (the home's own texts aside), and [choice] tapped in the list it opens. */
    private fun pick(home: Activity, row: String, choice: String) {
        StartFlow.tap(home.window.decorView, nodes(home.window.decorView).first { text(it) == row && it.config.getOrNull(SemanticsActions.OnClick) != null })
        val list = ShadowAlertDialog.getLatestAlertDialog()
        StartFlow.tap(views(list.listView).filterIsInstance<TextView>().first { it.text.toString() == choice })
        StartFlow.await { !list.isShowing } // the list acts (and closes) once the row's pressed state has shown
    }

    @Test
    fun theBookTabsOneWaySearchInThePickedCabinForThePickedPassengers() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Return" } }
        click(home, "Return")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "One way" } }
        click(home, "From")
        answer(home, port("hong"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "HKG" } }
        click(home, "To")
        answer(home, port("lon"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        click(home, LocalDate.now().plusDays(1).toString())
        answer<CalendarActivity>(home) { StartFlow.pickOnCalendar(it, "2027-03-01") }
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "2027-03-01" } }
        // Business for two adults: the stand-in's flight on that day has two business seats left
        pick(home, "Economy", "Business")
        pick(home, "Adults 1", "2")
        StartFlow.await { nodes(home.window.decorView).mapNotNull { text(it) }.containsAll(listOf("Business", "Adults 2")) }

        shadowOf(app).clearNextStartedActivities()
        click(home, "Search")
        StartFlow.open<BookingActivity>(StartFlow.next(BookingActivity::class.java))
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        val request = NdcDataManager.getNdcAirShoppingRequest()!!
        assertEquals(listOf("2", "[ADT, ADT]", "[[HKG, LHR, 2027-03-01]]"), listOf(request.cabin, request.airShoppingPaxList.map { it.paxType }.toString(),
            request.flightList.map { listOf(it.origin, it.destination, it.date) }.toString()))
        StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
    }

    /** The Book tab's passengers checked by the menu panel's rule: two infants with one adult are refused, its message shown and no search. */
    @Test
    fun theBookTabRefusesMoreInfantsThanAdults() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Infants 0" } }
        pick(home, "Infants 0", "2")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Each infant must travel with an adult." } }
        val search = nodes(home.window.decorView).first { text(it) == "Search" }
        assertTrue(generateSequence(search) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Disabled) != null })
    }

    /** The Book tab's airport fetch failing (the service down): the app's error shows, and no picker opens. */
    @Test
    fun theBookTabShowsAFailedAirportFetch() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "From" } }
        shadowOf(app).clearNextStartedActivities()
        backend.setOutage(503)
        click(home, "From")
        StartFlow.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).contains("Take me back"))
        assertEquals(null, shadowOf(home).nextStartedActivityForResult)
    }
}
