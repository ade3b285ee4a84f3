package com.jallenex.mobile.module.olci.activity

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity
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
 * OLCI.1: the check-in hub, opened as the home's booking card opens it for an express check-in (the member's check-in summary at
 * the stand-in, its passengers checked in with the summary's cookie, then the router's openTrip), shows the flight and passengers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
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

    private fun openHub(): NewOlciHubActivity {
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "tom.wright", "Thames!88"))
        val summary = answer<OlciSummaryModel> { OlciService.fetchOlciSummaryForMember(app, "TW4R9D", it) }
        val segment = summary.getBookings()[0].getSegments()[0]
        val passengers = OlciHelper.createPassengerIndexMap(app, segment.getTransport().getPassengers())
        val checkIn = answer<OlciPassengerModel?> { OlciService.checkInPassengers(app, summary.getCookie(),
            OlciHelper.buildPassengerRequest(segment.getTransport().getJourneyID(), passengers.toMutableMap()), it) }
        MainAppRouterManager.getRouter(Navigator::class.java).openTrip(app, Gson().toJson(summary), Gson().toJson(checkIn), "TW4R9D-CX548")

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
        binding.flightDetailsBtn.performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView
        DataBindingUtil.findBinding<ViewDataBinding>(popup)?.executePendingBindings() // the popup's first frame
        val flights = rows(views(popup).filterIsInstance<RecyclerView>().first { it.adapter != null })
        assertTrue(flights.toString(), flights.any { "CX548" in it } && flights.any { "HND" in it })
    }

    /** Taps the positive button of the app's dialog shown last. */
    private fun confirmDialog() {
        views(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ErrorDialogBinding>(it) }
            .btPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * OLCI.4: the hub's confirm opens both notices (passenger responsibility, baggage notice); the baggage notice's agree asks
     * once more, and its confirm sends the journey's acceptance and opens the check-in confirmation with the accepted passengers.
     */
    @Test
    fun theBaggageNoticeSendsTheAcceptanceAndOpensTheConfirmation() {
        StartFlow.binding<PaxInfoBinding>(openHub()).ctaButton.performClick()
        confirmDialog()
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java) // the screens started last come first
        Robolectric.buildActivity(OlciPassengerResponsibilityActivity::class.java, StartFlow.next(OlciPassengerResponsibilityActivity::class.java)).setup()
        val notice = Robolectric.buildActivity(OlciBaggageNoticeActivity::class.java, baggageNotice).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the agree button takes no second tap within a second
        views(notice.window.decorView).filterIsInstance<CXCtaButton>().first().performClick()
        confirmDialog()
        val confirmation = StartFlow.next(OlciConfirmationActivity::class.java)
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("PUT ") && "/acceptance/" in it })
        val accepted = confirmation.getSerializableExtra("olciAcceptanceModel") as OlciAcceptanceModel
        assertEquals(listOf("Tom", "Ann"), accepted.flights[0].passengers.map { it.givenName })
    }
}
