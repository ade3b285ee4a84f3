package com.jallenex.mobile.olss.olci.confirmation

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import boardingpass.BoardingPassRepository
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentAirport
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentOD
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment
import di.CabinPreferenceState
import io.realm.RealmList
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
import org.robolectric.shadows.ShadowDialog
import session.BookingSession
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The check-in confirmation, with Mei Chan checked in on both flights of her booking, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class OlciConfirmationActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(RuntimeEnvironment.getApplication())
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf(
            "olci.frmOlciConfirmation.checkedIn" to "Checked in",
            "olci.frmOlciConfirmation.checkInAllPaxSuccessMsg" to "Everyone is checked in",
            "olci.frmOlciConfirmation.viewBoardingPasses" to "View boarding passes",
            "olci.frmOlciConfirmation.autoDownloadPopupMsg" to "Your boarding passes could not be downloaded")))
    }

    @After
    fun tearDown() {
        backend.close()
    }

    private fun segment(id: String, flight: String, origin: String, destination: String) = BookingSegment().apply {
        `realmSet$segmentId`(id)
        `realmSet$journeyId`("J1")
        `realmSet$operateCompany`("CX")
        `realmSet$operateSegmentNo`(flight.substring(2))
        `realmSet$segmentPassengers`(RealmList<BookingSegmentPassenger>())
        `realmSet$odPair`(BookingSegmentOD().apply {
            `realmSet$origin`(BookingSegmentAirport().apply { `realmSet$code`(origin) })
            `realmSet$destination`(BookingSegmentAirport().apply { `realmSet$code`(destination) })
        })
    }

    /** Mei Chan's booking (CX251 HKG-LHR, CX250 LHR-HKG) checked in with seats 32A and 41C, the booking token given. */
    private fun open(bookingToken: String): OlciConfirmationActivity {
        backend.data().checkIn("CX251", "QX7K2P-P1")
        backend.data().checkIn("CX250", "QX7K2P-P1")
        val session = BookingSession.getInstance()
        session.bookingModel = MmbBookingModel().apply {
            `realmSet$bookingReference`("QX7K2P")
            this.bookingToken = bookingToken
            segments = RealmList(segment("1", "CX251", "HKG", "LHR"), segment("2", "CX250", "LHR", "HKG"))
        }
        session.acceptanceModel = MmbBookingModel().apply {
            cprJourneys.add(CprJourney().apply {
                journeyId = "J1"
                passengers.add(CprPassenger().apply { passengerId = "QX7K2P-P1"; cprUniqueCustomerId = "U1"; isMbpIsAvailable = true })
                for ((segmentId, flight, seat) in listOf(Triple("1", "CX251", "32A"), Triple("2", "CX250", "41C"))) {
                    passengerSegments.add(CprPassengerSegment().apply {
                        passengerId = "QX7K2P-P1"; this.segmentId = segmentId; seatNumber = seat; checkedIn = true
                        cprBoardingPassCode = "QX7K2P-P1-$flight"
                    })
                }
            })
        }
        session.journeyInfo = "J1"
        session.passengersByKey.clear()
        session.passengersByKey["QX7K2P-P1"] = arrayListOf("1" to "CX251", "2" to "CX250").mapTo(ArrayList()) { (segmentId, flight) ->
            CabinPreferenceState("QX7K2P-P1", segmentId, flight).apply { title = "MS"; firstName = "Mei"; lastName = "Chan"; uniqueCustomerId = "U1" }
        }
        return Robolectric.buildActivity(OlciConfirmationActivity::class.java).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsAPagePerSegmentWithThePassengersSeatAndDownloadsTheBoardingPasses() {
        val page = open(backend.data().issueBookingToken(backend.data().findBooking("QX7K2P", "Chan")))
        val pager = page.findViewById<ViewPager>(R.id.vpOlciConfirmation)!!
        assertEquals(2, pager.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        val firstPage = (pager.adapter as OlciConfirmationPagerAdapter).getItem(0).requireView()
        assertTrue(texts(firstPage).containsAll(listOf("MS Mei Chan", "Checked in", "32A")))
        assertEquals(listOf("Everyone is checked in"), texts(page.findViewById(R.id.vabSuccess)!!))
        AppBackend.await { BoardingPassRepository.getInstance(page).getBoardingPassData().flights.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("QX7K2P_CX_251", "QX7K2P_CX_250"), BoardingPassRepository.getInstance(page).getBoardingPassData().flights.map { it.flightKey })
        assertEquals("View boarding passes", page.findViewById<Button>(R.id.ctaOlciConfirmation)!!.text.toString())
    }

    @Test
    fun aRefusedBoardingPassCallOffersToRetry() {
        val page = open("not-a-token")
        val retry = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { shadowOf(it).message?.toString() } }
        AppBackend.await { retry() == "Your boarding passes could not be downloaded" }
        assertEquals("Your boarding passes could not be downloaded", retry())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts((page.findViewById<ViewPager>(R.id.vpOlciConfirmation)!!.adapter as OlciConfirmationPagerAdapter).getItem(0).requireView())
            .contains("Your boarding passes could not be downloaded"))
    }
}
