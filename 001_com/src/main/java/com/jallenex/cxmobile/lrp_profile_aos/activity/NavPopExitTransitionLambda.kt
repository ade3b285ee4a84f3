/*
 * Exit transition used when the back stack is popped: the screen being left slides out of its
 * container.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object NavPopExitTransitionLambda : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(It: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The direction comes from SlideDirection.Right, matching
        // NavPopEnterTransitionLambda, and tween(700) makes the slide last 700 milliseconds.
        return It.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
    }
}
