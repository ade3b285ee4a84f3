/*
 * Navigates to a route after clearing the whole back stack, reusing the top destination if it
 * already matches and restoring any saved state for the target.
 */
@file:JvmName("NavControllerNavigationExtKt")

package com.jallenex.mobile.uicomponent.bottomNavigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

private fun popUpToInclusive(builder: PopUpToBuilder) {
    builder.inclusive = true
}

private fun applyNavOptions(navController: NavController, builder: NavOptionsBuilder) {
    // Popping up to the graph's own id, inclusive, leaves the new destination as the only stack
    // entry.
    builder.popUpTo(navController.graph.id, ::popUpToInclusive)
    builder.launchSingleTop = true
    builder.restoreState = true
}

fun NavController.navigateTo(route: String) {
    navigate(route) {
        applyNavOptions(this@navigateTo, this)
    }
}
