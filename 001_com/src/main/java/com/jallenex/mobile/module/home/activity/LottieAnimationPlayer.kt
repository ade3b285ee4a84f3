/*
 * Starts playback on the given Lottie view and leaves its repeat settings as they are.
 */
package com.jallenex.mobile.module.home.activity

import com.airbnb.lottie.LottieAnimationView

object LottieAnimationPlayer {
    fun play(view: LottieAnimationView) {
        view.playAnimation()
    }
}
