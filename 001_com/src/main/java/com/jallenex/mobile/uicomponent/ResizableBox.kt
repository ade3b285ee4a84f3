/*
 * Renders content inside a bordered box that the user resizes by dragging a round handle at its
 * bottom-end corner. Width and height are kept as pixel float state in ResizableBox. The handle
 * reports each drag delta through a callback that adds the delta to both values. The outer box
 * then recomposes and converts the values back to dp for its size. The inner box is padded by the
 * handle's size, so the handle sits beside the border rather than over the content.
 */
package com.jallenex.mobile.uicomponent

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Handle diameter, also used as the inner box's end and bottom padding so the border stops where
 * the handle begins.
 */
private val CornerSize = 20.dp

@SuppressLint("KotlinListGet")
@Composable
fun ResizableBox(
    modifier: Modifier = Modifier,
    initialSize: DpSize = DpSize(100.dp, 100.dp),
    content: @Composable () -> Unit
) {
    // Drag deltas arrive in pixels, so density converts the initial dp size into pixel state and
    // converts it back for layout.
    val density = LocalDensity.current

    // Current size in pixels, grown or shrunk by dragging the corner handle.
    var width by remember {
        // remember runs this only once, so later changes to initialSize or density do not reset
        // the size; for example, 100.dp at density 2 starts at 200f.
        mutableFloatStateOf(with(density) { initialSize.width.toPx() })
    }
    var height by remember {
        mutableFloatStateOf(with(density) { initialSize.height.toPx() })
    }

    Box(
        modifier = modifier.size(
            width = with(density) { width.toDp() },
            height = with(density) { height.toDp() }
        )
    ) {

        // matchParentSize takes the outer box's current size without adding to it, so only the
        // dragged width and height set the layout.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(end = CornerSize, bottom = CornerSize)
                .border(
                    width = 2.dp,
                    color = Color(0xFF2196F3),
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            content()
        }

        // Both axes change on every drag, so a drag of (10, -5) pixels widens the box by 10 and
        // shortens it by 5.
        ResizeCorner(
            modifier = Modifier.align(Alignment.BottomEnd),
            onDrag = { drag ->
                width += drag.x
                height += drag.y
            }
        )
    }
}

@Composable
private fun ResizeCorner(
    modifier: Modifier = Modifier,
    onDrag: (Offset) -> Unit
) {
    Box(
        modifier = modifier
            .size(CornerSize)
            .background(Color(0xFF2196F3), CircleShape)
            .pointerInput(Unit) {
                detectDragGestures { _, dragAmount ->
                    onDrag(dragAmount)
                }
            }
    )
}
