/*
 * Renders the graphic slot of a Lumi promotional bar in one of two modes: a cropped, fixed-size
 * graphic or a small icon inside a colored circle. GraphicModeRenderer branches on the mode's
 * subtype, and each renderer wraps its content in a pressable container so the supplied callbacks
 * fire on press. Both modes load their image through InternalLumiGraphicView. While loading or
 * after an error, both fall back to the same brush wing drawable, tinted gray in graphic mode and
 * white in icon mode.
 */
package com.jallenex.mobile.uicomponent.lumiPromotionalBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.PressableCallbacks
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.pressable
import com.jallenex.mobile.uicomponent.windowBox.WindowBox

/**
 * The graphic mode box is 120 dp wide and 178 dp tall; the outer WindowBox fixes only the width,
 * and the image sets the height.
 */
private val GraphicSize = DpSize(120.dp, 178.dp)
private val GraphicPlaceholderSize = DpSize(50.dp, 50.dp)
/**
 * Read once, when the file is first loaded, from DesignSystem colors.
 */
private val GraphicPlaceholderColor = DesignSystem.colors.contentNeutralSecondaryLightGray
private val IconSize = DpSize(32.dp, 32.dp)

@Composable
internal fun GraphicModeRenderer(
    graphicMode: LumiPromotionalBarView.GraphicMode,
    pressableCallbacks: PressableCallbacks
) {
    // Both branches get the same callbacks, so press handling does not depend on which mode is
    // shown.
    when (graphicMode) {
        is LumiPromotionalBarView.GraphicMode.Graphic -> GraphicRenderer(graphicMode, pressableCallbacks)
        is LumiPromotionalBarView.GraphicMode.Icon -> IconRenderer(graphicMode, pressableCallbacks)
    }
}

@Composable
private fun BoxScope.GraphicPlaceholder(modifier: Modifier = Modifier) {
    // matchParentSize lets the placeholder cover the graphic area without adding to its measured
    // size, so the brush wing is centered in the 120 by 178 box.
    Box(
        modifier = modifier.matchParentSize()
    ) {
        // Render the placeholder without any inherited graphic renderer context
        CompositionLocalProvider(LocalGraphicRendererContext provides null) {
            // The brush wing stays 50 by 50 and tinted gray, whatever the size of the surrounding
            // box.
            LocalGraphicRenderer(
                graphic = BrushWing,
                modifier = Modifier
                    .size(GraphicPlaceholderSize)
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(GraphicPlaceholderColor)
            )
        }
    }
}

@Composable
private fun GraphicRenderer(
    graphic: LumiPromotionalBarView.GraphicMode.Graphic,
    callbacks: PressableCallbacks
) {
    // pressable sits on the WindowBox, so the whole cropped area responds to presses.
    WindowBox(
        modifier = Modifier
            .width(GraphicSize.width)
            .pressable(callbacks)
    ) {
        // Placeholder and error show the same content, so a failed load looks the same as a
        // pending one.
        InternalLumiGraphicView(
            graphic = graphic.graphic,
            modifier = Modifier.size(GraphicSize),
            contentScale = ContentScale.Crop,
            loadingPlaceholder = { GraphicPlaceholder() },
            errorPlaceholder = { GraphicPlaceholder() },
        )
    }
}

@Composable
private fun IconPlaceholder(modifier: Modifier = Modifier) {
    // Unlike GraphicPlaceholder, this keeps any inherited graphic renderer context; the white tint
    // shows against the colored circle.
    LocalGraphicRenderer(
        graphic = BrushWing,
        modifier = modifier.size(IconSize),
        colorFilter = ColorFilter.tint(DesignSystem.colors.backgroundNeutralWhite)
    )
}

@Composable
private fun IconRenderer(
    icon: LumiPromotionalBarView.GraphicMode.Icon,
    callbacks: PressableCallbacks
) {
    // Padding is applied before pressable, so the top, end and bottom margins fall outside the
    // pressed area; the start edge has no padding.
    Box(
        modifier = Modifier
            .padding(
                top = LumiPromotionalBarView.ContentPadding,
                end = LumiPromotionalBarView.ContentPadding,
                bottom = LumiPromotionalBarView.ContentPadding
            )
            .pressable(callbacks)
    ) {
        // The circle's diameter is the 32 dp icon plus space8 on each side.
        Box(
            modifier = Modifier
                .background(icon.circleColor, shape = CircleShape)
                .padding(DesignSystem.spacings.space8)
        ) {
            // No content scale is passed here, unlike in graphic mode.
            InternalLumiGraphicView(
                graphic = icon.graphic,
                modifier = Modifier.size(IconSize),
                loadingPlaceholder = { IconPlaceholder() },
                errorPlaceholder = { IconPlaceholder() }
            )
        }
    }
}

/**
 * Preview of icon mode in a 100 dp tall row, with callbacks that do nothing.
 */
@Composable
@Preview
private fun MyPreview() {
    Row(
        modifier = Modifier
            .height(100.dp)
    ) {
        GraphicModeRenderer(
            graphicMode = LumiPromotionalBarView.GraphicMode.Icon(
                circleColor = Color.LightGray,
                graphic = Graphic.Network("", null)
            ),
            pressableCallbacks = object : PressableCallbacks {}
        )
    }
}

/**
 * A single drawable shared by both placeholders, each applying its own tint.
 */
private val BrushWing = Graphic(R.drawable.ic_3_0_brushwing, null)
