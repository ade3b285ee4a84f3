/*
 * Hosts onboarding tooltips above app content. Layout provides a controller to descendants, and
 * its Box stacks three layers in order: the content, a dimming overlay and the prompts.
 * HighlightOverlay dims the screen while a prompt is active, consumes all pointer input and clears
 * the active target's shape out of the dim layer. Prompts measures each tooltip once with a
 * placeholder context to learn its size. It then uses layoutTooltip to choose whether the tooltip
 * sits above or below its target, composes the real animated tooltip with the chosen arrow, and
 * places it at the computed offset. The controller's cleanUp runs when Layout leaves the
 * composition.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.ArrowPosition
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.Defaults
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.Position
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.Result
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.Session
import com.jallenex.mobile.uicomponent.lumiOnboardingTooltip.LumiOnboardingTooltipView.ShowContext
import com.jallenex.mobile.uicomponent.utility.asSpecified
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Sets up and composes [LumiOnboardingTooltipView] within the app.
 *
 * This provides a space where onboarding tooltips can be created.
 */
@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
fun LumiOnboardingTooltipView.Layout(
    modifier: Modifier = Modifier,
    controller: LumiOnboardingTooltipView.Controller = rememberOnboardingTooltipLayoutController(),
    content: @Composable () -> Unit
) {

    var layoutBounds by remember {
        mutableStateOf<Rect?>(null)
    }

    // Descendants that read LocalOnboardingTooltipController get this same controller, so the
    // prompts they register land in the store that this layout draws.
    CompositionLocalProvider(LocalOnboardingTooltipController provides controller) {
        // Clean up the store when this leaves the composition
        DisposableEffect(controller) {
            onDispose {
                // The effect is keyed on the controller, so if a different controller is passed
                // in, the old one is cleaned up before the effect restarts for the new one.
                controller.cleanUp()
            }
        }

        val prompts = controller.promptsStore

        // Back presses are swallowed and ignored while a prompt is active. When no prompt is
        // active the handler is disabled and back works normally.
        BackHandler(enabled = prompts.currentActivePrompt != null) {
            // no-op
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    layoutBounds = it.boundsInRoot()
                }
        ) {
            // Later children draw on top, so this order puts the overlay over the content and the
            // prompts over the overlay.
            content()
            HighlightOverlay(prompts)
            Prompts(prompts)
        }
    }
}

@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
private fun HighlightOverlay(
    store: OnboardingTooltipPrompt.PromptsStore
) {
    // These are the overlay's own bounds in root coordinates. They are used to move the target's
    // root-space shape into the canvas's local coordinates.
    var layoutBounds: Rect by remember {
        mutableStateOf(Rect.Zero)
    }

    val currentActivePrompt = store.currentActivePrompt
    // The design system colour keeps its hue, but its alpha is replaced with 0.65.
    val overlayColor = DesignSystem.colors.overlayPrimary.copy(alpha = 0.65f)

    // black out the scaffold content
    AnimatedVisibility(
        visible = currentActivePrompt != null,
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned {
                layoutBounds = it.boundsInRoot()
            },
        enter = enterAnimation,
        exit = exitAnimationForBackdrop,
    ) {
        val target = currentActivePrompt?.prompt?.target
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                .pointerInput(Unit) {
                    // The loop never exits and consumes every pointer change, so taps anywhere,
                    // including inside the cut-out, never reach the content while the overlay is
                    // composed.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                }
        ) {
            drawRect(overlayColor)
            if (target != null) {
                val boundsInRoot = target.boundsInRoot
                // The outline is built at the target's size with its origin at zero, so the path
                // must be moved into place afterwards.
                val outline = target.shape.createOutline(
                    boundsInRoot.size,
                    layoutDirection,
                    this,
                )

                val path = when (outline) {
                    is Outline.Rounded -> Path().apply { addRoundRect(outline.roundRect) }
                    is Outline.Rectangle -> Path().apply { addRect(outline.rect) }
                    is Outline.Generic -> outline.path
                }
                // For example, a target at (100, 300) in root coordinates over an overlay whose
                // top-left is (0, 80) gives a path drawn at (100, 220) on the canvas.
                path.translate(target.boundsInRoot.topLeft - layoutBounds.topLeft)
                // Cut the target's shape out of the overlay.
                drawPath(
                    path,
                    Color.Black,
                    blendMode = BlendMode.Clear,
                )
            }
        }
    }
}

