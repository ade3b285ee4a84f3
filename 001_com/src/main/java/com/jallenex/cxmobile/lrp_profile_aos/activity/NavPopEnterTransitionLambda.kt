/*
 * Enter transition used when the back stack is popped: the screen being returned to slides into
 * its container.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavPopEnterTransitionLambda : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(It: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The direction comes from SlideDirection.Right, not the Left used by the forward
        // transitions, and tween(700) makes the slide last 700 milliseconds.
        return It.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
    }
}
