/*
 * Once a count animation finishes, this writes the exact target value into the TextView. The final
 * text then shows the target, whatever value was on screen before. The other callbacks do nothing.
 */
package com.jallenex.mobile.module.home.activity

import android.animation.Animator
import android.widget.TextView
import com.jallenex.cxmobile.lrp_profile_aos.extension.formatNumber
import java.util.Locale

class CountAnimatorListener(
    private val textView: TextView,
    private val targetValue: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // Locale.US makes sure the digits are plain ASCII before formatNumber applies its own
        // formatting.
        val punchTotal: String = String.format(Locale.US, "%d", targetValue)
        textView.text = formatNumber(punchTotal)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
