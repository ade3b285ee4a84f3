package com.jallenex.mobile.bindingadapters

import com.airbnb.lottie.LottieAnimationView
import com.jallenex.mobile.uicomponent.StatusBar

/** Static entry points the generated bindings call for the header's message ring (as StatusBar drives it). */
object ImageBindingAdapters {
    @JvmStatic
    fun setMessageState(view: LottieAnimationView, state: Long) {
        view.setAnimation("lottieAnimation/ring_shake.json")
        // With no message the ring rests at its first frame.
        if (state == StatusBar.NO_MSG) view.progress = 0f
    }

    @JvmStatic
    fun setNewMessageCount(view: LottieAnimationView, count: Int) {
        // StatusBarViewModel sets the count to 0 and then to the new count, so each refresh with new messages shakes the ring.
        if (count > 0) view.playAnimation()
    }
}
