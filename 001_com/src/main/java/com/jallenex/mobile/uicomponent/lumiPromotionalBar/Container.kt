/*
 * Draws the promotional bar's surface: a box at least 80dp tall, filled with the background color
 * in LumiPromotionalBarView.shape, optionally outlined in that shape, clipped to it and made
 * pressable through the given callbacks. The caller's content sits at top-start. The preview shows
 * only a black outline on a transparent fill.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.PressableCallbacks
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.pressable

@Composable
fun Container(
    modifier: Modifier = Modifier,
    borderColor: Color?,
    backgroundColor: Color,
    pressableCallbacks: PressableCallbacks,
    content: @Composable () -> Unit
) {
    // Because propagateMinConstraints is true, the content is measured with at least the box's
    // minimum size, so it fills the 80dp minimum height.
    Box(
        modifier = modifier
            .heightIn(min = 80.dp)
            .background(
                color = backgroundColor,
                shape = LumiPromotionalBarView.Shape
            )
            .then(
                borderColor?.let {
                    // A null borderColor falls back to the empty Modifier, so no outline is drawn.
                    Modifier.border(
                        width = DesignSystem.borders.border1,
                        color = it,
                        shape = LumiPromotionalBarView.Shape
                    )
                } ?: Modifier
            )
            .clip(shape = LumiPromotionalBarView.Shape)
            .pressable(pressableCallbacks),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        content()
    }
}

@Composable
@Preview
private fun MyPreview() {
    // PressableCallbacks is created with no overrides, and the content is empty.
    Container(
        borderColor = Color.Black,
        backgroundColor = Color.Transparent,
        pressableCallbacks = object : PressableCallbacks {},
        content = {}
    )
}
