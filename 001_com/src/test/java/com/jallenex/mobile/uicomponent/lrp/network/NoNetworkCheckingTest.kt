/*
 * Exercises the LrpNetworkUtils network gate under Robolectric by switching the shadowed
 * ConnectivityManager between a Wi-Fi network and no active network. The first test checks that a
 * service lambda runs only while online, and that going offline starts NoNetworkConnectionActivity
 * with a theme extra instead. The second drives checkNetworkAndCallService on SignInActivity
 * through the offline page's result codes. The third starts that page from the application
 * context. Each test builds its own activity, but all tests share the one ConnectivityManager in
 * cm, so online() or offline() must run before each check.
 */
package com.jallenex.mobile.uicomponent.lrp.network

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NoNetworkCheckingTest {
    /**
     * Fetched once per test instance from the Robolectric application; the !! fails construction
     * of the test if the service is missing.
     */
    private val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

    private fun online() {
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Attaches Wi-Fi transport capabilities to whatever network is currently active, and the
        // gate treats that as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    /**
     * Clearing the active network info gives the offline state that both tests rely on.
     */
    private fun offline() = shadowOf(cm).setActiveNetworkInfo(null)

    @Test
    fun aServiceCallRunsOnlineAndOpensTheOfflinePageWithItsThemeOffline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var calls = 0
        online()
        // with(LrpNetworkUtils) brings the extension into scope; while online the lambda runs once
        // and no activity is started.
        with(LrpNetworkUtils) { activity.callServiceWithNetworkChecking { calls++ } }
        assertEquals(1, calls)
        assertNull(shadowOf(activity).nextStartedActivity)

        offline()
        with(LrpNetworkUtils) { activity.callServiceWithNetworkChecking { calls++ } }
        // Still 1, because the lambda is skipped while offline.
        assertEquals(1, calls)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(NoNetworkConnectionActivity::class.java.name, page.component!!.className)
        // The extra is keyed by the enum constant's name; a plain AppCompatActivity is expected to
        // send CXMOBILE.
        assertEquals("CXMOBILE", page.getStringExtra(NoNetworkConnectionActivity.IntentKey.CX_THEME.name))
    }

    @Test
    fun theOfflinePageResultDecidesWhetherTheCallIsRetried() {
        // An app screen on the network-checking base (BaseActivity): the sign-in screen.
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        offline()
        var calls = 0
        var dismissed = 0
        // allowRetry lets the page's result rerun the call; the page is started for a result, so
        // the result code decides what happens next.
        activity.checkNetworkAndCallService(allowRetry = true, onDismissNoConnectionPage = { dismissed++ }) { calls++ }
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NoNetworkConnectionActivity.REQUEST_CODE, page.requestCode)
        assertEquals(true, page.intent.getBooleanExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, false))
        // RESULT_RETRY reruns the service lambda once, taking calls from 0 to 1.
        shadowOf(activity).receiveResult(page.intent, NoNetworkConnectionActivity.RESULT_RETRY, null)
        assertEquals(1, calls)

        activity.checkNetworkAndCallService(allowRetry = true, onDismissNoConnectionPage = { dismissed++ }) { calls++ }
        val again = shadowOf(activity).nextStartedActivityForResult
        // RESULT_DISMISS runs onDismissNoConnectionPage instead of the lambda, so calls stays at 1
        // and dismissed becomes 1.
        shadowOf(activity).receiveResult(again.intent, NoNetworkConnectionActivity.RESULT_DISMISS, null)
        assertEquals(1, calls)
        assertEquals(1, dismissed)

        // With autoResume false the IS_AUTO_RESUME extra is false, and even the auto-retry result
        // leaves calls at 1.
        activity.checkNetworkAndCallService(autoResume = false) { calls++ }
        val noRetry = shadowOf(activity).nextStartedActivityForResult
        assertEquals(false, noRetry.intent.getBooleanExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, true))
        shadowOf(activity).receiveResult(noRetry.intent, NoNetworkConnectionActivity.RESULT_NETWORK_RESUME_AUTO_RETRY, null)
        assertEquals(1, calls)
    }

    @Test
    fun theOfflinePageOpensFromTheApplicationContext() {
        val app = RuntimeEnvironment.getApplication()
        // The page is started from the Application rather than an activity and is still expected
        // to open.
        with(LrpNetworkUtils) { app.goToNoNetworkConnectionPage() }
        assertEquals(NoNetworkConnectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
