package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** LOGIN.1 transition web page: its close icon asks whether to leave; app-store links leave the web view. */
@RunWith(RobolectricTestRunner::class)
class TransitionWebActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The app's router (the application registers one): counts the returns to the start screen. */
    class HomeRoutes : AppRouter {
        override fun signIn(context: Context, isForResult: Boolean, isLinkFeature: Boolean) {}
        override fun launch(context: Context) { launched++ }
        override fun reset(context: Context) {}
        override fun navigate(context: Context) {}
        override fun navigateBack(context: Context) {}
        companion object { var launched = 0 }
    }

    @Before
    fun setUp() {
        if (AppCore.getInstance() == null) {
            AppCore.setInstance(AppCore(EventTracker { _, _ -> }, object : UITracker {
                override fun mask(view: View) {}
                override fun unmask(view: View) {}
                override fun trackWebView(webView: WebView) {}
            }, RuntimeEnvironment.getApplication()))
        }
    }

    private fun open() = Robolectric.buildActivity(TransitionWebActivity::class.java,
        Intent(context, TransitionWebActivity::class.java).putExtra(CxWebViewActivity.EXTRA_URL, "https://www.example.com/transition"))
        .setup().get()

    @Test
    fun closeAsksAndLeavingGoesHome() {
        MainAppRouterManager.register(AppRouter::class.java, HomeRoutes::class.java)
        HomeRoutes.launched = 0
        val activity = open()
        activity.findViewById<View>(R.id.ivClose)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as CxBlurDialog
        dialog.secondaryButton.performClick()
        assertEquals(0, HomeRoutes.launched)
        dialog.primaryButton.performClick()
        assertEquals(1, HomeRoutes.launched)
    }

    @Test
    fun onlyExternalLinksLeaveTheWebView() {
        val activity = open()
        val webView = WebView(activity)
        assertFalse(activity.cxWebViewClient!!.shouldOverrideUrlLoading(webView, "https://www.example.com/next"))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.cxWebViewClient!!.shouldOverrideUrlLoading(webView, "market://details?id=app"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=app", started.dataString)
    }
}
