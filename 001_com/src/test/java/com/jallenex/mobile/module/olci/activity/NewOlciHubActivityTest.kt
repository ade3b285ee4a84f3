package com.jallenex.mobile.module.olci.activity

import android.os.Looper
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.ixtafen.cxmobile.databinding.BasicInputFormBinding
import com.ixtafen.cxmobile.databinding.TravelDocBinding
import com.jallenex.mobile.uicomponent.CXTextField
import com.jallenex.mobile.uicomponent.databinding.CxStoredPanelDetailContentBinding
import org.robolectric.shadows.ShadowAlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.ixtafen.cxmobile.databinding.HqQuestionBinding
import com.ixtafen.cxmobile.databinding.HqTermsBinding
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.callback.SuccessCallback
import com.jallenex.mobile.module.healthQuestionnaire.helper.HealthQuestionnaireHelper
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity
import com.jallenex.mobile.activities.OlciBaggageNoticeDetailsActivity
import com.jallenex.mobile.activities.OlciConfirmationActivity
import com.jallenex.mobile.activities.OlciPassengerResponsibilityActivity
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.StartFlow
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.cxmobile.service.booking.api.OlciService
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciPassengerModel
import com.jallenex.cxmobile.service.booking.dataModel.olci.OlciSummaryModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.home.helper.OlciHelper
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import retrofit2.Response
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The check-in hub, opened as the home's booking card opens it for an express check-in (the member's check-in summary at
 * the stand-in, its passengers checked in with the summary's cookie, then the router's openTrip), shows the flight and passengers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen
