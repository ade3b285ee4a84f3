package com.jallenex.mobile.module.viewBooking.fragment

import listitem.BookingListItem

/** Told which row of the list bottom sheet (CommonListBottomSheetFragment) was tapped. */
interface OnItemClickListener {
    fun onItemClick(item: BookingListItem)
}
