/*
 * Opens LRPProfileDetailActivity and checks the window settings it applies: portrait orientation,
 * no visible action bar, a white status bar with dark icons and a black navigation bar.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.core.view.WindowCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The profile detail screen sets up its window when opened: portrait, no action bar, light status bar. */
@RunWith(RobolectricTestRunner::class)
class LRPProfileDetailActivityTest {
    @Test
    fun opensPortraitWithoutActionBarAndWithWhiteStatusBar() {
        val activity = Robolectric.buildActivity(LRPProfileDetailActivity::class.java).setup().get()

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // A missing action bar counts as not showing, so the check passes whether the bar is
        // absent or hidden.
        assertFalse(activity.supportActionBar?.isShowing ?: false)
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertEquals(Color.BLACK, activity.window.navigationBarColor)
        // A light status-bar appearance means dark icons, which stay readable on the white bar
        // checked above.
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
    }
}
