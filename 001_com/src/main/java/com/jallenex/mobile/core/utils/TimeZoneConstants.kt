/*
 * Supplies the "GMT" time-zone id through getTimeZoneGmt.
 */
package com.jallenex.mobile.core.utils

object TimeZoneConstants {

    private val TAG = ArrayUtils::class.java.simpleName
    private var TIMEZONE_GMT = "GMT"


    fun getTimeZoneGmt(): String {
        return TIMEZONE_GMT
    }
}
