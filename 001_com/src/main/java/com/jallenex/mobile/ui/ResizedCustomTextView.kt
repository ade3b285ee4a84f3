/*
 * A CustomTextView whose measured width shrinks to its widest laid-out line, so wrapped text
 * leaves no blank strip on the right.
 */
package com.jallenex.mobile.ui

import android.content.Context
import android.text.Layout
import android.util.AttributeSet

import com.jallenex.mobile.uicomponent.CustomTextView

import kotlin.math.ceil

open class ResizedCustomTextView : CustomTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns the largest line width, or 0 when there are no lines. For example, widths 40.5, 72.2
     * and 30 give 72.2.
     */
    private fun measureMaxLineWidth(layout: Layout): Float {
        val lines = layout.lineCount
        return (0 until lines)
            .map {
                layout.getLineWidth(it)
            }
            .fold(0f) { left, right -> right.coerceAtLeast(left) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This must follow super.onMeasure, which builds the layout for the current text. The
        // height is kept and the width is rounded up, so 72.2 becomes 73.
        setMeasuredDimension(
            ceil(measureMaxLineWidth(layout)).toInt() + compoundPaddingLeft + compoundPaddingRight,
            measuredHeight
        )
    }
}
