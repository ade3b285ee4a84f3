package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues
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
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment
import com.jallenex.mobile.seatselect.SeatDetailFragment
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.ProfileLoadingHelper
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
 * OLCI.1-2, OLCI.6 from the booking's hub: Tom Wright, signed in on an earlier start, whose flight (CX548, with Ann) leaves
 * tomorrow, opens it from My trips; the hub offers check-in (the stand-in's reminder while check-in is open), and its
 * "Check in now" goes through passenger choice, the notices and the acceptance to the confirmation with each one's seat.
 * His passenger rows change his seat and meal (SEAT.1, MEAL.1); his saved passes open from the home's quick link too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread (see HostedCXMobileApplication)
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
        AppPreferences.setFirstInstallation(app, false)
        // Tom signed in on an earlier start and stayed signed in
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000023", "Thames!88"))
        LoginHandler.getInstance().setMemberId(app, "1200000023")
        LoginHandler.getInstance().setLoggedIn(app, true)
        LoginHandler.getInstance().setMember(app, true)
        LoginHandler.getInstance().setStaySignIn(app, true)
        AppPreferences.setForceLogout(app, "10.0.0")
        LoginHandler.getInstance().refreshProfile(app)
        AppBackend.await { ProfileLoadingHelper.getProfileLoadingState() == ProfileStaticValues.LOADING_STATE.SUCCESS }
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { node(home.window.decorView, "My trips") != null }
        click(node(home.window.decorView, "My trips")!!)
        StartFlow.await { "TW4R9D" in texts(home.window.decorView) }
        bound(home.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }.rlFlightInfoLayout.performClick()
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
     * BOARDING.1: with Tom and Ann checked in, the hub offers their boarding passes: both picked, Continue, the passes saved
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
     * OLCI.1-2, OLCI.6 for a guest: Kenji Sato, with his companion Aiko on booking NM3B8L (CX548, leaving tomorrow), retrieves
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

    /** BOARDING.1 for the guest: with Kenji checked in, the hub of the booking he retrieved offers his boarding pass. */
    @Test
    fun theGuestsCheckedInPassOpensFromTheHub() {
        backend.data().checkIn("CX548", "NM3B8L-P1")
        passesOpen(guestsHub { it.tvMmbGetMbp })
    }

    /** A guest from the launcher: "My trips" opens the retrieve form, NM3B8L retrieved as Kenji Sato, "My trips" again opens its hub; returns its flight card once it shows the action. */
    private fun guestsHub(action: (SegmentInfoBinding) -> View): SegmentInfoBinding {
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        val form = StartFlow.open<RetrievePageActivity>(StartFlow.next(RetrievePageActivity::class.java)).get()
        mapOf(R.id.cetFamilyName to "Sato", R.id.cetGivenName to "Kenji", R.id.cetBooking to "NM3B8L").forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        form.findViewById<View>(R.id.ctaButton)!!.performClick()
        StartFlow.await { form.isFinishing && BookingDataProvider(app).getLatestBooking() != null }
        StartFlow.tapTab(home, "My trips")
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        var card: SegmentInfoBinding? = null
        StartFlow.await { card = bound(hub.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SegmentInfoBinding }; card?.let { action(it) in bound(it.root) } == true }
        return card!!
    }

    /**
     * From the hub's "Check in now": the passenger choice (all picked, Continue checks them in and opens the check-in hub), the
     * hub's confirm (no travel document asked for on this journey), its notices, the baggage notice's agree; the confirmation
     * lists the passengers, checked in at the stand-in, each with the seat it gave them.
     */
    private fun checkInConfirms(card: SegmentInfoBinding, names: List<String>, ids: List<String>) {
        card.tvMmbCheckIn.performClick()
        val selection = StartFlow.open<OlciPassengersSelectionActivity>(StartFlow.next(OlciPassengersSelectionActivity::class.java)).get()
        StartFlow.await { selection.supportFragmentManager.fragments.any { it is OlciPassengerSelectionFragment && it.view != null } }
        val journey = selection.supportFragmentManager.fragments.filterIsInstance<OlciPassengerSelectionFragment>().single().requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        bound(journey).filterIsInstance<CXCtaButton>().first().performClick()
        val hub = StartFlow.open<NewOlciHubActivity>(StartFlow.next(NewOlciHubActivity::class.java)).get()
        StartFlow.binding<PaxInfoBinding>(hub).ctaButton.performClick()
        confirmDialog()
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java)
        StartFlow.open<OlciPassengerResponsibilityActivity>(StartFlow.next(OlciPassengerResponsibilityActivity::class.java))
        val notice = StartFlow.open<OlciBaggageNoticeActivity>(baggageNotice).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bound(notice.window.decorView).filterIsInstance<CXCtaButton>().first().performClick()
        confirmDialog()
        val confirmation = StartFlow.open<OlciConfirmationActivity>(StartFlow.next(OlciConfirmationActivity::class.java)).get()
        StartFlow.await { names.all { it in texts(confirmation.window.decorView) } }
        val seats = ids.map { assertTrue(backend.data().isCheckedIn("CX548", it)); backend.data().seatOf("CX548", it)!! }
        assertTrue(texts(confirmation.window.decorView).toString(), texts(confirmation.window.decorView).containsAll(seats))
    }

    /** From the hub's boarding pass link: all picked, Continue, the passes saved for offline use open with the flight's. */
    private fun passesOpen(card: SegmentInfoBinding) {
        card.tvMmbGetMbp.performClick()
        val selection = StartFlow.open<BoardingPassPassengerSelectionActivity>(StartFlow.next(BoardingPassPassengerSelectionActivity::class.java)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        bound(selection.window.decorView).filterIsInstance<CXCtaButton>().first().performClick()
        val passHub = StartFlow.open<BoardingPassHubPageActivity>(StartFlow.next(BoardingPassHubPageActivity::class.java)).get()
        tap(passHub.window.decorView, "Save for offline use")
        val passes = StartFlow.open<MobileBoardingPassesActivity>(StartFlow.next(MobileBoardingPassesActivity::class.java)).get()
        StartFlow.await { "CX548" in texts(passes.window.decorView) }
    }

    /**
     * SEAT.1, MEAL.1 for a member: on Tom's hub, his seat row opens the seat map, where a free seat is taken for him; his
     * meal row opens the meal page, where a meal of his cabin is chosen; the stand-in holds both.
     */
    @Test
    fun aFreeSeatAndAMealOfTheCabinAreChosenFromTheMembersHub() {
        val hub = openHub().second.root.rootView
        row(hub, R.id.ctvSeatDescription).performClick()
        val seats = StartFlow.open<MmbSelectSeatActivity>(StartFlow.next(MmbSelectSeatActivity::class.java)).get()
        val map = fragments(seats.supportFragmentManager).filterIsInstance<MmbSelectSeatFragment>().first()
        StartFlow.await { map.getViewModel().seatMapModel != null }
        // the map's script reports the tapped seat through the page's JavaScript interface; the detail sheet's CTA takes it
        (shadowOf(DataBindingUtil.getBinding<FragmentSelectSeatBinding>(map.requireView())!!.wvSelectSeat).getJavascriptInterface("AndroidInterface") as SeatMapJsBridge)
            .showSelectedSeat("""{"seatNo":"42A","passengerId":"1","isMMB":true,"chargeable":{"foc":true}}""")
        StartFlow.await { fragments(map.childFragmentManager).any { it is SeatDetailFragment && it.view != null } }
        val sheet = fragments(map.childFragmentManager).last { it is SeatDetailFragment }.requireView()
        DataBindingUtil.getBinding<ViewDataBinding>(sheet)!!.executePendingBindings() // as before the next frame
        sheet.findViewById<View>(R.id.ctaSeatSelection)!!.performClick()
        StartFlow.await { backend.data().seatHolder("CX548", "42A") == "TW4R9D-P1" }
        assertTrue(backend.requests().any { it.startsWith("PUT /mmb-mobile/v6UO/seat/") }) // the member's change

        val meals = chooseMeal(hub, "Vegetable noodles")
        StartFlow.await { meals.isFinishing }
        assertEquals("VGML", backend.data().bookings.first { it.reference == "TW4R9D" }.passengers[0].meals["1"])
    }

    /**
     * MEAL.1: the page lists the meals of the booking as the hub loaded it; Tom's booking moved to business since, so the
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
        row(hub, R.id.ctvMealDescription).performClick()
        val page = StartFlow.open<MealSelectionActivity>(StartFlow.next(MealSelectionActivity::class.java)).get()
        StartFlow.await { meal in texts(page.window.decorView) }
        tap(page.window.decorView, meal)
        confirmDialog() // the special meal's consent
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
        bound(page.window.decorView).filterIsInstance<CXCtaButton>().first().performClick()
        return page
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The hub's first passenger row holding the view, once shown. */
    private fun row(hub: View, id: Int): View {
        StartFlow.await { bound(hub).any { it.id == id } }
        return generateSequence(bound(hub).first { it.id == id }) { it.parent as? View }.first { it.hasOnClickListeners() }
    }

    private fun confirmDialog() {
        StartFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        bound(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }.btPositive.performClick()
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

    /** The Compose node showing this text, or the clickable one around it. */
    private fun node(window: View, text: String): SemanticsNode? = semantics(window).firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text
    }?.let { found -> generateSequence(found) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /** Taps the shown text as the user does (the view around it that takes the tap). */
    private fun tap(root: View, text: String) =
        generateSequence(bound(root).first { it is TextView && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun click(node: SemanticsNode) {
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
    }

    private fun semantics(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList() else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { semantics(g.getChildAt(it)) } } ?: emptyList())
}
