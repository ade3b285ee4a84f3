package com.jallenex.cxmobile.lrp.utils.extension

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.jallenex.cxmobile.lrp.utils.LoadingStateChecker
import kotlinx.coroutines.delay

/** Scrolls the pager to [item] by a fake drag that lasts [duration] ms (the plain scroll's speed is fixed). */
fun ViewPager2.setCurrentItemWithDuration(item: Int, duration: Long) {
    val pages = item - currentItem
    if (pages == 0 || width == 0) {
        setCurrentItem(item, false)
        return
    }
    val distance = pages * width
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            val value = it.animatedValue as Int
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: android.animation.Animator) { beginFakeDrag() }
            override fun onAnimationEnd(animation: android.animation.Animator) { endFakeDrag() }
        })
        start()
    }
}

/** Turns the pager to [page] over [duration] ms once the screen no longer shows its loading view. */
suspend fun ViewPager2.smoothScrollToPage(page: Int, duration: Long, loadingStateChecker: LoadingStateChecker) {
    while (loadingStateChecker.isLoading()) delay(LOADING_POLL_MS)
    setCurrentItemWithDuration(page, duration)
}

private const val LOADING_POLL_MS = 100L