@ConscryptMode(ConscryptMode.Mode.OFF)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a touch on a notice's link finds it
class NewOlciHubActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T> answer(call: (CoreRetrofitApiCallback.OnActionHandleListener<T>) -> Unit): T {
        var result: T? = null
        call(object : CoreRetrofitApiCallback.OnActionHandleListener<T> {
            override fun onBeforeHandling() {}
            override fun onSuccess(response: Response<T>) { result = response.body() }
            override fun onError(serviceFailedModel: APIServiceFailedModel) = throw AssertionError(serviceFailedModel.toString())
        })
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); result != null }
        return result!!
    }

    private fun openHub(user: String = "tom.wright", password: String = "Thames!88", pnr: String = "TW4R9D"): NewOlciHubActivity {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, user, password))
        val summary = answer<OlciSummaryModel> { OlciService.fetchOlciSummaryForMember(app, pnr, it) }
        val segment = summary.getBookings()[0].getSegments()[0]
        val passengers = OlciHelper.createPassengerIndexMap(app, segment.getTransport().getPassengers())
        val checkIn = answer<OlciPassengerModel?> { OlciService.checkInPassengers(app, summary.getCookie(),
            OlciHelper.buildPassengerRequest(segment.getTransport().getJourneyID(), passengers.toMutableMap()), it) }
        MainAppRouterManager.getRouter(Navigator::class.java).openTrip(app, Gson().toJson(summary), Gson().toJson(checkIn), "$pnr-CX548")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewOlciHubActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(NewOlciHubActivity::class.java, started).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** The texts of each row as the list binds it. */
    private fun rows(list: RecyclerView): List<String> = list.adapter!!.let { adapter ->
        (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            DataBindingUtil.findBinding<ViewDataBinding>(row)?.executePendingBindings()
            texts(row)
        }
    }

    @Test
    fun theHubShowsTheFlightAndThePassengersOfTheCheckIn() {
        val hub = openHub()
        val binding = StartFlow.binding<PaxInfoBinding>(hub)
        val passengers = rows(binding.rvPaxInfoList)
        assertTrue(passengers.toString(), "Tom Wright" in passengers && "Ann Wright" in passengers)
        // the flight details pop up under the header
        StartFlow.tap(binding.flightDetailsBtn)
        val popup = shadowOf(app).latestPopupWindow.contentView
        DataBindingUtil.findBinding<ViewDataBinding>(popup)?.executePendingBindings() // the popup's first frame
        val flights = rows(views(popup).filterIsInstance<RecyclerView>().first { it.adapter != null })
        assertTrue(flights.toString(), flights.any { "CX548" in it } && flights.any { "HND" in it })
    }

    /** A lap infant (Hana Ito's Emi, checked in with her) has a row of its own right after the adult's. */
    @Test
    fun aLapInfantHasItsRowAfterTheAdult() {
        val list = StartFlow.binding<PaxInfoBinding>(openHub("hana.ito", "Sakura!27", "IN8F3K")).rvPaxInfoList
        assertEquals(listOf(0, 1), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
        val names = rows(list).filter { it.endsWith(" Ito") }
        assertEquals(listOf("Hana Ito", "Emi Ito"), names)
    }

    /**
     * A flight another carrier runs (Hana Ito's Kestrel Air flight) is checked in at that carrier: the hub's
     * travel-document action pops up where to go instead of opening the form.
     */
    @Test
    fun aPartnerFlightsTravelDocumentPointsToThePartner() {
        val hub = openHub("hana.ito", "Sakura!27", "KC3X9P")
        StartFlow.tap(shown(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList) { it is TextView && it.text.toString() in listOf("Enter information", "Edit information") })
        val popup = texts(shadowOf(app).latestPopupWindow.contentView)
        assertTrue(popup.toString(), popup.containsAll(listOf("Check in with Kestrel Air", "Kestrel Air operates this flight: its site takes your travel documents and seats.")))
    }

    /** The views under a view, each list's rows bound as the list binds them. */
    private fun bound(view: View): List<View> = listOf(view) + when {
        view is RecyclerView && view.adapter != null -> view.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(view, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                    .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
            }
        }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        else -> emptyList()
    }.flatMap { bound(it) }

    /** The first view under root (a list's rows as laid out) that matches, once shown. */
    private fun shown(root: View, match: (View) -> Boolean): View {
        StartFlow.await { views(root).any { it.isShown && match(it) } }
        return views(root).first { it.isShown && match(it) }
    }

    /** Taps a form's field as the user does (its first view that takes a tap), the form swiped to it first. */
    private fun tap(field: View) {
        val row = shown(field) { it.hasOnClickListeners() }
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        StartFlow.tap(row)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Tom's travel-document action at the hub opens his travel document; page one goes on to page two, where the
     * passport the journey asks for is filled (type, number, nationality, issuing country, expiry) and submitted to the
     * check-in service, which holds it; both pages close back to the hub, whose row for Tom shows the passport.
     */
    @Test
    fun aPassportFilledInTheTravelDocumentIsSentAndShownAtTheHub() {
        val hub = openHub()
        StartFlow.tap(shown(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList) { it is TextView && it.text.toString() in listOf("Enter information", "Edit information") })
        val one = shadowOf(hub).nextStartedActivityForResult
        assertEquals(OlciTravelDocumentActivity::class.java.name, one.intent.component!!.className)
        val pageOne = Robolectric.buildActivity(OlciTravelDocumentActivity::class.java, one.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(StartFlow.binding<BasicInputFormBinding>(pageOne).ctaBasicInputFormNext)
        val two = shadowOf(pageOne).nextStartedActivityForResult
        assertEquals(OlciTravelDocumentStepTwoActivity::class.java.name, two.intent.component!!.className)
        val pageTwo = Robolectric.buildActivity(OlciTravelDocumentStepTwoActivity::class.java, two.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the passport form
        val form = { DataBindingUtil.getBinding<CxStoredPanelDetailContentBinding>(shown(StartFlow.binding<TravelDocBinding>(pageTwo).rvPrimaryTravelDoc) { DataBindingUtil.getBinding<CxStoredPanelDetailContentBinding>(it) != null })!! }
        tap(form().cxtifTravelDocType)
        val types = ShadowAlertDialog.getLatestAlertDialog()
        StartFlow.tap(shown(types.listView) { it.parent === types.listView })
        shadowOf(Looper.getMainLooper()).idle()
        val type = { field: CXTextField, text: String ->
            bound(field).filterIsInstance<EditText>().single().let { if (it.text.isNullOrBlank()) it.setText(text) } }
        form().let { type(it.cxtifFamilyName, "Wright"); type(it.cxtifGivenName, "Tom"); type(it.cxtifTravelDocNum, "K1234567") }
        tap(form().cxtifNationality)
        shadowOf(pageTwo).receiveResult(shadowOf(pageTwo).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selection_value", "United Kingdom (GBR)"))
        tap(form().cxtifCountry)
        shadowOf(pageTwo).receiveResult(shadowOf(pageTwo).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("selection_value", "United Kingdom (GBR)"))
        tap(form().cxtifExpiryDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).let { it.updateDate(2031, 5, 30); StartFlow.tap(it.getButton(DialogInterface.BUTTON_POSITIVE)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // submitted, the service holds it; page two, then page one, hand Tom back to the hub
        StartFlow.tap(StartFlow.binding<TravelDocBinding>(pageTwo).cxCtaBtn)
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); pageTwo.isFinishing }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT /olci-mobile/v3/traveldoc/") })
        shadowOf(pageOne).receiveResult(two.intent, Activity.RESULT_OK, shadowOf(pageTwo).resultIntent)
        assertTrue(pageOne.isFinishing)
        shadowOf(hub).receiveResult(one.intent, Activity.RESULT_OK, shadowOf(pageOne).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = bound(StartFlow.binding<PaxInfoBinding>(hub).rvPaxInfoList).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), "United Kingdom | Passport" in shown)
    }

    /** Taps the positive button of the app's dialog shown last. */
    private fun confirmDialog() {
        StartFlow.tap(views(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }.btPositive)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The hub's confirm opens both notices (passenger responsibility, baggage notice); a baggage notice's detail link
     * opens its detail page (what to do with dangerous goods); the baggage notice's agree asks
     * once more, and its confirm sends the journey's acceptance and opens the check-in confirmation with the accepted passengers.
     */
    @Test
    fun theBaggageNoticeSendsTheAcceptanceAndOpensTheConfirmation() {
        StartFlow.tap(StartFlow.binding<PaxInfoBinding>(openHub()).ctaButton)
        confirmDialog()
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java) // the screens started last come first
        Robolectric.buildActivity(OlciPassengerResponsibilityActivity::class.java, StartFlow.next(OlciPassengerResponsibilityActivity::class.java)).setup()
        val notice = Robolectric.buildActivity(OlciBaggageNoticeActivity::class.java, baggageNotice).setup().get()
        // a notice's detail link opens its page, which lists what to do
        val link = views(notice.window.decorView).filterIsInstance<TextView>().first { "Find out which" in it.text.toString() }
        StartFlow.tapLink(link)
        val details = Robolectric.buildActivity(OlciBaggageNoticeDetailsActivity::class.java, StartFlow.next(OlciBaggageNoticeDetailsActivity::class.java)).setup().get()
        assertTrue(rows(views(details.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter != null }).contains("Leave them at home"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the agree button takes no second tap within a second
        StartFlow.tap(views(notice.window.decorView).filterIsInstance<CXCtaButton>().first())
        confirmDialog()
        val confirmation = StartFlow.next(OlciConfirmationActivity::class.java)
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT ") && "/acceptance/" in it })
        val accepted = confirmation.getSerializableExtra("olciAcceptanceModel") as OlciAcceptanceModel
        assertEquals(listOf("Tom", "Ann"), accepted.flights[0].passengers.map { it.givenName })
    }

    /**
     * On a journey that asks a health declaration (Hana Ito's), the hub's confirm first shows its questions; each
     * answered yes and the answers confirmed, the questions close and the confirm goes on to the notices.
     */
    @Test
    fun aHealthDeclarationAnsweredYesGoesOnToTheNotices() {
        val hub = openHub("hana.ito", "Sakura!27", "HD2Q8N")
        StartFlow.tap(StartFlow.binding<PaxInfoBinding>(hub).ctaButton)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = hub.supportFragmentManager.fragments.filterIsInstance<CXBottomSheetFragment>().single()
        val questions = DataBindingUtil.getBinding<HqTermsBinding>(sheet.fragment.requireView())!!
        shown(questions.hqQuestionList) { DataBindingUtil.getBinding<HqQuestionBinding>(it) != null }
        val rows = views(questions.hqQuestionList).mapNotNull { DataBindingUtil.getBinding<HqQuestionBinding>(it) }.toList()
        assertEquals(listOf("Are you free of fever, cough and shortness of breath?", "Have you kept away from anyone with an infectious disease in the last 14 days?"),
            rows.map { it.hqQuestionTitle.text.toString() })
        rows.forEach { StartFlow.tap(it.hqYes) }
        StartFlow.tap(questions.hqAcceptTnc)
        StartFlow.tap(questions.proceedCtaButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isRemoving || !sheet.isAdded)
        confirmDialog()
        StartFlow.next(OlciBaggageNoticeActivity::class.java)
        StartFlow.next(OlciPassengerResponsibilityActivity::class.java)
    }

    /** The questions shown when the screen turns (or the app comes back from the background) close instead of crashing it. */
    @Test
    fun theHealthDeclarationShownWhenTheScreenTurnsIsClosedInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        HealthQuestionnaireHelper().showHealthQuestionnaire(screen.get().supportFragmentManager, SuccessCallback {})
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is CXBottomSheetFragment })

        screen.recreate() // the screen is turned
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.get().supportFragmentManager.fragments.none { it is CXBottomSheetFragment })
    }
}
