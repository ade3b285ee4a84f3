/*
 * Wraps a single navigation-options call in a reusable object, so callers can pass it wherever a
 * NavOptionsBuilder lambda is expected.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.navigation.NavOptionsBuilder

// Navigation options used when navigating again to the current route
object PopBackStackLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.launchSingleTop = true
    }
}
