/*
 * Chooses how a promotional bar's graphic is drawn: as a 48dp cropped graphic in a window box, or
 * as a 32dp icon padded inside a colored circle. Both renderers keep a remembered flag that the
 * loading and fallback slots of InternalLumiGraphicView switch on, so the container turns medium
 * gray while a tinted brush-wing placeholder is drawn. The loading slot clears the flag when it
 * leaves composition, but the fallback slot never clears it. The whole container is made pressable
 * with the given callbacks.
 */
package com.jallenex.mobile.uicomponent.lumiVoucherCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.PressableCallbacks
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.graphicContainer.LocalGraphicRendererContext
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.lumiPromotionalBar.LumiPromotionalBarView
import com.jallenex.mobile.uicomponent.pressable
import com.jallenex.mobile.uicomponent.windowBox.WindowBox

/**
 * Renders the graphic of a promotional bar: either a full-size graphic or a small icon
 * on a colored circle, depending on the [LumiPromotionalBarView.GraphicMode].
 */
@Composable
internal fun GraphicModeRenderer(
    graphicMode: LumiPromotionalBarView.GraphicMode,
    onPressableCallbacks: PressableCallbacks
) {
    // Both branches pass the same callbacks, so pressing behaves the same whichever mode is drawn.
    when (graphicMode) {
        is LumiPromotionalBarView.GraphicMode.Graphic ->
            GraphicRenderer(graphicMode, onPressableCallbacks)

        is LumiPromotionalBarView.GraphicMode.Icon ->
            IconRenderer(graphicMode, onPressableCallbacks)
    }
}

@Composable
private fun GraphicRenderer(
    graphic: LumiPromotionalBarView.GraphicMode.Graphic,
    onPressableCallbacks: PressableCallbacks
) {
    // Set while a placeholder is shown, to draw a gray background behind it
    val isPlaceholderVisible = remember { mutableStateOf(false) }

    // The conditional background comes before size and pressable in the chain, so the gray fills
    // the full 48dp area. When the flag is false, a plain Modifier is added and nothing is drawn
    // behind the graphic.
    WindowBox(
        modifier = Modifier
            .then(
                if (isPlaceholderVisible.value) {
                    Modifier.background(color = DesignSystem.colors.backgroundNeutralMediumgray)
                } else {
                    Modifier
                }
            )
            .size(GraphicSize)
            .pressable(onPressableCallbacks)
    ) {
        // The fallback slot sets the flag through SideEffect after each composition and never
        // resets it, so a failed graphic keeps the gray background.
        InternalLumiGraphicView(
            graphic = graphic.graphic,
            modifier = Modifier.size(GraphicSize),
            contentScale = ContentScale.Crop,
            errorPlaceholder = {
                SideEffect { isPlaceholderVisible.value = true }
                GraphicPlaceholder()
            },
            loadingPlaceholder = {
                DisposableEffect(Unit) {
                    // DisposableEffect keyed on Unit runs once when the loading slot enters
                    // composition.
                    isPlaceholderVisible.value = true
                    // When loading ends and the slot leaves composition, the flag resets and the
                    // background goes back to none.
                    onDispose { isPlaceholderVisible.value = false }
                }
                GraphicPlaceholder()
            }
        )
    }
}

@Composable
private fun BoxScope.GraphicPlaceholder(modifier: Modifier = Modifier) {
    // matchParentSize takes the WindowBox's 48dp size without changing its measurement, so the
    // placeholder can be centered within it.
    Box(
        modifier = modifier.matchParentSize()
    ) {
        // Providing null here draws the placeholder without whatever renderer context an enclosing
        // graphic container supplies.
        CompositionLocalProvider(LocalGraphicRendererContext provides null) {
            LocalGraphicRenderer(
                BrushWing,
                Modifier.size(IconSize).align(Alignment.Center),
                colorFilter = ColorFilter.tint(GraphicPlaceholderColor)
            )
        }
    }
}

@Composable
private fun IconRenderer(
    icon: LumiPromotionalBarView.GraphicMode.Icon,
    onPressableCallbacks: PressableCallbacks
) {
    val isPlaceholderVisible = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.pressable(onPressableCallbacks)
    ) {
        // The background is applied before the padding, so the circle covers it. With a 32dp icon,
        // the circle's diameter is 32dp plus twice space8.
        Box(
            modifier = Modifier
                .background(
                    color = if (isPlaceholderVisible.value) {
                        // Gray replaces circleColor while the placeholder shows, using the same
                        // flag rules as GraphicRenderer.
                        DesignSystem.colors.backgroundNeutralMediumgray
                    } else {
                        icon.circleColor
                    },
                    shape = CircleShape
                )
                .padding(DesignSystem.spacings.space8)
        ) {
            InternalLumiGraphicView(
                graphic = icon.graphic,
                modifier = Modifier.size(IconSize),
                contentScale = ContentScale.Crop,
                errorPlaceholder = {
                    SideEffect { isPlaceholderVisible.value = true }
                    IconPlaceholder()
                },
                loadingPlaceholder = {
                    DisposableEffect(Unit) {
                        isPlaceholderVisible.value = true
                        onDispose { isPlaceholderVisible.value = false }
                    }
                    IconPlaceholder()
                }
            )
        }
    }
}

@Composable
private fun IconPlaceholder(modifier: Modifier = Modifier) {
    // This has no matchParentSize, because the padded circle box takes its size from this 32dp
    // content.
    LocalGraphicRenderer(
        BrushWing,
        modifier.size(IconSize),
        colorFilter = ColorFilter.tint(GraphicPlaceholderColor)
    )
}

/**
 * In graphic mode, a 32dp placeholder centered in this 48dp square leaves an 8dp margin on each
 * side.
 */
private val GraphicSize: DpSize = DpSize(48.dp, 48.dp)
private val GraphicPlaceholderColor: Color = DesignSystem.colors.contentNeutralSecondaryLightGray

private val IconSize = DpSize(32.dp, 32.dp)

/**
 * This is shared by both placeholders and tinted with GraphicPlaceholderColor each time it is
 * drawn.
 */
private val BrushWing: Graphic.Local.WithResourceId = Graphic(
    R.drawable.ic_3_0_brushwing,
    null
)
