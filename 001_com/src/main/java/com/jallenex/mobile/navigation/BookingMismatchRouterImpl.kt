package com.jallenex.mobile.navigation

import android.app.Activity
import android.content.Intent
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity
import destinations.BookingMismatchDestination

/**
 * The booking list that a manage-booking screen leaves for when its booking is not (or no longer)
 * the one asked for: the booking summary, as the drawer's My Trips opens it.
 */
class BookingMismatchRouterImpl : BookingMismatchDestination {

    override fun navigate(activity: Activity) {
        activity.startActivity(Intent(activity, BookingSummaryActivity::class.java))
    }

    override fun navigate(activity: Activity, bookingCompoundKey: String) = navigate(activity)
}
