package com.jallenex.mobile.olss.olci.seatMap.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentAirport
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentOD
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.mmb.seatMap.dataModel.olci.ChangeSeatDataModel
import com.jallenex.mobile.olss.olci.confirmation.OlciConfirmationActivity
import di.CabinPreferenceState
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.BookingSession

/** Reconfirming Mei Chan's new seat 32A on CX251 at check-in, then going on to the check-in confirmation. */
@RunWith(RobolectricTestRunner::class)
class OlciChangeSeatConfirmationActivityTest {
    @After
    fun tearDown() {
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheFlightAndNewSeatThenDoneOpensTheConfirmationWithTheAcceptance() {
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf("olci.frmOlciChangeSeatConfirmation.done" to "Done")))
        val session = BookingSession.getInstance()
        session.bookingModel = MmbBookingModel().apply {
            segments = RealmList(BookingSegment().apply {
                `realmSet$segmentId`("1"); `realmSet$journeyId`("J1"); `realmSet$operateCompany`("CX"); `realmSet$operateSegmentNo`("251")
                `realmSet$odPair`(BookingSegmentOD().apply {
                    `realmSet$origin`(BookingSegmentAirport().apply { `realmSet$code`("HKG") })
                    `realmSet$destination`(BookingSegmentAirport().apply { `realmSet$code`("LHR") })
                })
            })
        }
        session.journeyInfo = "J1"
        session.passengersByKey.clear()
        session.passengersByKey["QX7K2P-P1"] = arrayListOf(CabinPreferenceState("QX7K2P-P1", "1", "CX251").apply { title = "MS"; firstName = "Mei"; lastName = "Chan" })
        val acceptance = MmbBookingModel().apply { `realmSet$bookingReference`("QX7K2P") }
        val intent = Intent(RuntimeEnvironment.getApplication(), OlciChangeSeatConfirmationActivity::class.java)
            .putExtra("changeSeatViewModel", ChangeSeatDataModel().apply { seatSelection["QX7K2P-P1"] = "32A" })
            .putExtra("olciAcceptanceModel", acceptance)
            .putExtra("occiEligible", true)

        val page = Robolectric.buildActivity(OlciChangeSeatConfirmationActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CX251 HKG - LHR"), texts(page.findViewById(R.id.rvFlightSegmentList)!!))
        assertEquals(listOf("MS Mei Chan", "32A"), texts(page.findViewById(R.id.rvPassengers)!!))

        val done = page.findViewById<Button>(R.id.ctaButton)!!
        assertEquals("Done", done.text.toString())
        done.performClick()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(OlciConfirmationActivity::class.java.name, next.component!!.className)
        assertEquals("QX7K2P", (next.getSerializableExtra("olciAcceptanceModel") as MmbBookingModel).bookingReference)
        assertTrue(next.getBooleanExtra("occiEligible", false))
    }
}
