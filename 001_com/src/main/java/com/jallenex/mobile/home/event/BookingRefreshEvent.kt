package com.jallenex.mobile.home.event

/** Posted after a booking's cached details are cleared, so the home booking list reloads. */
class BookingRefreshEvent
