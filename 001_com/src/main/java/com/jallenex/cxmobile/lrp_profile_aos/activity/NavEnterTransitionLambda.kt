/*
 * Enter transition for navigation destinations, kept as one shared function object: the incoming
 * screen slides into its container.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavEnterTransitionLambda : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(It: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The direction comes from SlideDirection.Left, the same call
        // NavExitTransitionLambda uses, and tween(700) makes the slide last 700 milliseconds.
        return It.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
    }
}
