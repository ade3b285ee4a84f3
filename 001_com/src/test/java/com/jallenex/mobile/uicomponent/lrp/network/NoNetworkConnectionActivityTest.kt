/*
 * Launches NoNetworkConnectionActivity directly from an explicit Intent with auto-resume off and
 * checks its retry button. While the active network has no transport the page stays open; once
 * Wi-Fi is added it finishes with RESULT_RETRY.
 */
package com.jallenex.mobile.uicomponent.lrp.network

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class NoNetworkConnectionActivityTest {
    @Test
    fun theOfflinePageOpensFromItsIntentAndRetryOnlineReturnsRetry() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Capabilities with no transport type count as offline, so the page opens with its message
        // visible.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val intent = Intent(RuntimeEnvironment.getApplication(), NoNetworkConnectionActivity::class.java)
            .putExtra(NoNetworkConnectionActivity.IntentKey.IS_AUTO_RESUME.name, false)
            .putExtra(NoNetworkConnectionActivity.IntentKey.CX_THEME.name, "cxmobile")
        val page = Robolectric.buildActivity(NoNetworkConnectionActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvNoNetworkMessage)!!.visibility)

        // The retry control is found by position, as the fourth child of the message's parent, so
        // reordering that layout breaks this lookup.
        val retry = (page.findViewById<View>(R.id.tvNoNetworkMessage)!!.parent as ViewGroup).getChildAt(3)
        StartFlow.tap(retry)
        // While offline, a retry tap leaves the page open.
        assertFalse(page.isFinishing)

        // Changes the same capabilities object registered above, so the next check sees Wi-Fi
        // without registering it again.
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        StartFlow.tap(retry)
        assertTrue(page.isFinishing)
        assertEquals(NoNetworkConnectionActivity.RESULT_RETRY, shadowOf(page).resultCode)
    }
}
