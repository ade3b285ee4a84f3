package com.jallenex.mobile.module.home.viewModel

/**
 * The tabs of the home screen's bottom navigation, in bar order; value is the tab's index, and the
 * name is its navigation route.
 */
enum class HomeTab(val value: Int) {
    HOME(0),
    BOOK(1),
    MY_TRIPS(2),
    PROFILE(3),
    TRAVEL_TOOLS(4)
}
