/*
 * Shows tooltip prompts over a screen's content and positions each one next to its anchor. Layout
 * provides the controller to descendants and adds back-press and tap handling that dismiss the
 * current session while a prompt is active. It then places a Prompts layer above the content.
 * Prompts composes each tooltip twice. The first pass, with a placeholder context, only measures
 * its size. layoutTooltip then picks the side and offset, and the second pass composes the tooltip
 * again with the real arrow position and session, animates it and places it.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.jetpackCompose.conditional
import com.jallenex.mobile.uicomponent.lumiIconTooltip.LumiIconTooltipView.Position
import com.jallenex.mobile.uicomponent.utility.asSpecified
import com.jallenex.mobile.uicomponent.utility.coerceIn
import kotlinx.coroutines.flow.MutableStateFlow

// Placeholder context used to measure tooltips before their actual position is known.
private val FakeShowContext = object : LumiIconTooltipView.ShowContext {
    // The session's dismissed flow is never changed here, and dismiss and awaitDismissal do
    // nothing, so content composed only for measuring cannot affect a real prompt.
    override val session: LumiIconTooltipView.Session = object : LumiIconTooltipView.Session {
        override val dismissed: MutableStateFlow<Boolean> = MutableStateFlow(false)

        override suspend fun awaitDismissal() {
        }

        override fun dismiss() {
        }
    }
    // A fixed arrow above with zero offset is enough here, because the measuring pass uses only
    // the tooltip's size; the real arrow comes from layoutTooltip.
    override val arrowPosition: LumiIconTooltipView.ArrowPosition =
        LumiIconTooltipView.ArrowPosition(Position.Above) { 0.dp }
}

/**
 * A composable that lays out its [content] and displays the active tooltip prompts of
 * [controller] on top of it.
 *
 * The [controller] is provided to descendants through [LocalIconTooltipController].
 *
 * @param modifier A [Modifier] that applies to this layout.
 * @param controller An instance of [LumiIconTooltipView.Controller] that controls the tooltip lifecycle.
 *   The state of this controller is cleaned up when it leaves the composition or is replaced by
 *   a new instance, such as one created with [rememberIconTooltipController].
 * @param content The content of the layout on which tooltips are displayed.
 */
@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun LumiIconTooltipView.Layout(
    modifier: Modifier = Modifier,
    controller: LumiIconTooltipView.Controller = rememberIconTooltipController(),
    content: @Composable () -> Unit,
) {
    var layoutBounds by remember { mutableStateOf(Rect.Zero) }

    // Back presses dismiss the current tooltip, but only while a prompt is active.
    BackHandler(enabled = controller.promptsStore.currentActivePrompt != null) {
        // The call does nothing when there is no current session.
        controller.currentSession?.dismiss()
    }

    CompositionLocalProvider(LocalIconTooltipController provides controller) {
        // Keyed on controller, so cleanUp runs both when this layout leaves the composition and
        // when a different controller instance is passed in.
        DisposableEffect(controller) {
            onDispose { controller.cleanUp() }
        }
        // Children of a Box are stacked in order: content first, then the tap interceptor over it,
        // then the prompts above both. This lets the interceptor catch taps on the content without
        // covering the tooltips.
        Box(
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned { c -> layoutBounds = c.boundsInRoot() },
        ) {
            content()
            // this is the tap intercepter that dismisses the current tooltip when tapped when it's active.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .conditional(controller.promptsStore.currentActivePrompt != null) {
                        // The Unit key keeps the same gesture detector across recompositions
                        // instead of restarting it.
                        pointerInput(Unit) {
                            detectTapGestures(onTap = {
                                controller.currentSession?.dismiss()
                            })
                        }
                    },
            )
            // Placed last so tooltips draw above, and receive touches before, the interceptor.
            Prompts(controller.promptsStore)
        }
    }
}

