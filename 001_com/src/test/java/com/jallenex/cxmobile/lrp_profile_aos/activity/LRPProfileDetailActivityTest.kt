package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.graphics.Color
import androidx.core.view.WindowCompat
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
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
        // The application hands BaseActivity its activity handler (CXMobileApplication, in the core cycle).
        ActivityHandlerProvider.instance = object : ActivityHandlerProvider.ActivityHandlerProviderInterface {
            override fun getActivityHandler(activity: Activity) = object : ActivityHandlerInterface {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
                override fun onCreate(bundle: Bundle?) {}
                override fun onDestroy() {}
                override fun onPause() {}
                override fun onResume() {}
                override fun onSetupHeader() {}
                override fun onStart() {}
                override fun onStop() {}
            }
        }
        val activity = Robolectric.buildActivity(LRPProfileDetailActivity::class.java).setup().get()

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.supportActionBar?.isShowing ?: false)
        assertEquals(Color.WHITE, activity.window.statusBarColor)
        assertEquals(Color.BLACK, activity.window.navigationBarColor)
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
    }
}
