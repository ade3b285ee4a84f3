/*
 * Configures the window of a portrait-locked activity in onCreate. The layout is made to fit
 * inside the system windows, calls are made on two insets controllers built from the decor view,
 * and the status and navigation bars are coloured white and black. No content view is set in this
 * code.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.jallenex.mobile.basePresentation.BaseActivity

class LRPProfileDetailActivity : BaseActivity() {

    override var enableLrpNetworkChecking: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        supportActionBar?.hide()

        // Passing true keeps the content laid out inside the system bars rather than drawn behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        wic.show(WindowInsetsCompat.Type.systemBars())

        val ws = ViewCompat.getWindowInsetsController(window.decorView)
        ws?.isAppearanceLightStatusBars = true
        window.statusBarColor = Color.WHITE
        window.navigationBarColor = Color.BLACK
    }

    override fun trackPage() {
    }

    companion object {
        const val CTA_PRIMARY_STANDARD = "LRPPrimary"
        const val CTA_SECONDARY_STANDARD = "LRPSecondary"
    }
}