/**
 * Uses SubcomposeLayout because a tooltip's position depends on its own measured size, which is
 * only known after composing it once. The measured result is then fed into a second composition.
 */
@Composable
private fun Prompts(promptsStore: IconTooltipPrompt.PromptsStore) {
    val prompts = promptsStore.prompts
    // The root bounds of this layer, used to turn anchor bounds from root coordinates into
    // coordinates local to this layer. The value is Rect.Zero until the first positioning; the
    // state change then triggers another layout.
    var layoutBounds by remember { mutableStateOf(Rect.Zero) }
    val modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    SubcomposeLayout(
        modifier = modifier
            .onGloballyPositioned { c -> layoutBounds = c.boundsInRoot() },
    ) { constraints ->
        val testPlaceables = prompts.map { statefulPrompt ->
            val placeables = subcompose("test_${statefulPrompt.prompt}") {
                // The same horizontal padding that AnimatedIconTooltip applies, so the measured
                // size matches the size of what is finally placed.
                Box(modifier = Modifier.padding(horizontal = TooltipHorizontalMargin)) {
                    statefulPrompt.prompt.tooltipContent(FakeShowContext)
                }
            }
            // The result is null if the content emitted nothing; later passes then skip that
            // prompt.
            placeables.getOrNull(0)?.measure(constraints)
        }
        val layoutResults = testPlaceables.mapIndexed { i, measure ->
            val statefulPrompt = prompts.getOrNull(i)
            // Keeps the result list index-aligned with prompts by storing null instead of dropping
            // entries.
            if (measure == null || statefulPrompt == null) {
                return@mapIndexed null
            }
            layoutTooltip(
                density = this,
                preferredPosition = statefulPrompt.prompt.preferredPosition,
                constraints = constraints,
                anchorBounds = statefulPrompt.prompt.anchor
                    .boundsInRoot
                    .translate(-layoutBounds.topLeft),
                tooltipSize = Size(measure.width.toFloat(), measure.height.toFloat()),
            )
        }
        // The second pass. Each entry is again index-aligned, and it is null wherever the prompt
        // or its layout result is missing.
        val actualPlaceables = List(testPlaceables.size) { index ->
            val statefulPrompt = prompts.getOrNull(index) ?: return@List null
            val layout = layoutResults.getOrNull(index) ?: return@List null
            val arrowPosition = layout.arrowPosition
            // Exposes the computed arrow and the prompt's real session, so dismissing from inside
            // the tooltip content acts on the actual prompt.
            val showContext = object : LumiIconTooltipView.ShowContext {
                // refers to the local value declared above
                override val arrowPosition: LumiIconTooltipView.ArrowPosition
                    get() = arrowPosition
                override val session: LumiIconTooltipView.Session
                    get() = statefulPrompt.prompt.session
            }
            val placeables = subcompose("actual_${statefulPrompt.prompt}") {
                CompositionLocalProvider(
                    LocalIconTooltipDefaults provides LumiIconTooltipView.Defaults(arrowPosition = arrowPosition.asSpecified()),
                    LocalIconTooltipShowContext provides showContext,
                ) {
                    AnimatedIconTooltip(showContext, statefulPrompt.prompt, statefulPrompt.state)
                }
            }
            // Measured with the full constraints, like the first pass, so the size should match
            // the one used to compute the offset.
            placeables.getOrNull(0)?.measure(
                constraints,
            )
        }
        // Takes the full available size and places each tooltip at its computed offset, truncated
        // to whole pixels.
        layout(constraints.maxWidth, constraints.maxHeight) {
            for (index in 0 until prompts.size) {
                val layout = layoutResults.getOrNull(index)
                val measure = actualPlaceables.getOrNull(index)
                if (layout == null || measure == null) {
                    continue
                }
                val offset = layout.tooltipLocalOffset
                measure.place(
                    offset.x.toInt(),
                    offset.y.toInt(),
                )
            }
        }
    }
}

