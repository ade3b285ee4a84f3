/*
 * Launches IFECatalogActivity through Robolectric the way the drawer does. It checks the title,
 * the URL its web view loads, the page-view event sent to analytics and the back control. The
 * ENABLE_BACK extra decides both whether the back icon is shown and whether a back press finishes
 * the activity; without the extra, both are off. Texts are loaded before each test because the
 * title and the page it opens come from them.
 */
package com.jallenex.mobile.ifecatalog.presentation

import android.content.Intent
import android.view.View
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.utils.TealiumTracker
import com.tealium.library.Tealium
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend

/** The in-flight catalogue, opened as the navigation drawer opens it: the page its labels name, back shown and allowed only when the launch says so. */
@RunWith(RobolectricTestRunner::class)
class IFECatalogActivityTest {
    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    /**
     * A null enableBack leaves the extra out entirely, so the activity's own default applies;
     * setup() takes the activity through create, start and resume.
     */
    private fun open(enableBack: Boolean?): IFECatalogActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), IFECatalogActivity::class.java)
        if (enableBack != null) intent.putExtra(IFECatalogActivity.ENABLE_BACK, enableBack)
        return Robolectric.buildActivity(IFECatalogActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheCataloguePageAndLeavesItOnlyWhenTheLaunchEnablesBack() {
        val fromDrawer = open(true)
        assertEquals("Shop on board", fromDrawer.findViewById<TextView>(com.jallenex.mobile.R.id.tvTitle)!!.text.toString())
        val page = fromDrawer.findViewById<CXWebView>(R.id.ifeCatalogView)!!.webView
        assertEquals("https://catalogue.example.com/shop", shadowOf(page).lastLoadedUrl)
        assertEquals(View.VISIBLE, fromDrawer.findViewById<View>(com.jallenex.mobile.R.id.ivBack)!!.visibility)
        // The page view goes through the tracker the application gives AppCore, to the analytics library.
        assertEquals("ife catalog", Tealium.getInstance(TealiumTracker.getInstanceName()).dispatches.last().get("tealium_event"))
        // Tapping the visible icon finishes the activity because this launch enabled back.
        StartFlow.tap(fromDrawer.findViewById<View>(com.jallenex.mobile.R.id.ivBack)!!)
        assertTrue(fromDrawer.isFinishing)

        val locked = open(null)
        assertEquals(View.GONE, locked.findViewById<View>(com.jallenex.mobile.R.id.ivBack)!!.visibility)
        // With back not enabled, the system back press is ignored and the activity keeps running.
        locked.onBackPressed()
        assertFalse(locked.isFinishing)
    }
}
