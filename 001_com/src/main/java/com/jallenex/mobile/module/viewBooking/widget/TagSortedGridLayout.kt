/*
 * Sizes and places a ViewGroup's children in equal-width columns, filling each row from left to
 * right. onMeasure and onLayout walk the same index list from getVisibleLayoutIndices with the
 * same row-wrap rule, so the heights summed while measuring match the y offsets used when placing
 * children. displayOrderByTags, often set through the binding adapter, both changes child
 * visibility and fixes that index order. Every setter calls requestLayout, so any change leads to
 * a new measure and layout pass.
 */
package com.jallenex.mobile.module.viewBooking.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.ixtafen.cxmobile.R

/**
 * Lays out a fixed set of child views in a grid and shows/hides them according to [displayOrderByTags].
 *
 * Children are matched by the string in each child's [android.view.View.getTag]. When
 * [displayOrderByTags] is set, order of views in XML is ignored — only which tags are visible and
 * in which order they appear matters.
 *
 * After reordering, remaining items are assigned to grid cells in order (same row-major rule as
 * positions `0, 1, 2, …` for `spanCount` columns).
 */
class TagSortedGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Number of columns. */
    var spanCount: Int = 2
        set(value) {
            // Clamping to 1 keeps columnWidth from dividing by zero and makes sure the row-wrap
            // check can fire.
            field = value.coerceAtLeast(1)
            requestLayout()
        }

    /** Horizontal gap between cells, in px. */
    var horizontalSpacing: Int = 0
        set(value) {
            // Negative gaps are clamped to 0, so neighbouring cells never overlap.
            field = value.coerceAtLeast(0)
            requestLayout()
        }

    /** Vertical gap between rows, in px. */
    var verticalSpacing: Int = 0
        set(value) {
            field = value.coerceAtLeast(0)
            requestLayout()
        }

    /**
     * If null, children are laid out in XML order and their visibility is left unchanged. If non-null,
     * only children whose tag is listed are visible; layout order is taken from this list (first tag
     * gets slot 0, etc.).
     */
    var displayOrderByTags: List<String>? = null
        set(value) {
            // The list is stored before visibilities change, so the next layout pass reads the new
            // order; assigning null leaves every visibility as it is, so children hidden by an
            // earlier list stay hidden.
            field = value
            value?.let { tags ->
                when {
                    // An empty list hides every child, and getVisibleLayoutIndices returns no
                    // indices, so the measured height is only the vertical padding.
                    tags.isEmpty() -> {
                        for (i in 0 until childCount) {
                            getChildAt(i).visibility = GONE
                        }
                    }

                    else -> {
                        val inOrderSet = tags.toSet()
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            // Tags are compared as strings through toString(); a child with no tag
                            // is always hidden when a non-empty list is set.
                            val tag = child.tag?.toString()
                            val keep = tag != null && tag in inOrderSet
                            if (keep) {
                                // Only GONE children are switched to VISIBLE; a listed INVISIBLE
                                // child stays INVISIBLE but still takes a cell, because the layout
                                // loops skip only GONE.
                                if (child.visibility == View.GONE) {
                                    child.visibility = View.VISIBLE
                                }
                            } else {
                                child.visibility = View.GONE
                            }
                        }
                    }
                }
            }
            requestLayout()
        }

    init {
        // Each attribute falls back to the current field value and is assigned through its setter,
        // so XML values get the same clamping as values set in code.
        context.obtainStyledAttributes(attrs, R.styleable.TagSortedGridLayout)
            .apply {
                spanCount = getInt(R.styleable.TagSortedGridLayout_tagSorted_spanCount, spanCount)
                horizontalSpacing = getDimensionPixelSize(
                    R.styleable.TagSortedGridLayout_tagSorted_horizontalSpacing,
                    horizontalSpacing,
                )
                verticalSpacing = getDimensionPixelSize(
                    R.styleable.TagSortedGridLayout_tagSorted_verticalSpacing,
                    verticalSpacing,
                )
            }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only an EXACTLY width is used as given; AT_MOST and UNSPECIFIED both fall back to the
        // 200dp default.
        val widthSize = resolveWidth(widthMeasureSpec)
        val cellWidth = columnWidth(widthSize - paddingLeft - paddingRight)
        val contentHeight = measureContentHeight(cellWidth)
        // resolveSize lets an EXACTLY height override the summed rows and an AT_MOST height cap
        // them.
        val heightSize = View.resolveSize(contentHeight, heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentWidth = r - l - paddingLeft - paddingRight
        val cellWidth = columnWidth(contentWidth)
        // Each child gets the full cell width but keeps its own measured height, so shorter
        // children align to the top of their row.
        computePositions(cellWidth).forEach { (child, coords) ->
            child.layout(coords.x, coords.y, coords.x + cellWidth, coords.y + child.measuredHeight)
        }
    }

    private data class LayoutPosition(val x: Int, val y: Int)

    private fun resolveWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        return if (mode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            defaultMinWidthPx()
        }
    }

    /**
     * Example: content width 410, spanCount 3, spacing 8 gives (410 - 16) / 3 = 131 px per cell,
     * and the 1 px remainder from integer division stays as empty space.
     */
    private fun columnWidth(contentWidth: Int): Int {
        val spacingTotal =
            if (spanCount > 1) {
                horizontalSpacing * (spanCount - 1)
            } else {
                0
            }
        return (contentWidth - spacingTotal) / spanCount
    }

    private fun defaultMinWidthPx(): Int {
        // Adds 0.5 before truncating to round to the nearest pixel; at density 2.75 this gives 200
        // * 2.75 + 0.5 = 550.5, which becomes 550.
        return context.resources.displayMetrics.density.let { density -> (DEFAULT_MIN_WIDTH_DP * density + 0.5f).toInt() }
    }

    /**
     * A row is closed once it already holds spanCount items, adding its tallest child plus
     * verticalSpacing; for heights 40, 60, 30 with spanCount 2, spacing 10 and no padding, the
     * result is 60 + 10 + 30 = 100.
     */
    private fun measureContentHeight(cellWidth: Int): Int {
        var yOffset = paddingTop
        var rowHeight = 0
        var indexInRow = 0

        getVisibleLayoutIndices().forEach { index ->
            val child = getChildAt(index)
            // GONE children take no cell, so later children move up to fill the gap.
            if (child.visibility == View.GONE) return@forEach
            if (indexInRow >= spanCount) {
                yOffset += rowHeight + verticalSpacing
                indexInRow = 0
                rowHeight = 0
            }
            // Children are measured only here, so computePositions depends on the measuredHeight
            // values set in this pass.
            measureChild(child, cellWidth)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            indexInRow++
        }

        return yOffset + rowHeight + paddingBottom
    }

    /**
     * Repeats the row wrapping of measureContentHeight step for step but records top-left corners;
     * both loops must stay in step so that placed rows fit inside the measured height.
     */
    private fun computePositions(cellWidth: Int): List<Pair<View, LayoutPosition>> {
        val result = mutableListOf<Pair<View, LayoutPosition>>()
        var yOffset = paddingTop
        var rowHeight = 0
        var indexInRow = 0

        getVisibleLayoutIndices().forEach { index ->
            val child = getChildAt(index)
            if (child.visibility == View.GONE) return@forEach
            if (indexInRow >= spanCount) {
                yOffset += rowHeight + verticalSpacing
                indexInRow = 0
                rowHeight = 0
            }
            // Example: paddingLeft 16, cellWidth 128, spacing 8 and indexInRow 2 give x = 16 + 2 *
            // 136 = 288.
            val x = paddingLeft + indexInRow * (cellWidth + horizontalSpacing)
            result.add(child to LayoutPosition(x, yOffset))
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            indexInRow++
        }
        return result
    }

    /**
     * Gives every index in XML order when no list is set, none for an empty list, and otherwise
     * one index per tag that matches a child, dropping tags that match nothing.
     */
    private fun getVisibleLayoutIndices(): List<Int> {
        val tags = displayOrderByTags
        return when {
            tags == null -> {
                (0 until childCount).toList()
            }

            tags.isEmpty() -> {
                emptyList()
            }

            else -> {
                buildList {
                    tags.forEach { indexOfTag(it)?.let { idx -> add(idx) } }
                }
            }
        }
    }

    /**
     * Returns the first matching child, so a later child with the same tag never gets a cell.
     */
    private fun indexOfTag(tag: String): Int? {
        for (i in 0 until childCount) {
            if (getChildAt(i).tag?.toString() == tag) {
                return i
            }
        }
        return null
    }

    private fun measureChild(child: View, cellWidth: Int) {
        // Child width constrained to cell; height unconstrained
        val widthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        child.measure(widthSpec, heightSpec)
    }

    companion object {
        private const val DEFAULT_MIN_WIDTH_DP = 200

        /**
         * Binding null restores XML order without changing any child's visibility.
         */
        @BindingAdapter("displayOrderByTags")
        @JvmStatic
        fun applyDisplayOrderByTags(view: TagSortedGridLayout, tags: List<String>?) {
            view.displayOrderByTags = tags
        }
    }
}
