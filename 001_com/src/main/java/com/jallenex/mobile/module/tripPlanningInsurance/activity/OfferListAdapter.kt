/*
 * The insurance offer list the trip planning insurance screen opens: its page url, set by the view
 * model's Update event, shown in the in-app web view on the Open event.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.activity

import android.app.Activity
import com.jallenex.mobile.uicomponent.CxWebViewActivity

object OfferListAdapter {
    private var offerListUrl = ""

    fun update(url: String) {
        offerListUrl = url
    }

    /** Nothing opens before a url is set. */
    fun open(activity: Activity) {
        if (offerListUrl.isEmpty()) return
        activity.startActivity(CxWebViewActivity.newIntent(activity, offerListUrl))
    }
}