@Composable
private fun Prompts(
    store: OnboardingTooltipPrompt.PromptsStore
) {
    val prompts = store.prompts

    // These are the bounds of the prompts layout after IME padding. Target bounds are shifted by
    // their top-left so they share the layout's coordinates.
    var layoutBounds: Rect by remember {
        mutableStateOf(Rect.Zero)
    }

    // We compose all prompts as part of the main content,
    // because there may be multiple onboarding tooltips showing at the same time
    SubcomposeLayout(
        modifier = Modifier
                // Make the prompts stick to where the on-screen keyboard is.
                .windowInsetsPadding(WindowInsets.ime)
                // record the bounds of the layout
                .onGloballyPositioned {
                    // When the keyboard is open, the IME padding shrinks the constraints passed
                    // below. As a result, the space-below check in layoutTooltip accounts for the
                    // keyboard.
                    layoutBounds = it.boundsInRoot()
                }
    ) { constraints ->
        val testPlaceables = prompts.map { prompt ->
            val placeable = subcompose("test_${prompt.prompt}") {
                Box(
                    modifier = Modifier
                            // Prevent the prompt to be too wide
                            .padding(horizontal = tooltipHorizontalMargin),
                ) {
                    prompt.prompt.tooltipContent(FakeShowContext)
                }
            }.getOrNull(0)?.measure(constraints)
            placeable
        }
        // The three lists stay index-aligned with prompts. A null at any stage makes that prompt
        // be skipped in every later step.
        val layoutTooltipResults = prompts.mapIndexed { idx, prompt ->
            val placeable = testPlaceables.getOrNull(idx) ?: return@mapIndexed null
            layoutTooltip(
                preferredPosition = prompt.prompt.preferredPosition,
                constraints = constraints,

                targetBounds = prompt.prompt.target.boundsInRoot
                        // Translate into the coordinate relative to the full-screen Layout
                        .translate(-layoutBounds.topLeft),
                                tooltipSize = Size(placeable.width.toFloat(), placeable.height.toFloat())
            )
        }

        // This second pass composes the real tooltip, now that the arrow position for the chosen
        // side is known.
        val actualPlaceables = prompts.mapIndexed { idx, prompt ->
            val (_, arrowPosition) = layoutTooltipResults.getOrNull(idx) ?: return@mapIndexed null

            val defaults = Defaults(
                arrowPosition = asSpecified(arrowPosition),
                onDismiss = asSpecified {
                    // The default dismiss action ends the prompt's session with Result.Skip.
                    prompt.prompt.session.dismiss(Result.Skip)
                },
            )

            // This context hands the tooltip the computed arrow position and the prompt's real
            // session.
            val showContext = object : ShowContext {
                override val arrowPosition: ArrowPosition
                    get() = arrowPosition

                override val session: Session
                    get() = prompt.prompt.session
            }

            val promptComposable = subcompose("actual_${prompt.prompt}") {
                CompositionLocalProvider(
                    LocalOnboardingTooltipDefaults provides defaults,
                                LocalOnboardingTooltipShowContext provides showContext,
                    ) {
                    AnimatedOnboardingTooltip(
                        context = showContext,
                        prompt = prompt.prompt,
                        state = prompt.state,
                    )
                }
            }.getOrNull(0)
            promptComposable?.measure(constraints)
        }
        // The layout takes the full size it is allowed. Each tooltip is placed at x = 0, because
        // its horizontal inset comes from its own padding, and at the y offset computed for it.
        layout(constraints.maxWidth, constraints.maxHeight) {
            repeat(prompts.size) { idx ->
                val (offset) = layoutTooltipResults.getOrNull(idx) ?: return@repeat
                val placeable = actualPlaceables.getOrNull(idx) ?: return@repeat
                placeable.place(offset.x.toInt(), offset.y.toInt())
            }
        }
    }
}

