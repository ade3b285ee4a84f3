/*
 * Checks the offline page's Retry and close buttons against a network state set on Robolectric's
 * ConnectivityManager shadow. Retry with no connection leaves the page open; once the network is
 * set to connected, Retry finishes the page with RESULT_OK. A second instance closed with the
 * close icon ends with RESULT_CANCELED.
 */
package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.OfflineBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import com.jallenex.mobile.StartFlow

/** The offline page the lounge, booking and seat screens open for a result: Retry closes it only once the network is back. */
@RunWith(RobolectricTestRunner::class)
class OfflineActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Sets the active network to a Wi-Fi NetworkInfo whose detailed state, connected flag and
     * state all follow the argument, so every field the page might read agrees.
     */
    private fun network(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, connected, state))
    }

    @Test
    fun retryWaitsForTheNetworkAndCloseCancels() {
        // Set before setup, so the page starts while offline.
        network(false)
        val page = Robolectric.buildActivity(OfflineActivity::class.java).setup().get()
        val retry = DataBindingUtil.findBinding<OfflineBinding>(page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!.btnRetry
        StartFlow.tap(retry)
        assertFalse(page.isFinishing)

        network(true)
        StartFlow.tap(retry)
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // A fresh instance, since the first one is already finishing; the network is still
        // connected here, so close cancels even with a network present.
        val other = Robolectric.buildActivity(OfflineActivity::class.java).setup().get()
        StartFlow.tap(other.findViewById(R.id.ivClose))
        // Only the result code is checked on this path, not that the page finishes.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }
}
