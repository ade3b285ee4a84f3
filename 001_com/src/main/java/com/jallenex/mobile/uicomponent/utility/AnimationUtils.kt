/*
 * The design system's shared animations: the default fade in and out, and the scale a pressed
 * component shrinks to.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

object AnimationUtils {
    private const val DEFAULT_DURATION = 300
    private const val PRESSED_SCALE = 0.95f

    fun getDefaultFadeIn(duration: Int = DEFAULT_DURATION, easing: Easing = FastOutSlowInEasing): EnterTransition =
        fadeIn(tween(duration, easing = easing))

    fun getDefaultFadeOut(duration: Int = DEFAULT_DURATION, easing: Easing = FastOutSlowInEasing): ExitTransition =
        fadeOut(tween(duration, easing = easing))

    /** The scale of a pressable component: shrunk while pressed, back to full size on release. */
    @Composable
    fun rememberPressAnimation(isPressed: Boolean): State<Float> =
        animateFloatAsState(if (isPressed) PRESSED_SCALE else 1f, label = "PressAnimation")

    /** Runs the animator on the view, calling startAction as it starts and endAction once it ends. */
    fun animatorRun(animator: Animator, view: View, startAction: () -> Unit = {}, endAction: () -> Unit = {}) {
        animator.removeAllListeners()
        animator.setTarget(view)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = startAction()
            override fun onAnimationEnd(animation: Animator) = endAction()
        })
        animator.start()
    }
}
