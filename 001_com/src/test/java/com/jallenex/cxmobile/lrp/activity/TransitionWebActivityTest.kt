/*
 * Opens TransitionWebActivity with a URL in its Intent and checks two things: the close icon's
 * dialog, where the secondary button starts nothing and the primary button starts the start
 * screen, and the web view client, which keeps web links in the view but hands a market link to an
 * ACTION_VIEW intent. startedActivities empties the application's queue of started intents on each
 * call, so each check sees only the starts since the one before.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.jallenex.cxmobile.lrp.R
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.StartFlow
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
import stubs.backend.AppBackend

/** The transition web page: its close icon asks whether to leave; app-store links leave the web view. */
@RunWith(RobolectricTestRunner::class)
class TransitionWebActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()


    @Before
    fun setUp() {
    }

    /**
     * setup runs the activity through create, start and resume, so each test gets a fresh resumed
     * activity with EXTRA_URL set.
     */
    private fun open() = Robolectric.buildActivity(TransitionWebActivity::class.java,
        Intent(context, TransitionWebActivity::class.java).putExtra(CxWebViewActivity.EXTRA_URL, "https://www.example.com/transition"))
        .setup().get()

    @Test
    fun closeAsksAndLeavingGoesHome() {
        AppBackend.loadTexts(context) // the dialog's buttons have their words
        val activity = open()
        StartFlow.tap(activity.findViewById(R.id.ivClose))
        // This list is expected to be empty, and reading it also clears the queue, so the next
        // check counts only what the primary button starts.
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).secondaryButton)
        assertEquals(emptyList<String>(), startedActivities())
        StartFlow.tap(activity.findViewById(R.id.ivClose))
        StartFlow.tap((ShadowDialog.getLatestDialog() as CxBlurDialog).primaryButton)
        // The primary button starts exactly one activity, the start screen, compared by class
        // name.
        assertEquals(listOf(START_SCREEN), startedActivities())
    }

    @Test
    fun onlyExternalLinksLeaveTheWebView() {
        val activity = open()
        val webView = WebView(activity)
        // False means the web view loads the page itself, and the activity then has no started
        // intent.
        assertFalse(activity.cxWebViewClient!!.shouldOverrideUrlLoading(webView, "https://www.example.com/next"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // True means the client has taken the link over: the activity starts an ACTION_VIEW intent
        // whose data is the same URI.
        assertTrue(activity.cxWebViewClient!!.shouldOverrideUrlLoading(webView, "market://details?id=app"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=app", started.dataString)
    }
}

/** The app's start screen: the manifest's launcher activity, where AppRouterImpl's launch goes. */
private const val START_SCREEN = "com.jallenex.mobile.activities.SplashScreenActivity"

/** The activities started since the last look, by class name. */
private fun startedActivities(): List<String?> = generateSequence {
    // Each call removes one intent and returns null once none is left; generateSequence stops at
    // that first null, so the list holds every intent since the last call.
    org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}.map { it.component?.className }.toList()
