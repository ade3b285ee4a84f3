/*
 * Helpers the olss screens share: form values kept between visits (the last booking reference or
 * e-ticket number, in the app's preferences) and the check that an api success carries data.
 */
package com.jallenex.mobile.olss.utils

import android.content.Context
import action.ActionPayload
import com.jallenex.mobile.core.helper.AppPreferences
import events.ApiSuccessEvent

object ApiUtils {

    /** The check-in service's base URL, as the travel-document scan hands it on. */
    val baseUrl: String get() = app.network.util.UrlUtil.buildUrl(ActivityTracker.appContext, "bff-olci-", "olci-mobile/")

    fun getCachedValue(context: Context, key: String): String? = AppPreferences(context).get(key)

    /** A success whose data is the server's error list. */
    fun hasError(event: ApiSuccessEvent): Boolean =
        (event.data as? com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel)?.errors?.isNotEmpty() == true

    /** A success with no payload, or an action payload without data, holds nothing to show. */
    fun isInvalidResponse(event: ApiSuccessEvent): Boolean {
        val payload = event.payload
        return payload == null || (payload is ActionPayload && payload.data == null)
    }
}
