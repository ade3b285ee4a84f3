/*
 * The check box's mark and the positions it may take in its row: a square filled and ticked when
 * checked, bordered in the state's colour, or the caller's own graphic in its place.
 */
package com.jallenex.mobile.uicomponent.lumiCheckbox

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

/**
 * Whether the mark sits before or after the row's label.
 */
object LumiCheckboxView {
    enum class CheckmarkPosition { Leading, Trailing }
}

/** Multi-preview marker of the design system's previews. */
annotation class LumiMultiContentPreviews

/**
 * errorTarget only reaches the border colour; checked picks the fill and whether the tick is
 * drawn.
 */
@Composable
internal fun CheckboxIndicator(checked: Boolean, enabled: Boolean, errorTarget: Boolean, customGraphic: Graphic?) {
    // When the custom graphic is Ready it replaces the whole square; in any other case the default
    // square below is drawn.
    val custom = rememberAsLocalGraphic(customGraphic)
    if (custom is Ready) {
        LocalGraphicRenderer(graphic = custom.value, modifier = Modifier.size(24.dp))
        return
    }
    // The box is always 24dp with 4dp rounded corners, whether or not it is checked.
    val shape = RoundedCornerShape(4.dp)
    val tick = DesignSystem.colors.contentNeutralInverse
    // The disabled fill is used only for a box that is both disabled and checked; an unchecked box
    // keeps its usual fill even when disabled.
    Box(
        Modifier.size(24.dp)
            .background(if (enabled || !checked) getCheckmarkBackgroundColor(checked) else DesignSystem.colors.backgroundFunctionalDisabled, shape)
            .border(1.dp, getCheckmarkBorderColor(checked, enabled, errorTarget), shape)
    ) {
        // The tick is drawn as a path in fractions of the canvas, so on 24dp it runs from (6, 12)
        // down to (10.08, 16.32) and up to (18, 7.68) dp.
        if (checked) Canvas(Modifier.size(24.dp)) {
            val path = Path().apply {
                moveTo(size.width * 0.25f, size.height * 0.5f)
                lineTo(size.width * 0.42f, size.height * 0.68f)
                lineTo(size.width * 0.75f, size.height * 0.32f)
            }
            drawPath(path, tick, style = Stroke(width = 2.dp.toPx()))
        }
    }
}
