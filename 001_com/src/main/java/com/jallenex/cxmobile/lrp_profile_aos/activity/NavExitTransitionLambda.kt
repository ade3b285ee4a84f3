/*
 * Exit transition for navigation destinations, kept as one shared function object: the outgoing
 * screen slides out of its container.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavExitTransitionLambda : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(It: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The direction comes from SlideDirection.Left, matching
        // NavEnterTransitionLambda, and tween(700) makes the slide last 700 milliseconds.
        return It.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
    }
}
