package com.jallenex.cxmobile.lrp.utils

import android.content.res.Resources
import android.view.View
import com.jallenex.cxmobile.lrp.databinding.SignUpActivityBinding2

/** The sign-up screen's header and title animations. */
object UiAnimationHelper {
    private const val DURATION = 333L

    /** Expands the app bar and scrolls the step back to its top. */
    fun resetLayoutState(binding: SignUpActivityBinding2) {
        binding.appbar.setExpanded(true, false)
        binding.colHolder.scrollTo(0, 0)
    }

    /** Ends running title animations: each title back in place and opaque. */
    fun resetViews(binding: SignUpActivityBinding2) {
        listOf(binding.textTitleAboveBar, binding.textTitleBelowBar, binding.textTitleBelowBarHolder).forEach {
            it.animate().cancel()
            it.translationX = 0f
            it.alpha = 1f
        }
    }

    /** [show] fades in; [hide] fades out first when [animateHide], else it goes at once. */
    fun crossfadeTitles(show: View, hide: View, animateHide: Boolean) {
        show.alpha = 0f
        show.visibility = View.VISIBLE
        show.animate().alpha(1f).setDuration(DURATION).start()
        if (animateHide) {
            hide.animate().alpha(0f).setDuration(DURATION).withEndAction { hide.visibility = View.GONE }.start()
        } else {
            hide.visibility = View.GONE
        }
    }

    /** Past half the scroll range the toolbar (with its own back arrow) shows and the floating arrow goes; before, the arrow fades out. */
    fun updateToolbarOnScroll(toolbar: View, back: View, offset: Float, range: Int) {
        val half = range / 2f
        if (offset > half) {
            toolbar.visibility = View.VISIBLE
            back.visibility = View.INVISIBLE
        } else {
            toolbar.visibility = View.INVISIBLE
            back.visibility = View.VISIBLE
            back.alpha = if (half > 0) 1 - offset / half else 1f
        }
    }

    /** The height of the system status bar (0 where the system names none). */
    fun statusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
