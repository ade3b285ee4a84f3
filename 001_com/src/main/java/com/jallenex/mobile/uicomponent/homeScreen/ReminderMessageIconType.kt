package com.jallenex.mobile.uicomponent.homeScreen

import com.jallenex.mobile.uicomponent.R

/** The predefined icons of a reminder card, each with its drawable; PLACEHOLDER shows while a URL icon loads or fails. */
enum class ReminderMessageIconType(val iconImageId: Int) {
    SEAT(R.drawable.seat_available),
    PLACEHOLDER(R.drawable.img_placeholder)
}
