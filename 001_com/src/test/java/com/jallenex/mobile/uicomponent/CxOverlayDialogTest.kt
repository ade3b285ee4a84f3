package com.jallenex.mobile.uicomponent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun anOverlayDialogShowsItsTextAndOnlyTheButtonsItIsGiven() {
        val clicks = mutableListOf<String>()
        CxOverlayDialog(activity, activity.window.decorView)
            .setTitle("Seat change")
            .setRightBtnStr("OK")
            .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                override fun onLeftButtonClick(dialog: CxOverlayDialog) { clicks += "left" }
                override fun onRightButtonClick(dialog: CxOverlayDialog) { clicks += "right"; dialog.dismiss() }
            })
            .build()
        settle()
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        val root = popup.contentView
        assertEquals("Seat change", root.findViewById<TextView>(R.id.ctvRemarkTitle)!!.text.toString())
        assertEquals(View.GONE, root.findViewById<View>(R.id.ctvRemarkContent)!!.visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.ctvLeftBtn)!!.visibility)

        root.findViewById<View>(R.id.ctvRightBtn)!!.performClick()
        settle()
        assertEquals(listOf("right"), clicks)
        assertFalse(popup.isShowing)
    }

    @Test
    fun theLoadingDialogShowsOverItsScreenUntilItIsHidden() {
        val loading = CXLrpLoadingDialogHelper(activity).initLoadingDialog(captureBlurView = activity.window.decorView)
        loading.showLoadingDialog()
        settle()
        assertTrue(loading.isLoadingDialogShowing())
        assertEquals(loading.getLoadingDialog(), ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, loading.getLoadingDialog()!!.findViewById<View>(R.id.lrpLottieLoading)!!.visibility)

        loading.hideLoadingDialog()
        settle()
        assertFalse(loading.isLoadingDialogShowing())
    }
}
