/*
 * Fills LiveData with localized notification text and a title for a booking class code and an
 * origin screen. When CxUtils.isYesOrB accepts the code, the YB reminder and sub-message are used
 * for any origin. Otherwise only the main message is set, chosen by origin, and it is "" for an
 * unknown origin. The title changes only for meal or seat origins.
 */
package com.jallenex.mobile.viewModel

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.utils.CxUtils

class UoFlightNotificationViewModel {

    val isUoBookingYBRbd = MutableLiveData<Boolean>()

    val notificationData = MutableLiveData<String>()
    val notificationSubData = MutableLiveData<String>()
    val title = MutableLiveData<String>()

    fun updateNotification(bookingRBD: String, UOFlightFrom: String) {

        // Setting value directly requires the caller to be on the main thread.
        isUoBookingYBRbd.value = CxUtils.isYesOrB(bookingRBD)

        // The value was assigned on the line above, so the !! reads that result.
        if (isUoBookingYBRbd.value!!) {
            notificationData.value = LocalizationLookup.getLocalizedLabel("mmb.meal.uo.YB.reminder.msg")
            notificationSubData.value = LocalizationLookup.getLocalizedLabel("mmb.meal.uo.YB.msg")
        } else {

            // notificationSubData is not touched in this branch and keeps any earlier value.
            notificationData.value =
                when (UOFlightFrom) {
                    "uoFlightFromMeal" -> {
                        LocalizationLookup.getLocalizedLabel("mmb.meal.uo.nonYB.reminder.msg")
                    }
                    "uoFlightFromSeat" -> {
                        LocalizationLookup.getLocalizedLabel("mmb.seat.uo.nonYB.reminder")
                    }
                    else -> ""
                }

        }

        // The title is left untouched for any other origin
        when (UOFlightFrom) {
            "uoFlightFromMeal" -> {
                title.value = LocalizationLookup.getLocalizedLabel("mmb.meal.title")
            }
            "uoFlightFromSeat" -> {
                title.value = LocalizationLookup.getLocalizedLabel("mmb.seat.title")
            }
        }
    }
}
