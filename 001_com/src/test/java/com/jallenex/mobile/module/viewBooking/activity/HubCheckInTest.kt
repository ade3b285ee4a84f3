package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4
import com.ixtafen.cxmobile.databinding.FragmentSelectSeatBinding
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.ixtafen.cxmobile.databinding.SegmentInfoBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.BoardingPassHubPageActivity
import com.jallenex.mobile.activities.BoardingPassPassengerSelectionActivity
import com.jallenex.mobile.activities.MealSelectionActivity
import com.jallenex.mobile.activities.MobileBoardingPassesActivity
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity
import com.jallenex.mobile.activities.OlciConfirmationActivity
import com.jallenex.mobile.activities.OlciPassengerResponsibilityActivity
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity
import com.jallenex.mobile.base.SeatMapJsBridge
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.fragment.OlciPassengerSelectionFragment
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment
import com.jallenex.mobile.seatselect.SeatDetailFragment
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AirlineData
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Check-in from the booking's hub: Tom Wright, signed in on an earlier start, whose flight (CX548, with Ann) leaves
 * tomorrow, opens it from My trips; the hub offers check-in (the stand-in's reminder while check-in is open), and its
 * "Check in now" goes through passenger choice, the notices and the acceptance to the confirmation with each one's seat.
 * The confirmation's seat opens the seat page and its CTA the passes; his seat row takes a seat on a second flight,
 * his meal row refuses a meal his cabin does not offer; his saved passes open from the home's quick link too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class HubCheckInTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // CX548 leaves tomorrow: its check-in is open
        backend.data().flight("CX548").apply {
            val leaves = LocalDateTime.now(ZoneId.of("Asia/Hong_Kong")).plusDays(1).truncatedTo(ChronoUnit.MINUTES)
            departure = leaves.toString(); arrival = leaves.plusHours(4).toString()
        }
        backend.data().bookings.first { it.reference == "TW4R9D" }.passengers.forEach { // their contact is held: the hub asks for none
            it.contact = hashMapOf("countryNumber" to "44", "phoneNumber" to "7700900123", "email" to "tom.wright@mail.example")
        }
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** From the launcher: the home, its "My trips" tab, the booking's flight row; returns the home and the hub's flight card once it shows the action. */
    private fun openHub(action: (SegmentInfoBinding) -> View = { it.tvMmbCheckIn }): Pair<MainActivity, SegmentInfoBinding> {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000023", "Thames!88")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { StartFlow.layOut(home.window.decorView); "TW4R9D" in texts(home.window.decorView) }
        StartFlow.tap(bound(home.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }.rlFlightInfoLayout)
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        var card: SegmentInfoBinding? = null
        StartFlow.await { card = bound(hub.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SegmentInfoBinding }; card?.let { action(it) in bound(it.root) } == true }
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the screens opened meanwhile (this version's tips) are left
        return home to card!!
    }

    @Test
    fun checkInNowChecksInBothPassengersAndConfirmsTheirSeats() {
        checkInConfirms(openHub().second, listOf("Tom Wright", "Ann Wright"), listOf("TW4R9D-P1", "TW4R9D-P2"))
    }

    /**
     * With Tom and Ann checked in, the hub offers their boarding passes: both picked, Continue, the passes saved
     * for offline use open with the flight's.
     */
    @Test
    fun theCheckedInPassesOpenFromTheHub() {
        listOf("TW4R9D-P1", "TW4R9D-P2").forEach { backend.data().checkIn("CX548", it) }
        val (home, card) = openHub { it.tvMmbGetMbp }
        passesOpen(card)
        // back on the home, its "Boarding passes" quick link lists them too
        StartFlow.tapTab(home, "Home")
        StartFlow.await { StartFlow.layOut(home.window.decorView); "Boarding passes" in texts(home.window.decorView) }
        StartFlow.tapAbove(home, "Boarding passes")
        val listed = StartFlow.open<MobileBoardingPassesActivity>(StartFlow.next(MobileBoardingPassesActivity::class.java)).get()
        StartFlow.await { "CX548" in texts(listed.window.decorView) }
    }

    /**
     * Check-in for a guest: Kenji Sato, with his companion Aiko on booking NM3B8L (CX548, leaving tomorrow), retrieves
     * it from My trips and opens its hub; "Check in now" goes through passenger choice, the notices and the acceptance to the
     * confirmation with each one's seat.
     */
    @Test
    fun aGuestChecksInBothPassengersOfTheRetrievedBooking() {
        backend.data().bookings.first { it.reference == "NM3B8L" }.passengers.add(AirlineData.Passenger().apply {
            givenName = "Aiko"; familyName = "Sato"; title = "MS"; type = "ADT"
            contact = hashMapOf("countryNumber" to "81", "phoneNumber" to "9012345679", "email" to "aiko.sato@mail.example")
        })
        checkInConfirms(guestsHub { it.tvMmbCheckIn }, listOf("Kenji Sato", "Aiko Sato"), listOf("NM3B8L-P1", "NM3B8L-P2"))
        assertTrue(backend.requests().any { it.startsWith("POST /olci-mobile/v3/nonmember/summary") }) // as a guest, not a member
    }

    /**
     * On a flight that asks for a health declaration: the check-in that the mailed link starts on its hub goes without
     * it; "Check in now" tapped afterwards on that hub asks for the declaration first.
     */
    @Test
    fun checkInNowAfterTheLinksOwnCheckInAsksForTheHealthDeclaration() {
        backend.data().bookings.first { it.reference == "NM3B8L" }.healthDeclaration = true
        val card = guestsHub("MMB_HUB_OPEN_BY_OCCI_DEEPLINK") { it.tvMmbCheckIn } // as the link's retrieve page opens it
        StartFlow.next(OlciPassengersSelectionActivity::class.java) // the link's check-in, which the hub starts itself
        StartFlow.tap(card.tvMmbCheckIn)
        val declaration = { ShadowDialog.getShownDialogs().any { it.isShowing && "Health declaration" in texts(it.window!!.decorView) } }
        StartFlow.await { declaration() || shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(null, shadowOf(app).peekNextStartedActivity()?.component?.className)
        assertTrue(declaration())
    }

    /**
     * From the confirmation: a tap on Ann's seat opens the seat page for her on the flight (the seat
     * map takes her new seat through the check-in service), and the CTA's "View boarding passes" opens their passes.
     */
    @Test
    fun theConfirmationsSeatOpensTheSeatPageAndItsCtaThePasses() {
        val confirmation = checkInConfirms(openHub().second, listOf("Tom Wright", "Ann Wright"), listOf("TW4R9D-P1", "TW4R9D-P2"))
        val seat = backend.data().seatOf("CX548", "TW4R9D-P2")!!
        StartFlow.tap(generateSequence(views(confirmation.window.decorView).last { it is TextView && it.text.toString() == seat }) { it.parent as? View }.first { it.hasOnClickListeners() })
        val seats = StartFlow.next(com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity::class.java)
        assertEquals(2, seats.getBundleExtra("selectSeatBundle")!!.getInt("seatMapEntryPoint")) // from the confirmation
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(bound(confirmation.window.decorView).filterIsInstance<CXCtaButton>().first())
        val passes = StartFlow.next()
        assertTrue(passes.component!!.className, passes.component!!.className in listOf(MobileBoardingPassesActivity::class.java.name, BoardingPassPassengerSelectionActivity::class.java.name))
    }

    /**
     * From the confirmation: a tap on Ann's seat opens the seat page with the flight's map (her product on it
     * matched to the booking's segment), settled on her; a free seat the map reports for her is taken through its detail
     * sheet, the stand-in holds it, and the confirmation shows it once the page returns.
     */
    @Test
    fun aSeatChangedFromTheConfirmationIsKept() {
        val confirmation = checkInConfirms(openHub().second, listOf("Tom Wright", "Ann Wright"), listOf("TW4R9D-P1", "TW4R9D-P2"))
        val seat = backend.data().seatOf("CX548", "TW4R9D-P2")!!
        StartFlow.tap(generateSequence(views(confirmation.window.decorView).first { it is TextView && it.text.toString() == seat }) { it.parent as? View }.first { it.hasOnClickListeners() })
        val started = StartFlow.next(com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity::class.java)
        // opened as Android opens it for the result (the confirmation, under it, stays the test host's current screen)
        val page = org.robolectric.Robolectric.buildActivity(com.jallenex.mobile.module.asr.activities.OlciSelectSeatActivity::class.java, started).setup().get()
        var map: com.jallenex.mobile.seatselect.OlciSelectSeatFragment? = null
        StartFlow.await { map = fragments(page.supportFragmentManager).filterIsInstance<com.jallenex.mobile.seatselect.OlciSelectSeatFragment>().firstOrNull(); map?.getViewModel()?.getSeatMapModel() != null }
        val ann = map!!.getViewModel().getSeatMapModel()!!.passengers!!.single { it.passengerId == "TW4R9D-P2" }.passengerId
        (shadowOf(DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map!!.requireView())!!.wvSelectSeat).getJavascriptInterface("AndroidInterface") as SeatMapJsBridge)
            .showSelectedSeat("""{"seatNo":"43K","passengerId":"$ann","chargeable":{"foc":true}}""")
        StartFlow.await { fragments(map!!.childFragmentManager).any { it is SeatDetailFragment && it.view != null } }
        val sheet = fragments(map!!.childFragmentManager).last { it is SeatDetailFragment }.requireView()
        DataBindingUtil.findBinding<ViewDataBinding>(sheet)?.executePendingBindings()
        StartFlow.tap(sheet.findViewById(R.id.ctaSeatSelection)!!)
        StartFlow.await { backend.data().seatHolder("CX548", "43K") == "TW4R9D-P2" && shadowOf(page).resultCode == android.app.Activity.RESULT_OK }
        shadowOf(confirmation).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        StartFlow.await { "43K" in texts(confirmation.window.decorView) }
    }

    /** A guest from the launcher: "My trips" opens the retrieve form, NM3B8L retrieved as Kenji Sato opens its hub (opened as [openBy] says, when given); returns its flight card once it shows the action. */
    private fun guestsHub(openBy: String? = null, action: (SegmentInfoBinding) -> View): SegmentInfoBinding {
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        val form = StartFlow.open<RetrievePageActivity>(StartFlow.next(RetrievePageActivity::class.java)).get()
        mapOf(R.id.cetFamilyName to "Sato", R.id.cetGivenName to "Kenji", R.id.cetBooking to "NM3B8L").forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        StartFlow.tap(form.findViewById(R.id.ctaButton)!!)
        StartFlow.await { form.isFinishing && BookingDataProvider(app).getLatestBooking() != null }
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java).apply { openBy?.let { putExtra("KEY_MMB_HUB_OPEN_BY", it) } }).get()
        var card: SegmentInfoBinding? = null
        StartFlow.await { card = bound(hub.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SegmentInfoBinding }; card?.let { action(it) in bound(it.root) } == true }
        return card!!
    }

    /**
     * From the hub's "Check in now": the passenger choice (all picked, Continue checks them in and opens the check-in hub), the
     * hub's confirm (no travel document asked for on this journey), its notices, the baggage notice's agree; the confirmation
     * lists the passengers, checked in at the stand-in, each with the seat it gave them; returns the confirmation.
     */
    private fun checkInConfirms(card: SegmentInfoBinding, names: List<String>, ids: List<String>): OlciConfirmationActivity {
        StartFlow.tap(card.tvMmbCheckIn)
        val selection = StartFlow.open<OlciPassengersSelectionActivity>(StartFlow.next(OlciPassengersSelectionActivity::class.java)).get()
        StartFlow.await { selection.supportFragmentManager.fragments.any { it is OlciPassengerSelectionFragment && it.view != null } }
        val journey = selection.supportFragmentManager.fragments.filterIsInstance<OlciPassengerSelectionFragment>().single().requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        StartFlow.tap(bound(journey).filterIsInstance<CXCtaButton>().first())
        val hub = StartFlow.open<NewOlciHubActivity>(StartFlow.next(NewOlciHubActivity::class.java)).get()
        StartFlow.tap(StartFlow.binding<PaxInfoBinding>(hub).ctaButton)
        confirmDialog("Confirm")
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java)
        StartFlow.open<OlciPassengerResponsibilityActivity>(StartFlow.next(OlciPassengerResponsibilityActivity::class.java))
        val notice = StartFlow.open<OlciBaggageNoticeActivity>(baggageNotice).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(bound(notice.window.decorView).filterIsInstance<CXCtaButton>().first())
        confirmDialog()
        val confirmation = StartFlow.open<OlciConfirmationActivity>(StartFlow.next(OlciConfirmationActivity::class.java)).get()
        StartFlow.await { names.all { it in texts(confirmation.window.decorView) } }
        val seats = ids.map { assertTrue(backend.data().isCheckedIn("CX548", it)); backend.data().seatOf("CX548", it)!! }
        assertTrue(texts(confirmation.window.decorView).toString(), texts(confirmation.window.decorView).containsAll(seats))
        return confirmation
    }

    /** From the hub's boarding pass link: all picked, Continue, the passes saved for offline use open with the flight's. */
    private fun passesOpen(card: SegmentInfoBinding) {
        StartFlow.tap(card.tvMmbGetMbp)
        val selection = StartFlow.open<BoardingPassPassengerSelectionActivity>(StartFlow.next(BoardingPassPassengerSelectionActivity::class.java)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(bound(selection.window.decorView).filterIsInstance<CXCtaButton>().first())
        val passHub = StartFlow.open<BoardingPassHubPageActivity>(StartFlow.next(BoardingPassHubPageActivity::class.java)).get()
        tap(passHub.window.decorView, "Save for offline use")
        val passes = StartFlow.open<MobileBoardingPassesActivity>(StartFlow.next(MobileBoardingPassesActivity::class.java)).get()
        StartFlow.await { "CX548" in texts(passes.window.decorView) }
    }

    /**
     * For a member on a booking of two flights: on Tom's hub, his seat row opens the seat page with a tab for each
     * flight; on the second flight's tab a free seat is taken for him, and the stand-in holds it.
     */
    @Test
    fun aFreeSeatIsChosenOnTheSecondFlightOfTheMembersBooking() {
        backend.data().bookings.first { it.reference == "TW4R9D" }.flights.add("CX549")
        val hub = openHub().second.root.rootView
        StartFlow.tap(row(hub, R.id.ctvSeatDescription))
        val seats = StartFlow.open<MmbSelectSeatActivity>(StartFlow.next(MmbSelectSeatActivity::class.java)).get()
        val tabs = bound(seats.window.decorView).filterIsInstance<com.google.android.material.tabs.TabLayout>().first()
        assertEquals(2, tabs.tabCount)
        StartFlow.tap(tabs.getTabAt(1)!!.view)
        val map = seats.activityViewModel.getFragments()[1] as MmbSelectSeatFragment
        StartFlow.await { map.view != null && map.getViewModel().seatMapModel != null }
        val web = shadowOf(DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.wvSelectSeat)
        // the web view loads the app's seat map page (its script an asset too) with the served map of both passengers appended
        StartFlow.await { web.lastLoadDataWithBaseURL != null }
        val page = web.lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("<div id=\"decks\">") && page.contains("\"passengerId\":\"2\"") && page.contains("\"seatNo\":\"42A\""))
        app.assets.open("sm_seatmap_init.js").close()
        // the map's script reports the tapped seat through the page's JavaScript interface; the detail sheet's CTA takes it
        (web.getJavascriptInterface("AndroidInterface") as SeatMapJsBridge)
            .showSelectedSeat("""{"seatNo":"42A","passengerId":"1","isMMB":true,"chargeable":{"foc":true}}""")
        StartFlow.await { fragments(map.childFragmentManager).any { it is SeatDetailFragment && it.view != null } }
        val sheet = fragments(map.childFragmentManager).last { it is SeatDetailFragment }.requireView()
        StartFlow.tap(sheet.findViewById(R.id.ctaSeatSelection)!!)
        StartFlow.await { backend.data().seatHolder("CX549", "42A") == "TW4R9D-P1" }
        assertTrue(backend.requests().any { it.startsWith("PUT /mmb-mobile/v6UO/seat/") }) // the member's change
    }

    /**
     * The meal page lists the meals of the booking as the hub loaded it; Tom's booking moved to business since, so the
     * economy meal he sends is one his cabin does not offer: the stand-in refuses it, the page stays with its message.
     */
    @Test
    fun aMealTheBookedCabinDoesNotOfferIsRefusedFromTheMembersHub() {
        val hub = openHub().second.root.rootView
        val booking = backend.data().bookings.first { it.reference == "TW4R9D" }.apply { cabin = "J" }
        val meals = chooseMeal(hub, "Vegetable noodles")
        StartFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true && "This meal is not offered in the booked cabin" in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(!meals.isFinishing && booking.passengers[0].meals.isEmpty())
    }

    /** The hub's meal row opened, the meal picked (its consent given) and Done tapped; returns the meal page. */
    private fun chooseMeal(hub: View, meal: String): MealSelectionActivity {
        StartFlow.tap(row(hub, R.id.ctvMealDescription))
        val page = StartFlow.open<MealSelectionActivity>(StartFlow.next(MealSelectionActivity::class.java)).get()
        StartFlow.await { meal in texts(page.window.decorView) }
        tap(page.window.decorView, meal)
        confirmDialog() // the special meal's consent
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        StartFlow.tap(bound(page.window.decorView).filterIsInstance<CXCtaButton>().first())
        return page
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The hub's first passenger row holding the view, once shown. */
    private fun row(hub: View, id: Int): View {
        StartFlow.await { bound(hub).any { it.id == id } }
        return generateSequence(bound(hub).first { it.id == id }) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    /** The dialog's positive button (reading the words given) tapped. */
    private fun confirmDialog(words: String? = null) {
        StartFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val button = bound(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }.btPositive
        words?.let { assertEquals(it, button.text.toString()) }
        StartFlow.tap(button)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The views shown under a view, each list's rows bound as the list binds them. */
    private fun bound(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else listOf(view) + when {
        view is RecyclerView && view.adapter != null && view.childCount == 0 -> view.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(view, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                    .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
            }
        }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        else -> emptyList()
    }.flatMap { bound(it) }

    private fun texts(view: View): List<String> = bound(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The views in the window under a view (a list's rows as laid out). */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the shown text as the user does (the view around it that takes the tap). */
    private fun tap(root: View, text: String) =
        StartFlow.tap(generateSequence(views(root).first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() })
}
