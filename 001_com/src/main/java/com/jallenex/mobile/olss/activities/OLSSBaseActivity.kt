/*
 * Base for OLSS screens: reports the product type as Other, opts in to custom system-window inset
 * padding, and sends a page view named from the view delegate.
 */
package com.jallenex.mobile.olss.activities

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingHelper
import com.jallenex.mobile.tl.uicomponent.ui.activities.ProductType
import com.jallenex.mobile.tl.uicomponent.ui.activities.TLBaseActivity

abstract class OLSSBaseActivity : TLBaseActivity() {

    override fun getProductType(): ProductType {
        return ProductType.Other
    }

    override fun shouldApplyCustomSystemWindowInsetsPadding(): Boolean {
        return true
    }

    /** What leaving the page does instead of closing it (back press runs it). */
    fun setOnExitAction(action: Runnable) {
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action.run()
        })
    }

    override fun trackPage() {
        TrackingHelper.sendPageView(this, TrackingHelper.pageName(getPageTrackingInfo()))
    }

    /** Whether the page pads its bottom by the navigation bar without recording it (the cabin preference page does). */
    open fun shouldApplyBottomSystemWindowInsetWithoutRecord(): Boolean = false
}
