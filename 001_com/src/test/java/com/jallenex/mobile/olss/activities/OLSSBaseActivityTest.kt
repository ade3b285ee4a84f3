package com.jallenex.mobile.olss.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.basePresentation.ActivityHandlerProvider
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLActivityHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What every olss screen gets from its base: page view named from its tracking info, loading dialog and tear-down through the TL handler. */
@RunWith(RobolectricTestRunner::class)
class OLSSBaseActivityTest {
    class BackInfoPage : OLSSBaseActivity() {
        override fun getPageTrackingInfo() = TrackingInfo("MBP", "frmOlciSavedMBPBackInfo", "Back page")
    }

    @Test
    fun anOlssScreenTracksItsPageAndShowsLoadingThroughItsHandler() {
        val calls = mutableListOf<String>()
        ActivityHandlerProvider.instance = object : ActivityHandlerProvider.ActivityHandlerProviderInterface {
            override fun getActivityHandler(activity: Activity) = object : TLActivityHandler {
                override fun showLoadingDialog(title: String, message: String) { calls += "loading:$title" }
                override fun dismissLoadingDialog() { calls += "dismiss" }
                override fun cancelRequests() {}
                override fun resetState() {}
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
                override fun onCreate(bundle: Bundle?) {}
                override fun onDestroy() { calls += "destroy" }
                override fun onPause() {}
                override fun onResume() {}
                override fun onSetupHeader() {}
                override fun onStart() {}
                override fun onStop() {}
            }
        }
        val pages = mutableListOf<Any?>()
        val core = AppCore(EventTracker { code, data -> if (code == 0) pages += data["page.name"] }, object : UITracker {
            override fun mask(view: View) {}
            override fun unmask(view: View) {}
            override fun trackWebView(webView: WebView) {}
        }, RuntimeEnvironment.getApplication())
        core.setLocalizationModel(LocalizationModel(mapOf("common.loading" to "Loading")))
        val instance = AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val previous = instance.get(null)
        instance.set(null, core)
        try {
            val controller = Robolectric.buildActivity(BackInfoPage::class.java).setup()
            val page = controller.get()
            assertEquals(ProductType.Other, page.productType)
            assertEquals(listOf("APP/MBP/frmOlciSavedMBPBackInfo"), pages)

            page.setLoadingVisible(true)
            page.hideLoading()
            controller.destroy()
            assertEquals(listOf("loading:Loading", "loading:", "destroy"), calls)
        } finally {
            instance.set(null, previous)
        }
    }
}
