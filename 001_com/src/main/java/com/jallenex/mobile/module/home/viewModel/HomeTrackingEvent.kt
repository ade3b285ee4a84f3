package com.jallenex.mobile.module.home.viewModel

/** The home screen's sections as the section-click tracking names them (HomeTracker.trackSection takes the name). */
enum class HomeTrackingEvent {
    RECENT_SEARCH,
    UPCOMING_JOURNEY,
    TRENDING_DESTINATIONS,
    QUICK_LINKS,
    INFORMATION_CARDS,
    TRAVEL_INSPIRATION,
    MEMBERSHIP
}
