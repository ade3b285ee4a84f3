/*
 * Defines a fixed-size viewport whose children keep their own measured size and may overflow it,
 * plus a preview showing a square gradient seen through a short strip.
 */
package com.jallenex.mobile.uicomponent.windowBox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Empty Constraints put no bounds on any child.
 */
private val UnboundedConstraints = Constraints()

// Children are measured without limits and aligned inside the box's own size; anything outside is clipped.
@Composable
fun WindowBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier.clipToBounds()
    ) { measurables, constraints ->
        val layoutSize = IntSize(constraints.minWidth, constraints.minHeight)
        val placeables = measurables.map { it.measure(UnboundedConstraints) }
        layout(layoutSize.width, layoutSize.height) {
            for (placeable in placeables) {
                // Each child is aligned on its own, so children overlap like in a Box; with
                // Center, a 100x100 child in a 100x40 box lands at (0, -30), leaving its middle
                // band visible.
                placeable.place(
                    alignment.align(
                        IntSize(placeable.width, placeable.height),
                        layoutSize,
                        layoutDirection
                    )
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun MyPreview() {
    // Only the middle 40dp of the 100dp gradient stays visible after clipping.
    WindowBox(
        Modifier.width(100.dp).height(40.dp)
    ) {
        Box(
            Modifier
                .size(100.dp)
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to Color.Black
                    )
                )
        )
    }
}
