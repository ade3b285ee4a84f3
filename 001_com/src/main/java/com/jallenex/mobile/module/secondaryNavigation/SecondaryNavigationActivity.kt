/*
 * Hosts the secondary navigation Compose screen, where a back press finishes this activity and
 * then navigates through AppRouter. Page tracking is switched off: trackPage is empty even though
 * getPageInfo returns a value.
 */
package com.jallenex.mobile.module.secondaryNavigation

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

class SecondaryNavigationActivity: TLPlatformActivity() {

    private fun registerBackHandler(context: Context) {
        // Created enabled and tied to this activity as lifecycle owner, so it handles every back
        // press while the activity is alive.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
                // The context is this same activity, passed in from onCreate, and finish has only
                // been requested at this point.
                Router.get(AppRouter::class.java).navigate(context)
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun getPageTrackingInfo(): TrackingInfo {
        return TrackingInfo("SECONDARYNAVIGATION", "GENERAL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        registerBackHandler(this)
        setContent {
            SecondaryNavigationScreen()
        }
    }

    override fun revertSystemWindowInsetsPadding(): Boolean = true

    override fun shouldApplyCustomSystemWindowInsetsPadding(): Boolean = true

    /**
     * Left empty, so no page tracking call is made from here.
     */
    override fun trackPage() {}
}
