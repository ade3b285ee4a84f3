package com.jallenex.cxmobile.lrp.viewmodel

/** The page shown once a booking is added to the member's account (its message comes with the intent). */
class BookingAddedViewModel : LrpBaseViewModel()
