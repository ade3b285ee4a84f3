/*
 * Animates a cursor view's background by revealing a clip layer. animateView installs the forward
 * or reverse layered drawable and starts a TimeAnimator. On each frame, onTimeUpdate raises that
 * clip layer's level until it reaches the drawable maximum of 10000, then cancels the animator.
 */
package com.jallenex.mobile.uicomponent

import android.animation.TimeAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Job

class BaseOtpInputDisplay(
    mContext: Context,
    var currentValue: String? = null,
    val textView: TextView,
    val cursorView: View,
    var maskJob: Job? = null
) : TimeAnimator.TimeListener {

    companion object {
        /**
         * The levels applied on successive frames are 0, 1600, ..., 9600, then 10000 after the
         * cap, and the frame that applies 10000 cancels the animator.
         */
        private const val LEVEL_INCREMENT = 1600
        private const val MAX_LEVEL = 10000
    }

    //the forward direction for background drawable
    private val layerDrawableForward =
        ContextCompat.getDrawable(mContext, R.drawable.bg_otp_animation) as LayerDrawable

    //the reverse direction for background drawable
    private val layerDrawableRev =
        ContextCompat.getDrawable(mContext, R.drawable.bg_otp_rev_animation) as LayerDrawable

    private var mClipDrawable: ClipDrawable? = null
    private var mCurrentLevel = 0
    private val mAnimator = TimeAnimator()

    init {
        mAnimator.setTimeListener(this)
    }

    private fun setDefaultAnimation(drawable: LayerDrawable) {
        cursorView.background = drawable
        val d = cursorView.background as LayerDrawable
        mClipDrawable = d.findDrawableByLayerId(R.id.clip_drawable) as ClipDrawable
    }

    fun animateView(isReverse: Boolean = false) {
        if (isReverse) {
            setDefaultAnimation(layerDrawableRev)
        } else {
            setDefaultAnimation(layerDrawableForward)
        }
        // The drawable is swapped on every call, but a running animation keeps its current level;
        // only a fresh start resets it to 0.
        if (!mAnimator.isRunning) {
            mCurrentLevel = 0
            mAnimator.start()
        }
    }

    override fun onTimeUpdate(animation: TimeAnimator?, totalTime: Long, deltaTime: Long) {
        // The level is applied before it is advanced, so the first frame shows level 0.
        mClipDrawable?.level = mCurrentLevel
        if (mCurrentLevel >= MAX_LEVEL) {
            mAnimator.cancel()
        } else {
            mCurrentLevel += LEVEL_INCREMENT
            mCurrentLevel = MAX_LEVEL.coerceAtMost(mCurrentLevel)
        }
    }
}
