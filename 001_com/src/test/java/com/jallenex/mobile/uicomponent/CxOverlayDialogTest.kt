/*
 * Exercises three overlay UIs on an AppCompatActivity: an overlay dialog shown as a popup window,
 * the same dialog closing from its left button, and a loading dialog shown and then hidden. After
 * each show or tap, the main looper is advanced two seconds so that delayed posts have run. Only
 * then are the popup or dialog read through Robolectric's shadows. The activity is a field, so
 * JUnit's new instance per test gives each test its own activity.
 */
package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.olss.olci.cabinPreference.CabinPreferenceDialogListener
import com.jallenex.mobile.uicomponent.utility.CXLrpLoadingDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CxOverlayDialogTest {
    /**
     * Built and set up per test instance, so no popup or dialog carries over between tests.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Runs every main-looper message due within two seconds, including delayed ones, before
     * anything is read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun anOverlayDialogShowsItsTextAndOnlyTheButtonsItIsGiven() {
        CxOverlayDialog(activity, activity.window.decorView)
            .setTitle("Seat change")
            .setRightBtnStr("OK")
            .build()
        settle()
        // The most recently shown popup in the application, which here is the overlay just built.
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        val root = popup.contentView
        assertEquals("Seat change", root.findViewById<TextView>(R.id.ctvRemarkTitle)!!.text.toString())
        // No content text was set, so the content view is expected GONE.
        assertEquals(View.GONE, root.findViewById<View>(R.id.ctvRemarkContent)!!.visibility)
        // No left button text was set, so that button is expected INVISIBLE; it keeps its space,
        // unlike GONE.
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.ctvLeftBtn)!!.visibility)
        assertEquals("OK", root.findViewById<TextView>(R.id.ctvRightBtn)!!.text.toString())
    }

    @Test
    fun theCabinPreferenceDetailOverlayClosesOnItsButton() {
        // built as OlciCabinPreferenceActivity's remark link builds it, with the page's listener
        CxOverlayDialog(activity, activity.window.decorView)
            .setTitle("Cabin preference")
            .setDialogType(2)
            .setLeftBtnStr("Got it")
            .setCloseButtonHide(true)
            .setDialogListener(CabinPreferenceDialogListener())
            .build()
        settle()
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)

        // Tapping the left button and then settling must leave the popup no longer showing.
        StartFlow.tap(popup.contentView.findViewById<View>(R.id.ctvLeftBtn)!!)
        settle()
        assertFalse(popup.isShowing)
    }

    @Test
    fun theLoadingDialogShowsOverItsScreenUntilItIsHidden() {
        val loading = CXLrpLoadingDialogHelper(activity).initLoadingDialog(captureBlurView = activity.window.decorView)
        loading.showLoadingDialog()
        settle()
        assertTrue(loading.isLoadingDialogShowing())
        // The loading UI is expected to be a real Dialog, so it is the latest dialog Robolectric
        // recorded.
        assertEquals(loading.getLoadingDialog(), ShadowDialog.getLatestDialog())
        // The Lottie loading view inside the dialog is expected to be visible while it shows.
        assertEquals(View.VISIBLE, loading.getLoadingDialog()!!.findViewById<View>(R.id.lrpLottieLoading)!!.visibility)

        loading.hideLoadingDialog()
        settle()
        // After hiding and settling, the helper must report that the dialog is not showing.
        assertFalse(loading.isLoadingDialogShowing())
    }
}
