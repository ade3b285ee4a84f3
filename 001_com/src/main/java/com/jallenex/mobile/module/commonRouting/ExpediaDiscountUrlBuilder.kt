/* The hotels-discount page's url with the booking's flight values added as query parameters. */
package com.jallenex.mobile.module.commonRouting

import android.net.Uri

/**
 * Turns the url of the hotels-discount page into one that carries the booking's flight values.
 */
object ExpediaDiscountUrlBuilder {

    /**
     * Uri.Builder percent-encodes each value and keeps any query the url already has; the six
     * values always go in, in this order and even when empty, and bookingStatus is left out when
     * null.
     */
    @JvmStatic
    fun build(url: String, params: CommonRoutingUtils.ExpediaDiscountParams): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter("isFromMC", params.isFromMC.toString())
            .appendQueryParameter("outboundDateTime", params.outboundDateTime)
            .appendQueryParameter("originTla", params.originTla)
            .appendQueryParameter("returnStartDateTime", params.returnStartDateTime)
            .appendQueryParameter("destinationTla", params.destinationTla)
            .appendQueryParameter("bookingDateTime", params.bookingDateTime)
            .apply { params.bookingStatus?.let { appendQueryParameter("bookingStatus", it) } }
            .build().toString()
}
