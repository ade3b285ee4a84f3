package com.jallenex.mobile.olss.activities

import android.app.Activity
import android.widget.TextView
import boardingpass.FlightItem
import boardingpass.MbpPassengerItemModel
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.olss.olci.mbp.BoardingPassesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend

/** What every olss screen gets from its base and the handler the application gives it: the loading dialog titled in the locale's words, hidden again, and the tear-down. */
@RunWith(RobolectricTestRunner::class)
class OLSSBaseActivityTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Test
    fun anOlssScreenShowsAndHidesItsLoadingDialogThroughTheAppsHandler() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
        // An olss screen as the check-in confirmation opens it: a flight's boarding passes.
        val confirmation = Robolectric.buildActivity(Activity::class.java).setup().get()
        BoardingPassesDetailsActivity.start(confirmation, FlightItem("NM3B8L_CX_450", listOf(MbpPassengerItemModel("KENJI SATO · Seat 32A"))))
        val controller = Robolectric.buildActivity(BoardingPassesDetailsActivity::class.java, shadowOf(confirmation).nextStartedActivity).setup()
        val page = controller.get()

        page.setLoadingVisible(true)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Loading", dialog.findViewById<TextView>(R.id.ctvLoadingTitle)!!.text.toString())
        page.hideLoading()
        assertFalse(dialog.isShowing)
        controller.pause().stop().destroy()
        assertTrue(page.isDestroyed)
    }
}
