/*
 * Builds a row of square dots, each 8dp wide with an 8dp end margin, and colours the one at the
 * current position white and the rest gray; rebuilding the row keeps the stored position.
 */
package com.jallenex.cxmobile.lrp.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A row of dots, one per section of a flow; the current one is filled. */
class SectionIndicatorView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var currentPosition = 0
        private set

    fun setDotCount(count: Int) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) { addView(View(context), LayoutParams(size, size).apply { marginEnd = size }) }
        // Reapplies the stored position so a rebuilt row keeps its highlight; a position past the
        // new count leaves every dot gray.
        setCurrentPosition(currentPosition)
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        for (i in 0 until childCount) getChildAt(i).setBackgroundColor(if (i == position) Color.WHITE else Color.GRAY)
    }
}
