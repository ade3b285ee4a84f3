/*
 * The entry points of the trip planning insurance page (where the customer opened it from) and
 * the page's url marked with its entry point.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.helper

import android.content.Context
import android.net.Uri
import com.jallenex.mobile.handlers.LocalizedStrings

object TripPlanningInsuranceEpHelper {

    enum class EntryPoint(val code: String) {
        QUICK_LINK("quicklink"),
        STAY_UP_TO_DATE("stayuptodate"),
        TRAVEL_TOOL("traveltool")
    }

    /** The insurance page's url (from the localized content) with the entry point as its "ep" parameter. */
    @JvmStatic
    fun buildEntryPointUrl(context: Context, entryPoint: EntryPoint): String =
        Uri.parse(LocalizedStrings.getString("tripPlanningInsurance.url")).buildUpon()
            .appendQueryParameter("ep", entryPoint.code).build().toString()
}
