/*
 * Gives every NDC service object here the same booking base URL, built from a fixed prefix and
 * suffix.
 */
package com.jallenex.cxmobile.cxservicendc.api

import android.content.Context
import app.network.util.UrlUtil

object NdcBookingUrls {

    @JvmStatic
    fun getNdcBookingBaseUrl(context: Context): String {
        val ndcPrefix = "bff-ndcbooking-"
        val ndcSuffix = "mobile-ndcbooking/"
        // The prefix and suffix are local, so they cannot be reused outside this method.
        return UrlUtil.buildUrl(context, ndcPrefix, ndcSuffix)
    }
}
