package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.dataModel.olci.ChangeSeatDataModel
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel
import com.jallenex.mobile.dataModel.viewBooking.BookingModel
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.handlers.OlciSegmentHandler
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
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
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/**
 * A seat change after check-in, as the seat map hands it to the summary: Tom Wright, checked in on CX548 in 41C,
 * picks 43A. Confirming posts the change to the check-in stand-in, which gives him the seat, and opens the confirmation,
 * which lists the flight the booking hub saved and his move.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class OlciChangeSeatSummaryActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The page's texts once its lists have laid out their rows and the rows' bindings have run (Robolectric lays out no list by itself). */
    private fun shown(page: Activity): List<String> {
        views(page.window.decorView).filterIsInstance<RecyclerView>().forEach { list ->
            list.measure(0, 0)
            list.layout(0, 0, 1000, 3000)
            // the rows' bindings, which a device runs before the next frame is drawn
            (0 until list.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.executePendingBindings() }
        }
        return texts(page.window.decorView)
    }

    @Test
    fun confirmingGivesThePassengerTheSeatAndListsTheFlight() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!.saveCookiesToPre(context)
        val data = backend.data()
        listOf("TW4R9D-P1" to "41C", "TW4R9D-P2" to "41D").forEach { (id, seat) -> data.checkIn("CX548", id); data.takeSeat("CX548", seat, id) }
        // the booking hub saves the booking's flights as it opens the seat change (PassengerCardDataModel.onSeatClick)
        val f = data.flight("CX548")
        OlciSegmentHandler(context).saveFlightSegments(Gson().fromJson("""{"segments":[{"type":"FLT","transport":{
            "segmentID":"CX548","journeyID":"TW4R9D-CX548","flightInfo":{"flightNumber":"${f.number}"},
            "odPair":{"departingCodePort":"${f.origin}","arrivingPortCode":"${f.destination}","equipmentIcon":"aircraft"},"timeAndDate":{
            "departureDate":"${f.departure.take(10)}","timeOfDeparture":"${f.departure.drop(11)}",
            "arrivalDate":"${f.arrival.take(10)}","timeOfArrival":"${f.arrival.drop(11)}"}}}]}""", BookingModel::class.java))
        val passenger = { id: String, name: String, seat: String -> """{"uniqueCustomerId":"$id","rloc":"TW4R9D","passengerName":"$name",
            "checkInAccepted":true,"inhibitChangeSeat":false,"seat":{"seatNum":"$seat"}}""" }
        val acceptance = Gson().fromJson("""{"journeyId":"TW4R9D-CX548","flights":[{"operateCompany":"CX","operateFlightNumber":"548",
            "originPort":"HKG","destPort":"HND","checkInAccepted":true,"canChangeSeat":true,"passengers":[
            ${passenger("TW4R9D-P1", "Tom Wright", "41C")},${passenger("TW4R9D-P2", "Ann Wright", "41D")}]}]}""", OlciAcceptanceModel::class.java)
        // what the seat map hands the summary (activities.SelectSeatActivity.submitSeats, entry point 2)
        val selection = hashMapOf("TW4R9D-P1" to SeatMapJsSeatModel().apply { passengerId = "TW4R9D-P1"; seatNo = "43A" })
        val change = ChangeSeatDataModel().apply {
            flight = acceptance.flights[0]
            seatSelection = selection
            seatChangeRequestJsonString = OlciHandler.buildSeatChangeRequest(context,
                listOf(FlightDidModel("TW4R9D-P1", "TW4R9D-CX548-P1")), selection, null, acceptance.journeyId)
        }
        val summary = Robolectric.buildActivity(OlciChangeSeatSummaryActivity::class.java,
            Intent(context, OlciChangeSeatSummaryActivity::class.java).putExtra("changeSeatViewModel", change).putExtra("fromOlci", true)
                .putExtra("olciAcceptanceModel", acceptance).putExtra("flightPosition", 0)).setup().get()
        val shown = shown(summary)
        assertTrue(shown.toString(), shown.containsAll(listOf("Confirm your new seats", "Tom Wright", "41C", "43A")))

        // a device has been up longer than the CTA's one-second tap guard (ActionButtonViewModel.onCtaClick); Robolectric's clock starts at 0.1 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(views(summary.window.decorView).filterIsInstance<CXCtaButton>().single())
        AppBackend.await { shadowOf(summary).nextStartedActivity?.also { next ->
            assertEquals(OlciChangeSeatConfirmationActivity::class.java.name, next.component!!.className)
            val changed = next.getSerializableExtra("olciAcceptanceModel") as OlciAcceptanceModel
            assertEquals("43A", changed.flights[0].passengers[0].seat.seatNum)
            assertEquals("TW4R9D-P1", data.seatHolder("CX548", "43A"))
            assertEquals(null, data.seatHolder("CX548", "41C"))

            val confirmation = Robolectric.buildActivity(OlciChangeSeatConfirmationActivity::class.java, next).setup().get()
            val confirmed = shown(confirmation)
            assertTrue(confirmed.toString(), confirmed.containsAll(listOf("HKG", "HND", "Tom Wright", "43A")))
        } != null }
    }
}
