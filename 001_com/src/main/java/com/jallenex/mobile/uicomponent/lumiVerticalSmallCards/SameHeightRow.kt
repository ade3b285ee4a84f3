/*
 * Lays out composable content in a row by subcomposing it twice. The first pass measures each
 * child only to find the largest height, which then serves as the minimum height for a second,
 * fresh measurement and as the row's height. The row's width sums each child's width plus the
 * spacing between neighbours, and children are placed left to right at y 0.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Places the children in a row, all measured with the height of the tallest child as minimum height.
 */
@Composable
fun SameHeightRow(
    spacing : Dp,
    content : @Composable () -> Unit
){
    SubcomposeLayout { constraints : Constraints ->
        val spaceValue = spacing.toPx()
        // First pass only finds the tallest child
        val testContentList = subcompose("test_content",content)
            .map {
                it.measure(constraints)
            }
        val maxHeight = testContentList.fold(0){ acc,placeable->
            acc.coerceAtLeast(placeable.height)
        }
        // A separate slot id keeps this second composition apart from the first-pass one.
        val msgInputPlaceableVerticalSameList = subcompose("content", content)
            .map {
                it.measure(constraints.copy(minHeight = maxHeight))
            }
        val msgInputPlaceableCount = msgInputPlaceableVerticalSameList.size
        // For example, widths 100, 50 and 70 with 8px spacing give 220 plus two gaps of 8,
        // which is 236. With no children, the gap count is clamped to 0.
        val msgInputPlaceableTotalWidth =(msgInputPlaceableVerticalSameList.fold(0) {
                acc,placeable->
            acc + placeable.width
        } + (msgInputPlaceableCount - 1).coerceAtLeast(0) * spaceValue).toInt()

        layout(
            width = msgInputPlaceableTotalWidth,
            height = maxHeight,
            alignmentLines = emptyMap(),
        ) {
            var nextX = 0
            msgInputPlaceableVerticalSameList.forEach {
                it.place(x= nextX,y=0)
                nextX += (it.width + spaceValue).toInt()
            }
        }
    }
}
