/*
 * Draws a banner card whose whole background is a graphic. While the graphic is still resolving,
 * the whole card is replaced by a shimmer block. Once the graphic is ready or has failed, a box
 * stacks three layers: the graphic (or a placeholder), a darkening gradient, and the card layout
 * with tag, title, body and button. The box takes its size from the layout, and the graphic and
 * gradient stretch to match it.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.GraphicContainer
import com.jallenex.mobile.uicomponent.graphicPlaceholder.GraphicPlaceholder
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiOverlay.LumiOverlayLayout
import com.jallenex.mobile.uicomponent.shimmerBlock.ShimmerBlock
import com.jallenex.mobile.uicomponent.utility.Failed
import com.jallenex.mobile.uicomponent.utility.Loading
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

/**
 * Paints a vertical tint in the design system's primary overlay colour, with alpha changing along
 * the height, to keep text readable over the graphic.
 */
@Composable
private fun GradientOverlay(modifier: Modifier = Modifier) {
    val color = DesignSystem.colors.overlayPrimary

    // Because startY is infinity (the bottom edge) and endY is 0 (the top), stop 0.00 sits at the
    // bottom and stop 1.00 at the top. The tint is clear at the bottom and reaches 0.80 alpha at
    // the top. Halfway up it lies between the 0.48 and 0.54 stops, so alpha is about 0.62.
    val brush = Brush.verticalGradient(
        colorStops = arrayOf(
            0.00f to color.copy(alpha = 0.00f),
            0.10f to color.copy(alpha = 0.03f),
            0.18f to color.copy(alpha = 0.08f),
            0.24f to color.copy(alpha = 0.14f),
            0.29f to color.copy(alpha = 0.21f),
            0.32f to color.copy(alpha = 0.28f),
            0.36f to color.copy(alpha = 0.36f),
            0.40f to color.copy(alpha = 0.44f),
            0.43f to color.copy(alpha = 0.52f),
            0.48f to color.copy(alpha = 0.60f),
            0.54f to color.copy(alpha = 0.66f),
            0.62f to color.copy(alpha = 0.72f),
            0.72f to color.copy(alpha = 0.76f),
            0.85f to color.copy(alpha = 0.79f),
            1.00f to color.copy(alpha = 0.80f),
        ),
        startY = Float.POSITIVE_INFINITY,
        endY = 0f
    )

    Box(modifier = modifier.background(brush).fillMaxWidth())
}

@Composable
fun LumiFullGraphicBannerCardView(
    modifier: Modifier = Modifier,
    tag: (@Composable () -> Unit)? = null,
    title: String,
    body: String? = null,
    buttonText: String,
    graphic: Graphic,
    onButtonClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    // Resolves the graphic into a Loading, Ready or Failed state, which drives the branching
    // below.
    val resolvedLocalGraphic = rememberAsLocalGraphic(graphic)

    when (val state = resolvedLocalGraphic) {
        is Loading -> ShimmerBlock.LumiBannerCardView()
        else -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // matchParentSize gives the graphic the box's size without affecting that size, so
                // the card's height comes from the text layout.
                GraphicContainer(
                    contentDescription = graphic.contentDescription,
                    modifier = Modifier.matchParentSize()
                ) {
                    // The Loading branch here never runs, because the outer when already handled
                    // Loading.
                    when (state) {
                        is Loading -> {}
                        is Ready -> LocalGraphicRenderer(
                            state.value,
                            contentScale = ContentScale.Crop
                        )

                        is Failed -> {
                            state.error
                            GraphicPlaceholder()
                        }
                    }
                }
                // Declared after the graphic so it is drawn above it and below the text.
                GradientOverlay(
                    modifier = Modifier.matchParentSize(),
                )
                // Always passes isFullGraphic = true and an empty right slot, even when onButtonClick is
                // null.
                Layout(
                    leftContent = {
                        Content(
                            tag = tag,
                            title = title,
                            body = body,
                            buttonText = buttonText,
                            isFullGraphic = true,
                            onButtonClick = onButtonClick,
                        )
                    },
                    rightContent = {},
                    onClick = onCardClick,
                )
            }
        }
    }
}

/**
 * Composes an empty LumiOverlayLayout.
 */
@Composable
private fun MyPreview(){
    LumiOverlayLayout {  }
}
