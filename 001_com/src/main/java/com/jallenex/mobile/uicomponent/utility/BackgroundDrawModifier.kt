/*
 * Paints a painter as a background behind a node's content, clipped to a shape. The draw pass
 * clips the canvas to the shape outline, then sizes the painter with contentScale and places it
 * with alignment. It paints the painter inside a save/restore pair and finally draws the node's
 * own content on top, still inside the clip.
 */
package com.jallenex.mobile.uicomponent.utility

import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.takeOrElse
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

import kotlin.math.roundToInt

internal class BackgroundDrawModifier(
    private val painter: Painter,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val shape: Shape
) : DrawModifier {

    override fun ContentDrawScope.draw() = drawWith(this)

    private fun drawWith(drawScope: ContentDrawScope) {
        // Clip the drawing area to the outline of the shape
        val clipRegion = Path().also { path ->
            path.addOutline(
                shape.createOutline(
                    drawScope.size,
                    drawScope.layoutDirection,
                    drawScope
                )
            )
        }
        with(drawScope.drawContext) {
            canvas.save()
            canvas.clipPath(clipRegion)
        }

        // Each dimension is rounded and floored at 1, so a tiny or zero painter still gives
        // computeDestinationSize a non-zero source; for example 0.4 by 10.6 becomes 1 by 11.
        val painterSize = painter.intrinsicSize.takeOrElse { drawScope.size }
        val intrinsicSize = IntSize(
            painterSize.width.roundToInt().coerceAtLeast(1),
            painterSize.height.roundToInt().coerceAtLeast(1)
        )
        val dstSize = contentScale.computeDestinationSize(intrinsicSize, drawScope.size.toIntSize())
        val size = Size(dstSize.width.toFloat(), dstSize.height.toFloat())
        // For example, Alignment.Center with a 100 by 50 node and a 60 by 30 destination gives an
        // offset of (20, 10).
        val offset = alignment.align(dstSize, drawScope.size.toIntSize(), drawScope.layoutDirection)
        // Canvas state and drawContext size are saved and put back, so the translation and any
        // size change made while the painter draws do not carry over into drawContent.
        drawScope.drawContext.let { context ->
            val previousSize = context.size
            context.canvas.save()
            context.transform.translate(offset.x.toFloat(), offset.y.toFloat())
            with(painter) {
                drawScope.draw(
                    size,
                    alpha,
                    colorFilter
                )
            }
            context.canvas.restore()
            context.size = previousSize
        }
        // Content is drawn last so it sits above the background, and it stays clipped to the shape
        // because that clip was applied before the painter's save and is restored only after it.
        drawScope.drawContent()
        drawScope.drawContext.canvas.restore()
    }
}
