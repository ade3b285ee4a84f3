package com.jallenex.mobile.home.customerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The home booking card list: a horizontal list that settles on one card at a time and reports
 * the card it settles on, and its scroll state, to pageChangeListener.
 */
class CxHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var pageChangeListener: PageChangeListener? = null

    private val snapHelper = PagerSnapHelper()
    private var snapPosition = NO_POSITION

    init {
        snapHelper.attachToRecyclerView(this)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        pageChangeListener?.onPageScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            val snapView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return
            val position = getChildAdapterPosition(snapView)
            if (position != NO_POSITION && position != snapPosition) {
                snapPosition = position
                pageChangeListener?.onPageSelected(position)
            }
        }
    }

    /** Scrolls to the card at position, starting slowly and speeding up. */
    fun smoothScrollToPage(position: Int) {
        val target = layoutManager?.findViewByPosition(position)
        if (target == null) {
            smoothScrollToPosition(position)
            return
        }
        val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager!!, target) ?: return
        smoothScrollBy(distance[0], distance[1], QuadraticInterpolator())
    }
}
