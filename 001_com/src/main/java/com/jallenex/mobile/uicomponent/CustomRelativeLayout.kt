/*
 * The overlay dialog's box: a RelativeLayout no taller than its maximum height (pixels) or than its
 * maximum ratio of the screen height, whichever is set and smaller.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class CustomRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    private var maxHeight = 0f
    private var maxRatio = 0f

    fun setLayoutMaxHeight(maxHeight: Float) {
        this.maxHeight = maxHeight
        requestLayout()
    }

    fun setLayoutMaxRatio(maxRatio: Float) {
        this.maxRatio = maxRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val limits = listOf(maxHeight, maxRatio * resources.displayMetrics.heightPixels).filter { it > 0f }
        if (limits.isEmpty()) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(limits.min().toInt(), MeasureSpec.AT_MOST))
    }
}
