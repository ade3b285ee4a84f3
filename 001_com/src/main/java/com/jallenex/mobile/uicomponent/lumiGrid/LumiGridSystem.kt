/*
 * Lets Compose layouts be sized in LumiGridSystem spans rather than raw dp, by wrapping the
 * standard height, width, offset, padding and spacedBy helpers. Every conversion goes through
 * Span.toDp, which builds a new Context from the current configuration's screen width on each
 * call. Results therefore follow screen-width changes on recomposition. A composition local
 * carries a Context with a column count, and a debug overlay lays out margins, columns and gutters
 * using the same conversions.
 */
package com.jallenex.mobile.uicomponent.lumiGrid

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@SuppressLint("LogUsage")
val LocalGridSystemContext: ProvidableCompositionLocal<LumiGridSystem.Context> = compositionLocalOf {
    // This fallback applies only when no provider sets a Context. It has zero screen width and
    // four columns.
    LumiGridSystem.Context(
        screenWidth = 0.dp,
        columnCount = 4,
    )
}

@Composable
fun Modifier.height(span: LumiGridSystem.Span): Modifier = this.height(span.toDp())

@Composable
fun Modifier.offset(
    x: LumiGridSystem.Span=LumiGridSystem.Span.zero,
    y: LumiGridSystem.Span=LumiGridSystem.Span.zero,
): Modifier = offset(x.toDp(), y.toDp())

@Composable
fun Modifier.padding(all: LumiGridSystem.Span): Modifier = this.padding(all.toDp())

@Composable
fun Arrangement.spacedBy(span: LumiGridSystem.Span): Arrangement.HorizontalOrVertical = spacedBy(span.toDp())

/**
 * This uses one gutter width, so children of a Row or Column are separated by exactly one grid
 * gutter, with no extra space at the outer edges.
 */
@Composable
fun Arrangement.spacedByGutter(): Arrangement.HorizontalOrVertical = spacedBy(LumiGridSystem.getGutters(1).toDp())

/**
 * This reads screenWidthDp from LocalConfiguration, not from LocalGridSystemContext, so a provided
 * Context does not change the result. The Context's other fields keep their defaults.
 */
@Composable
fun LumiGridSystem.Span.toDp(): Dp = LumiGridSystem.Context(
    screenWidth = LocalConfiguration.current.screenWidthDp.dp,
).toDp(this)

@Composable
fun Modifier.width(span: LumiGridSystem.Span): Modifier = this.width(span.toDp())

@Composable
fun Modifier.padding(
    vertical: LumiGridSystem.Span=LumiGridSystem.Span.zero,
    horizontal: LumiGridSystem.Span=LumiGridSystem.Span.zero,
): Modifier {
    return padding(
        vertical=vertical.toDp(),
        horizontal=horizontal.toDp(),
    )
}

@Composable
fun Arrangement.spacedBy(
    span: LumiGridSystem.Span,
    alignment: Alignment.Vertical,
): Arrangement.Vertical = spacedBy(span.toDp(), alignment)

@Composable
fun Arrangement.spacedByGutter(
    alignment: Alignment.Vertical,
): Arrangement.Vertical = spacedBy(LumiGridSystem.getGutters(1).toDp(), alignment)

@Composable
fun Arrangement.spacedBy(
    span: LumiGridSystem.Span,
    alignment: Alignment.Horizontal,
): Arrangement.Horizontal = spacedBy(span.toDp(), alignment)

@Composable
fun Arrangement.spacedByGutter(
    alignment: Alignment.Horizontal,
): Arrangement.Horizontal = spacedBy(LumiGridSystem.getGutters(1).toDp(), alignment)

/**
 * This maps to the four-sided padding overload, and any side not passed gets Span.zero.
 */
@Composable
fun Modifier.padding(
    start: LumiGridSystem.Span = LumiGridSystem.Span.zero,
    top: LumiGridSystem.Span = LumiGridSystem.Span.zero,
    end: LumiGridSystem.Span = LumiGridSystem.Span.zero,
    bottom: LumiGridSystem.Span = LumiGridSystem.Span.zero,
): Modifier = this.padding(start.toDp(), top.toDp(), end.toDp(), bottom.toDp())

/**
 * This draws a full-height strip whose width is the span converted to dp, in a single colour.
 */
@Composable
private fun Col(span: LumiGridSystem.Span, color: Color) =
    Box(Modifier.width(span).fillMaxHeight().background(color))

// Draws the grid's margins, columns and gutters as coloured strips for debugging layouts.
@Composable
fun GridOverlay(debugOverlayAlpha: Float) {
    // Only the column count comes from the composition local. Strip widths come from toDp, and so
    // from the configuration's screen width.
    val ctx = LocalGridSystemContext.current
    Row(
        modifier=Modifier.fillMaxWidth().fillMaxHeight().alpha(debugOverlayAlpha),
    ) {
        Col(LumiGridSystem.getMargins(1), Color.Red)
        // With columnCount 4, this emits margin, column, gutter, column, gutter, column, gutter,
        // column, margin. That gives four columns, three gutters and two margins, because the last
        // column gets no trailing gutter.
        for (i in 0 until ctx.columnCount) {
            Col(LumiGridSystem.getColumns(1), Color.Blue)
            if (i != ctx.columnCount - 1) Col(LumiGridSystem.getGutters(1), Color.Green)
        }
        Col(LumiGridSystem.getMargins(1), Color.Red)
    }
}
