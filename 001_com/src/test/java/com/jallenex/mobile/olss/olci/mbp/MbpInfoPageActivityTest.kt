package com.jallenex.mobile.olss.olci.mbp

import android.content.Intent
import android.view.View
import android.widget.TextView
import boardingpass.MbpPassengerItemModel
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.olci.mbp.mbpInfo.MbpInfoPageActivity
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

/** The saved boarding pass's back page, opened with the passenger's pass: its title and the pass's details. */
@RunWith(RobolectricTestRunner::class)
class MbpInfoPageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(
            labels = mapOf("olci.frmOlciSavedMBPBackInfo.formHeader" to "Boarding pass info")))
    }

    @Test
    fun backPageShowsThePassDetailsAndBackCloses() {
        val intent = Intent(context, MbpInfoPageActivity::class.java)
            .putExtra("mbp_passenger", MbpPassengerItemModel("Lounge: The Pier, First\nGate closes 20 minutes before departure"))
        val page = Robolectric.buildActivity(MbpInfoPageActivity::class.java, intent).setup().get()
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(100))
        assertEquals("Boarding pass info", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Lounge: The Pier, First\nGate closes 20 minutes before departure",
            page.findViewById<TextView>(R.id.tvDetails)!!.text.toString())
        page.findViewById<View>(R.id.ivBack)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
