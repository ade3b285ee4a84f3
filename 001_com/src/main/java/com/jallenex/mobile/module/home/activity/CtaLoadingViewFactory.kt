/*
 * Builds a Lottie animation view that loads a bundled JSON asset and starts looping it right away,
 * so callers get an animation that is already running.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

object CtaLoadingViewFactory {
    operator fun invoke(context: Context): LottieAnimationView {
        // The view is built from the application context, not from the context that was passed in.
        return LottieAnimationView(context.applicationContext).apply {
            setAnimation("lottieAnimation/cta_new_loading_secondary.json")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
}
