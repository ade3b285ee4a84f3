/*
 * Measures the start and end slots first, then uses their widths to decide how wide the center
 * slot may be. All three are then placed vertically centered within the tallest height. Children
 * are found by layout id, so any slot may be missing and is treated as zero size.
 */
package com.jallenex.mobile.uicomponent.lumiBottomSheet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.comparisons.maxOf
import kotlin.comparisons.minOf

/**
 * Places the start and end items at the edges and keeps the center item horizontally
 * centered in the full width, limited to the space left free by the side items.
 */
internal object CenteredTitleTopBarPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets each side item take its natural size instead of being
        // stretched to the bar's minimum width or height.
        val childConstraints =
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
            )

        val startPlaceable =
            measurables
                .firstOrNull { it.layoutId == LAYOUT_ID_START }
                ?.measure(childConstraints)

        val startWidth = startPlaceable?.width ?: 0
        val startHeight = startPlaceable?.height ?: 0

        val containerWidth = constraints.maxWidth
        val halfContainerWidth = containerWidth / 2

        val endPlaceable =
            measurables
                .firstOrNull { it.layoutId == LAYOUT_ID_END }
                ?.measure(childConstraints)
        val endWidth = endPlaceable?.width ?: 0
        val endHeight = endPlaceable?.height ?: 0

        // The center width is twice the smaller free half, so the center item stays symmetric
        // about the middle. For example, with width 400, start 24 and end 100: half is 200,
        // min(176, 100) is 100, so the maximum width is 200. If a side item is wider than half the
        // bar, the result is clamped to 0.
        val centerConstraints =
            constraints.copy(
                minWidth = 0,
                maxWidth =
                    maxOf(
                        0,
                        minOf(halfContainerWidth - startWidth, halfContainerWidth - endWidth) * 2,
                    ),
            )
        val centerPlaceable =
            measurables
                .firstOrNull { it.layoutId == LAYOUT_ID_CENTER }
                ?.measure(centerConstraints)
        val centerWidth = centerPlaceable?.width ?: 0
        val centerHeight = centerPlaceable?.height ?: 0
        // constraints.minHeight is included, so the 24dp minimum from TopSection holds even when
        // every slot is shorter.
        val layoutHeight = maxOf(startHeight, centerHeight, endHeight, constraints.minHeight)

        // The bar always takes the full maxWidth, so the edge positions below are measured from
        // the container's width.
        return layout(containerWidth, layoutHeight) {
            placeTopBarItems(
                layoutHeight = layoutHeight,
                startPlaceable = startPlaceable,
                startHeight = startHeight,
                endPlaceable = endPlaceable,
                layoutWidth = containerWidth,
                endWidth = endWidth,
                endHeight = endHeight,
                centerPlaceable = centerPlaceable,
                centerWidth = centerWidth,
                centerHeight = centerHeight,
                placementScope = this,
            )
        }
    }

    private fun placeTopBarItems(
        layoutHeight: Int,
        startPlaceable: Placeable?,
        startHeight: Int,
        endPlaceable: Placeable?,
        layoutWidth: Int,
        endWidth: Int,
        endHeight: Int,
        centerPlaceable: Placeable?,
        centerWidth: Int,
        centerHeight: Int,
        placementScope: Placeable.PlacementScope,
    ) {
        val centerY = layoutHeight / 2
        with(placementScope) {
            startPlaceable?.let {
                // Each item is centered vertically. For example, with a layout height of 40 and a
                // start height of 24, the start item is placed at y 8.
                it.place(0, centerY - startHeight / 2)
            }
            endPlaceable?.let {
                it.place(layoutWidth - endWidth, centerY - endHeight / 2)
            }
            centerPlaceable?.let {
                // Continuing the example with width 400 and center 200, the center item starts at
                // x 100 and spans 100 to 300. That ends exactly where the 100-wide end item
                // begins, at 300.
                it.place(
                    (layoutWidth - centerWidth) / 2,
                    centerY - centerHeight / 2,
                )
            }
        }
    }
}
