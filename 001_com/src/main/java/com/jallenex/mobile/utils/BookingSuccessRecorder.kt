package com.jallenex.mobile.utils

import android.content.Context
import com.jallenex.mobile.core.CoreMultiDexApplication

/** Counts the bookings paid for on this device (the count the "total_successful_booking" event goes with). */
object BookingSuccessRecorder {
    private const val PREFERENCES = "booking_success"
    private const val KEY_TOTAL = "total_successful_booking"

    @JvmStatic
    fun record() {
        val preferences = CoreMultiDexApplication.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.edit().putInt(KEY_TOTAL, preferences.getInt(KEY_TOTAL, 0) + 1).apply()
    }
}
