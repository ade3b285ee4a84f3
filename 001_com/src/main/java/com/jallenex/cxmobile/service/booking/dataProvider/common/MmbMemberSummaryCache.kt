/*
 * Keeps the member summary's expiry time and last update time stamp in the default
 * SharedPreferences and checks them against the TimeSynchronizer clock. Both values read as 0 when
 * they were never set. The clock is divided down to seconds (millis / 1000) before it is compared,
 * so the stored values are in seconds.
 */
package com.jallenex.cxmobile.service.booking.dataProvider.common

import android.content.Context
import android.preference.PreferenceManager

import androidx.core.content.edit

import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer

internal object MmbMemberSummaryCache {
    private val MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP = "MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP"
    private val MMB_MEMBER_SUMMARY_EXPIRY_TIME = "MMB_MEMBER_SUMMARY_EXPIRY_TIME"

    /**
     * The KTX edit block applies by default, so the write goes to disk asynchronously.
     */
    fun setExpiryTime(context: Context, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putLong(MMB_MEMBER_SUMMARY_EXPIRY_TIME, value)
        }
    }

    fun setLastUpdateTimeStamp(context:Context, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context).edit() {
            this.putLong(MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP, value)
        }
    }

    /**
     * Returns 0 when nothing was stored, and getTimestamp treats 0 as absent.
     */
    fun getLastUpdateTimeStamp(context: Context) : Long =
            PreferenceManager.getDefaultSharedPreferences(context).getLong(MMB_MEMBER_SUMMARY_LAST_UPDATE_TIME_STAMP, 0L)

    // compares the synchronized current time in seconds with the stored expiry time
    fun isExpired(context: Context) = (TimeSynchronizer.getInstance(context).currentTime.millis / 1000) > getExpiryTime(context)

    // falls back to the current time in seconds when no update time stamp is stored
    fun getTimestamp(context: Context) =
        (TimeSynchronizer.getInstance(context).currentTime.millis / 1000).let { currentTime ->
            getLastUpdateTimeStamp(context).takeIf { it != 0L }?.toString() ?: currentTime.toString()
        }

    /**
     * An unset expiry reads as 0, so isExpired is true for any positive current time, e.g. 1000 s
     * > 0.
     */
    fun getExpiryTime(context: Context) : Long =
            PreferenceManager.getDefaultSharedPreferences(context).getLong(MMB_MEMBER_SUMMARY_EXPIRY_TIME, 0L)
}
