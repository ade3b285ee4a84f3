package com.jallenex.mobile.ifecatalog.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.basePresentation.ActivityHandlerInterface
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.uicomponent.CXWebView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import com.jallenex.mobile.core.tracking.UITracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The in-flight catalogue, opened as the navigation drawer opens it: the page its labels name, back shown and allowed only when the launch says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreMultiDexApplication::class)
class IFECatalogActivityTest {
    private val events = mutableListOf<Map<String, *>>()

    // AppCore takes one instance per process; this test registers its own, with a tracker it reads.
    private fun clearAppCore() = AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    @After
    fun tearDown() = clearAppCore()

    @Before
    fun setUp() {
        clearAppCore()
        AppCore.setInstance(AppCore(EventTracker { _, info -> events.add(info) }, object : UITracker {
            override fun mask(view: View) {}
            override fun unmask(view: View) {}
            override fun trackWebView(webView: WebView) {}
        }, RuntimeEnvironment.getApplication()))
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf(
            "ifecatalog.pageTitle" to "Shop on board", "ifecatalog.catalogUrl" to "https://catalogue.example.com/shop")))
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
    }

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
        assertEquals(mapOf("page_category" to "ife", "page_code" to "ifecatalog", "page_name" to "ife catalog"), events.last())
        fromDrawer.findViewById<View>(com.jallenex.mobile.R.id.ivBack)!!.performClick()
        assertTrue(fromDrawer.isFinishing)

        val locked = open(null)
        assertEquals(View.GONE, locked.findViewById<View>(com.jallenex.mobile.R.id.ivBack)!!.visibility)
        locked.onBackPressed()
        assertFalse(locked.isFinishing)
    }
}
