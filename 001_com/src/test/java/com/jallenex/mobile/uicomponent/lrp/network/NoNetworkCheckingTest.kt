package com.jallenex.mobile.uicomponent.lrp.network

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.basePresentation.BaseActivity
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
    class HostActivity : BaseActivity() {
        override fun trackPage() {}
    }

    private val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!

    private fun online() {
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    private fun offline() = shadowOf(cm).setActiveNetworkInfo(null)

    @Test
    fun aServiceCallRunsOnlineAndOpensTheOfflinePageWithItsThemeOffline() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var calls = 0
        online()
        with(LrpNetworkUtils) { activity.callServiceWithNetworkChecking { calls++ } }
        assertEquals(1, calls)
        assertNull(shadowOf(activity).nextStartedActivity)

        offline()
        with(LrpNetworkUtils) { activity.callServiceWithNetworkChecking { calls++ } }
        assertEquals(1, calls)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(NoNetworkConnectionActivity::class.java.name, page.component!!.className)
        assertEquals("CXMOBILE", page.getStringExtra(NoNetworkConnectionActivity.IntentKey.CX_THEME.name))
    }

    @Test
    fun theOfflinePageResultDecidesWhetherTheCallIsRetried() {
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
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        offline()
        var calls = 0
        var dismissed = 0
        activity.checkNetworkAndCallService(allowRetry = true, onDismissNoConnectionPage = { dismissed++ }) { calls++ }
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NoNetworkConnectionActivity.REQUEST_CODE, page.requestCode)
        assertEquals(true, page.intent.getBooleanExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, false))
        shadowOf(activity).receiveResult(page.intent, NoNetworkConnectionActivity.RESULT_RETRY, null)
        assertEquals(1, calls)

        activity.checkNetworkAndCallService(allowRetry = true, onDismissNoConnectionPage = { dismissed++ }) { calls++ }
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, NoNetworkConnectionActivity.RESULT_DISMISS, null)
        assertEquals(1, calls)
        assertEquals(1, dismissed)

        activity.checkNetworkAndCallService(autoResume = false) { calls++ }
        val noRetry = shadowOf(activity).nextStartedActivityForResult
        assertEquals(false, noRetry.intent.getBooleanExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, true))
        shadowOf(activity).receiveResult(noRetry.intent, NoNetworkConnectionActivity.RESULT_NETWORK_RESUME_AUTO_RETRY, null)
        assertEquals(1, calls)
    }
}
