/*
 * Grid of card icons that measures to its full content height instead of scrolling, with scroll
 * bars, fading edges and the touch highlight turned off.
 */
package com.jallenex.mobile.payment.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.GridView
import androidx.core.content.ContextCompat
import com.jallenex.mobile.uicomponent.R

class CardIconGridView : GridView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * AT_MOST with Int.MAX_VALUE shr 2 lets the grid grow to fit all its rows; the shift keeps the
     * size within the bits below the MeasureSpec mode bits.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // set a non-scrollable height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        isVerticalFadingEdgeEnabled = false
        // A transparent cache hint and selector mean no colored background appears behind items or
        // on pressed ones.
        cacheColorHint = ContextCompat.getColor(context, R.color.transparent)
        selector = ColorDrawable(ContextCompat.getColor(context, R.color.transparent))
    }
}
