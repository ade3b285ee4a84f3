package com.jallenex.mobile.home.event

/** Asks the home screen to reload its bookings. */
class HomeUpDateMmbEvent