@Composable
private fun AnimatedOnboardingTooltip(
    context: ShowContext,
    prompt: OnboardingTooltipPrompt,
    state: OnboardingTooltipPrompt.State
) {
    // Delay adding the prompt to AnimatedVisibility so that we get an enter animation
    // (otherwise the prompt will just appear immediately)
    var visible by remember {
        mutableStateOf(false)
    }
    // The first frame always composes with visible set to false. The effect then sets it from the
    // state, so AnimatedVisibility runs its enter animation. When the state stops being Active,
    // the tooltip plays its exit animation.
    LaunchedEffect(state) {
        visible = state is OnboardingTooltipPrompt.State.Active
    }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
                // Prevent the onboarding tooltip to be too wide
                .padding(horizontal = tooltipHorizontalMargin),
        enter = enterAnimation,
        exit = exitAnimation,
    ) {
        prompt.tooltipContent(context)
    }
}

/**
 * The tooltip keeps its preferred side only if the space there is at least its height plus the
 * arrow margin; otherwise it flips to the opposite side without checking whether it fits there.
 * For example, with preferred Above, a target top of 100, a height of 120 and a margin of 16 px,
 * 100 is less than 136, so the tooltip goes Below at y = target bottom + 16. With a top of 150 it
 * stays Above at y = 150 − 120 − 16 = 14.
 */
private fun Density.layoutTooltip(
    preferredPosition: Position,
    constraints: Constraints,
    targetBounds: Rect,
    tooltipSize: Size,
): LayoutTooltipResult {
    val arrowVerticalMarginPx = arrowVerticalMargin.toPx()
    val requiredSpace = when (preferredPosition) {
        Position.Above -> targetBounds.top
        // targetBounds must share the coordinates of these constraints, which is why Prompts
        // translates them by the layout's top-left first.
        Position.Below -> constraints.maxHeight - targetBounds.bottom
    }
    var position = preferredPosition
    if (requiredSpace < tooltipSize.height + arrowVerticalMarginPx) {
        position = position.opposite
    }
    return when (position) {
        Position.Above -> {
            LayoutTooltipResult(
                tooltipLocalOffset = Offset(0f, targetBounds.top - tooltipSize.height - arrowVerticalMarginPx),
                arrowPosition = ArrowPosition(
                    position,
                    arrowHorizontalPosition = targetBounds.center.x.toDp() - tooltipHorizontalMargin
                ),
            )
        }
        Position.Below -> {
            LayoutTooltipResult(
                tooltipLocalOffset = Offset(0f, targetBounds.bottom + arrowVerticalMarginPx),
                arrowPosition = ArrowPosition(
                    position,
                    arrowHorizontalPosition = targetBounds.center.x.toDp() - tooltipHorizontalMargin
                ),
            )
        }
    }
}

/**
 * This is a placeholder context used only for the measuring pass. The arrow is fixed Above at 0
 * dp, the session never reports dismissal, awaitDismissal returns Next at once, and dismiss does
 * nothing.
 */
private val FakeShowContext: LumiOnboardingTooltipView.ShowContext = object : ShowContext {

    override val arrowPosition: ArrowPosition = ArrowPosition(Position.Above) { 0.dp }

    override val session: Session = object : Session {
        override val dismissed: StateFlow<Boolean> = MutableStateFlow(false)

        override suspend fun awaitDismissal(): Result {
            return Result.Next
        }

        override fun dismiss(result: Result) {}
    }
}
