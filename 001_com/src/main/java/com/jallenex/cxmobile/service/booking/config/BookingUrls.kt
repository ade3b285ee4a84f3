package com.jallenex.cxmobile.service.booking.config

import android.content.Context
import app.network.util.UrlUtil

/** Base URL of the manage-booking services (booking detail and summary). */
object BookingUrls {
    private const val MMB_SIT = "bff-mmb-"
    private const val MMB_API_PREFIX = "mmb-mobile/"

    @JvmStatic
    fun getBookingUrl(context: Context): String = UrlUtil.buildUrl(context, MMB_SIT, MMB_API_PREFIX)
}
