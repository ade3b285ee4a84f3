/*
 * Ends a count-up animation by writing the exact target number into the text view, formatted by
 * formatNumberText.
 */
package com.jallenex.mobile.module.home.activity

import android.animation.Animator
import android.widget.TextView
import com.jallenex.cxmobile.lrp_profile_aos.extension.formatNumberText
import java.util.Locale

/** 動畫結束時將 textView 設為目標數字（經 formatNumberText 格式化）。 */
internal class CountUpEndListener(
    private val textView: TextView,
    private val targetValue: Int,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Locale.US keeps the digits ASCII before formatting, so 12500 always enters
        // formatNumberText as "12500". Android also calls onAnimationEnd after a cancel, so a
        // cancelled animation still shows the target.
        textView.text = formatNumberText(String.format(Locale.US, "%d", targetValue))
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