@Composable
private fun AnimatedIconTooltip(
    showContext: LumiIconTooltipView.ShowContext,
    prompt: IconTooltipPrompt,
    state: IconTooltipPrompt.State,
) {
    // Starts false and is changed only inside the effect, after the first composition.
    // AnimatedVisibility therefore sees a change from false to true and plays the enter animation.
    // It plays the exit animation when the state later leaves Active.
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(key1 = state) {
        visible = state is IconTooltipPrompt.State.Active
    }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.padding(horizontal = TooltipHorizontalMargin),
        enter = EnterAnimation,
        exit = ExitAnimation,
    ) {
        prompt.tooltipContent(showContext)
    }
}

/**
 * Keeps the tooltip's top-left corner between zero and the layer size minus the tooltip size.
 * Example: a width of 360 and a tooltip of 200 allow x from 0 to 160, so x = -30 becomes 0.
 */
private fun coerceWithinConstraints(offset: Offset, constraints: Constraints, tooltipSize: Size): Offset {
    return offset.coerceIn(
        minimumValue = Offset.Zero,
        maximumValue = Offset(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat()) -
            Offset(tooltipSize.width, tooltipSize.height),
    )
}

/**
 * Picks the side of the anchor for the tooltip, centres the tooltip horizontally on the anchor,
 * clamps it inside the layer, and works out where the arrow sits relative to the clamped tooltip.
 */
private fun layoutTooltip(
    density: Density,
    preferredPosition: LumiIconTooltipView.Position,
    constraints: Constraints,
    anchorBounds: Rect,
    tooltipSize: Size,
): LayoutTooltipResult {
    val verticalMargin = with(density) { ArrowVerticalMargin.toPx() }

    // Holds the space on the preferred side: above the anchor for Above, below it for Below.
    val availableSpaceAtTop = when (preferredPosition) {
        Position.Above -> anchorBounds.top
        Position.Below -> constraints.maxHeight - anchorBounds.bottom
    }
    // Example: Above is preferred, the anchor's top is at 40px, the tooltip is 80px tall and the
    // margin is 8px. Since 40 < 88, the tooltip flips to Below. The opposite side's space is not
    // checked; clamping handles any overflow.
    val actualPosition = if (availableSpaceAtTop < (tooltipSize.height + verticalMargin)) {
        preferredPosition.opposite
    } else {
        preferredPosition
    }

    return when (actualPosition) {
        Position.Above -> {
            // The bottom edge sits verticalMargin above the anchor's top.
            val tooltipOffset = coerceWithinConstraints(
                Offset(
                    x = anchorBounds.center.x - tooltipSize.width / 2,
                    y = anchorBounds.top - tooltipSize.height - verticalMargin,
                ),
                constraints,
                tooltipSize,
            )
            LayoutTooltipResult(
                tooltipLocalOffset = tooltipOffset,
                arrowPosition = LumiIconTooltipView.ArrowPosition(
                    tooltipPosition = actualPosition,
                    horizontalOffset = with(density) {
                        (anchorBounds.center.x.toDp() - TooltipHorizontalMargin) - tooltipOffset.x.toDp()
                    },
                ),
            )
        }

        Position.Below -> {
            // The top edge sits verticalMargin below the anchor's bottom; the arrow is computed
            // the same way as for Above.
            val tooltipOffset = coerceWithinConstraints(
                Offset(
                    x = anchorBounds.center.x - tooltipSize.width / 2,
                    y = anchorBounds.bottom + verticalMargin,
                ),
                constraints,
                tooltipSize,
            )
            LayoutTooltipResult(
                tooltipLocalOffset = tooltipOffset,
                arrowPosition = LumiIconTooltipView.ArrowPosition(
                    tooltipPosition = actualPosition,
                    horizontalOffset = with(density) {
                        (anchorBounds.center.x.toDp() - TooltipHorizontalMargin) - tooltipOffset.x.toDp()
                    },
                ),
            )
        }
    }
}
