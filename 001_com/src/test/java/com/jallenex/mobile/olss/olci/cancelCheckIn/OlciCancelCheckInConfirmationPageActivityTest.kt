package com.jallenex.mobile.olss.olci.cancelCheckIn

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.olss.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page after a check-in was cancelled, opened with the journey the cancellation answered: its message, the passengers, and Done. */
@RunWith(RobolectricTestRunner::class)
class OlciCancelCheckInConfirmationPageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf(
            "olci.frmOlciCancelCheckInConfirm.formHeader" to "Check-in cancelled",
            "olci.frmOlciCancelCheckInConfirm.cancelCheckInSuccess" to "Your check-in has been cancelled",
            "olci.frmOlciCancelCheckInConfirm.cancelCheckinForPassengers" to "Cancelled for",
            "common.done" to "Done")))
    }

    @Test
    fun cancelledCheckInShowsItsPassengersAndDoneCloses() {
        val journey = """{"journeyId":"J1","interActiveError":false,"passengerSegments":[
            {"passengerId":"PAX1","segmentId":"SEG1"},{"passengerId":"PAX2","segmentId":"SEG1"}]}"""
        val page = Robolectric.buildActivity(OlciCancelCheckInConfirmationPageActivity::class.java,
            Intent(context, OlciCancelCheckInConfirmationPageActivity::class.java).putExtra("journeyResponseModel", journey)).setup().get()
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals("Check-in cancelled", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Your check-in has been cancelled", page.findViewById<TextView>(R.id.tvAlertContent)!!.text.toString())
        val list = page.findViewById<RecyclerView>(R.id.rvContentList)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Cancelled for", "PAX1 · SEG1", "PAX2 · SEG1"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        val done = page.findViewById<TextView>(R.id.ctaButton)!!
        assertEquals("Done", done.text.toString())
        done.performClick()
        assertTrue(page.isFinishing)
    }
}
