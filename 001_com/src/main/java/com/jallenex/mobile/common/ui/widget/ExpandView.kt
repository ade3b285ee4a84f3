/*
 * Shows or hides one inflated child by fading the whole frame in or out. expand and collapse
 * record the target state and start the matching animation. Each animation's end listener sets the
 * final visibility. setExpand acts only on a real change and goes through applyExpandState, and
 * setContentView replaces the single child.
 */
package com.jallenex.mobile.common.ui.widget

import android.content.Context
import com.jallenex.mobile.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

class ExpandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private var expandAnimation: Animation? = null
    private var collapseAnimation: Animation? = null
    private var expanded: Boolean = false

    init {
        initAnimations()
    }

    private fun initAnimations() {
        expandAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        expandAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        collapseAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // Because expanded starts false, construction always starts the fade-out, so the view
        // becomes INVISIBLE once that animation ends.
        applyExpandState()
    }

    private fun applyExpandState() {
        if (expanded) {
            expand()
        } else {
            collapse()
        }
    }

    fun collapse() {
        expanded = false

        // Cancels any fade still running so that only the newest one plays.
        clearAnimation()
        startAnimation(collapseAnimation)
    }

    fun expand() {
        expanded = true

        clearAnimation()
        startAnimation(expandAnimation)
    }

    fun setContentView(viewId: Int) {
        // With a null parent the inflated root takes no layout params from its XML, so addView
        // gives it FrameLayout defaults.
        val view = LayoutInflater.from(context).inflate(viewId, null)
        if (view != null) {
            removeAllViews()
            addView(view)
        }
    }

    fun setExpand(isExpand: Boolean) {
        // A call with the current state does nothing, so a running fade is not restarted.
        if (expanded != isExpand) {
            expanded = isExpand
            applyExpandState()
        }
    }
}
