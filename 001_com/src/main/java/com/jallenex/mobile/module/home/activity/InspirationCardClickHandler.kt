/*
 * Handles a tap on a travel inspiration card, acting as a plain () -> Unit click callback. It
 * first opens the card's web URL in CxWebViewActivity from the home fragment. It then reports the
 * click to analytics with the card's position and the total number of cards in the current
 * inspiration state.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Intent
import androidx.compose.runtime.State
import analytics.AnalyticsTracker
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.olss.activities.OLSSWebViewActivity
import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import com.jallenex.mobile.services.promotionService.dataModel.InspirationModel
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import tracking.TrackingCodeBuilder

class InspirationCardClickHandler(
    private val fragment: HomeScreenRevampFragment,
    private val item: InspirationItemModel,
    private val index: Int,
    private val dataState: State<InspirationModel>
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // Removes every occurrence of that substring from the URL. A null webUrl becomes an empty
        // string, and the activity is still launched.
        val webUrl = item.webUrl?.replace("-t0.ete", "") ?: ""
        val intent: Intent = CxWebViewActivity.newIntent(
            context,
            "",
            true,
            true,
            true,
            webUrl,
            null,
            false,
            OLSSWebViewActivity::class.java,
            null,
            null,
            null,
            null,
            CentricLoginActivity::class.java
        )
        fragment.startActivity(intent)
        // Analytics positions are 1-based, so index 0 is reported as 1. A null inspiration list
        // reports a total of 0.
        val current = index + 1
        val count = dataState.value.inspirationList?.size ?: 0
        val code = LocalizedStrings.getLocalizedString("newHomescreen.inspiration.SPcode")
        AnalyticsTracker.trackCardClick(
            "TRAVEL_INSPIRATION_CARD",
            current,
            count,
            TrackingCodeBuilder.build(code, AnalyticsTracker.getParameter()),
            pageName = fragment.pageName
        )
    }
}
