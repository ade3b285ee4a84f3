/* The sign-in state the home screen's tabs route by, and the tracking of a travel tool tap. */
package com.jallenex.mobile.utils

import analytics.AnalyticsTracker

/** A member signed in. */
fun isSignedIn(): Boolean = CxUtils.isSignedIn()

/** Logged in with a booking, not as a member. */
fun isGuest(): Boolean = CxUtils.isLoggedIn() && !CxUtils.isSignedIn()

/** A travel tool tap: its name, its place (from 1) and its section, on the travel tools sheet. */
fun trackTravelToolClick(name: String, position: Int, section: Int) {
    AnalyticsTracker.instance.trackAction("$name::$section::$position", "APP/GENERAL/TRAVEL-TOOLS-BOTTOM-SHEET")
}
