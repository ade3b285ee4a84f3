/*
 * A RecyclerView whose onInterceptTouchEvent always returns false. A gesture that starts on a
 * child is never taken over for this list's own scrolling, and everything else is standard
 * RecyclerView behaviour.
 */
package com.jallenex.mobile.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewInsideScrollingViewBehavior : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
