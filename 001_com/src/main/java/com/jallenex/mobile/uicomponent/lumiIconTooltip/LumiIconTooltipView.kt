/*
 * Holds the public API for icon tooltips that attach to screen bounds registered under a key. A
 * Controller keeps a map from AnchorKey to the anchor's bounds, which register fills. When show is
 * called, it looks up that entry, wraps the content in an IconTooltipPrompt tied to a new Session,
 * and adds the prompt to the shared prompts store. When the prompt is dismissed, two coroutines in
 * the controller's scope run the caller's onDismiss and set the session's dismissed flow to true.
 * A key that was never registered gets a shared no-op session that already reads as dismissed.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.utility.Specifiable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiGrid.toDp
import com.jallenex.mobile.uicomponent.utility.Specified
import com.jallenex.mobile.uicomponent.utility.Unspecified
import com.jallenex.mobile.uicomponent.utility.asSpecified
import kotlin.math.ceil
import kotlin.math.floor

object LumiIconTooltipView {

    /**
     * Opaque identifier used to register and display tooltips. This key must be stable and reused
     * across composition.
     */
    class AnchorKey(
        private val debugName: String? = null,
    ) {
        override fun toString(): String {
            // AnchorKey does not override equals or hashCode, so two keys with the same debugName
            // are still separate map entries. The name only changes this text; without a name, the
            // default hashCode is printed.
            return debugName ?: "AnchorKey@${hashCode()}"
        }
    }

    data class ArrowPosition(
        val tooltipPosition: Position,
        val horizontalOffset: (Dp) -> Dp
    ) {

        // Fixed offset, independent of the value passed to the offset function.
        internal constructor(tooltipPosition: Position, horizontalOffset: Dp) : this(
            tooltipPosition = tooltipPosition,
            horizontalOffset = { horizontalOffset },
        )

        companion object {
            // This calls the private fixed-offset constructor, so the offset function returns 0.dp
            // whatever value it is given.
            val Default = ArrowPosition(
                tooltipPosition = Position.Above,
                horizontalOffset = 0.dp,
            )
        }
    }

    class Controller internal constructor(
        private val coroutineScope: CoroutineScope,
        private val anchorRegistry: MutableMap<AnchorKey, AnchorData>,
    ) {
        /**
         * Manages the state of tooltip prompts, tracking active tooltips and their lifecycle.
         */
        internal val promptsStore = IconTooltipPrompt.PromptsStore(coroutineScope)

        /**
         * Clearing the registry means every anchor must register again before show can find it;
         * until then, show returns the no-op session.
         */
        internal fun cleanUp() {
            promptsStore.cleanUp()
            anchorRegistry.clear()
        }

        /**
         * Returns the [Session] for the currently active tooltip, or `null` if no tooltip is
         * currently shown.
         */
        val currentSession: Session?
            get() = promptsStore.currentActivePrompt?.prompt?.session

        internal fun register(key: AnchorKey, bounds: Rect) {
            // A later call with the same key replaces the stored bounds. A prompt that is already
            // shown keeps the AnchorData it was given at show time.
            anchorRegistry[key] = AnchorData(boundsInRoot = bounds)
        }

        /**
         * Displays a tooltip anchored to the content registered with the given [anchorKey].
         *
         * @param anchorKey The identifier used to locate the anchor.
         * @param preferredPosition The preferred placement (Above/Below). Defaults to [Position.Above].
         * @param onDismiss Action to be invoked when the tooltip is dismissed.
         * @param content The composable content of the tooltip.
         * @return A [Session] object to manage the lifecycle (dismiss/await).
         */
        fun show(
            anchorKey: AnchorKey,
            preferredPosition: Position = Position.Above,
            onDismiss: (() -> Unit)? = null,
            content: @Composable (ShowContext) -> Unit,
        ): Session {
            // When the key has no entry, no prompt is added and onDismiss is never called.
            val anchorData = anchorRegistry[anchorKey] ?: return Session.ErrorLoggingNoOp
            return show(
                anchor = anchorData,
                preferredPosition = preferredPosition,
                onDismiss = onDismiss,
                content = content
            )
        }

        internal fun show(
            anchor: AnchorData,
            preferredPosition: Position = Position.Above,
            onDismiss: (() -> Unit)? = null,
            content: @Composable (ShowContext) -> Unit,
        ): Session {
            val sessionDismissStateFlow = MutableStateFlow(false)
            // The session object has to exist before the prompt, because the prompt takes it. Its
            // methods therefore read newPrompt when they are called. The variable is assigned
            // below, before the session is returned, so callers never see it as null.
            var newPrompt: IconTooltipPrompt? = null
            val session = object : Session {
                override val dismissed: StateFlow<Boolean> = sessionDismissStateFlow
                override suspend fun awaitDismissal() {
                    newPrompt?.awaitDismissal()
                }

                override fun dismiss() {
                    newPrompt?.let { promptsStore.dismiss(it) }
                }
            }

            newPrompt = IconTooltipPrompt(
                anchor = anchor,
                preferredPosition = preferredPosition,
                tooltipContent = content,
                session = session,
            )
            promptsStore.add(newPrompt)

            // The callback and the flow update run in two separate coroutines, so nothing fixes
            // which one happens first. If coroutineScope is cancelled before dismissal, neither of
            // them runs.
            coroutineScope.launch {
                newPrompt.awaitDismissal()
                onDismiss?.invoke()
            }

            coroutineScope.launch {
                newPrompt.awaitDismissal()
                sessionDismissStateFlow.value = true
            }

            return session
        }
    }

    interface ShowContext {

        val session: Session

        val arrowPosition: ArrowPosition

    }

    enum class Position {
        Above,
        Below;

        val opposite: Position
            get() = when (this) {
                Above -> Below
                Below -> Above
            }
    }

    /**
     * Handle to control or observe a show operation (e.g. dismiss, await dismissal).
     */
    interface Session {

        /**
         * Suspends until the tooltip is dismissed.
         */
        suspend fun awaitDismissal()

        /**
         * Dismisses the associated tooltip programmatically.
         */
        fun dismiss()

        /**
         * Observe whether the session has been dismissed.
         */
        val dismissed: StateFlow<Boolean>

        companion object {
            @SuppressLint("LogUsage")
            val ErrorLoggingNoOp: Session = object : Session {
                // The flow starts at true, so collectors see this session as already dismissed,
                // and awaitDismissal returns at once. One instance is shared by every failed show
                // call.
                override val dismissed: StateFlow<Boolean> = MutableStateFlow(value = true)

                override suspend fun awaitDismissal() {
                    // NoOp
                }

                override fun dismiss() {
                    // NoOp
                }
            }
        }
    }

    data class Defaults(
        val modifier: Specifiable<Modifier> = com.jallenex.mobile.uicomponent.utility.Unspecified,
        val containerColor: Specifiable<Color> = com.jallenex.mobile.uicomponent.utility.Unspecified,
        val arrowPosition: Specifiable<ArrowPosition> = com.jallenex.mobile.uicomponent.utility.Unspecified,
    ) {

        companion object {
            /**
             * Every field is left at the utility Unspecified value.
             */
            val Unspecified = Defaults()
        }
    }

}

/*
 * Draws a tooltip bubble that holds a piece of text. The modifier, container color and arrow
 * position each come from LocalIconTooltipDefaults when Specified, and otherwise fall back to a
 * fixed value. The public composable caps the bubble's width and hands the text to Container.
 * TightWrapText then shrinks the text's measured width to its laid-out lines, using the
 * TextLayoutResult saved from onTextLayout.
 */
/**
 * The defaults are read at composition time through tooltipDefaults(), so the nearest
 * LocalIconTooltipDefaults provider decides them unless the caller passes values explicitly.
 */
@SuppressLint("ModifierParameter")
@Composable
fun LumiIconTooltipView(
    modifier: Modifier = when (val spec = tooltipDefaults().modifier) {
        is Specified -> spec.value
        is Unspecified -> Modifier
    },
    text: String,
    containerColor: Color = when (val spec = tooltipDefaults().containerColor) {
        is Specified -> spec.value
        is Unspecified -> DesignSystem.colors.contentNeutralPrimary
    },
    arrowPosition: LumiIconTooltipView.ArrowPosition = when (val spec = tooltipDefaults().arrowPosition) {
        is Specified -> spec.value
        is Unspecified -> LumiIconTooltipView.ArrowPosition.Default
    }
) {
    // The width limit is three grid columns plus the two gutters between them. Longer text wraps
    // instead of widening the bubble.
    LumiIconTooltipView.Container(
        modifier = modifier
            .widthIn(
                max = LumiGridSystem.getColumns(3)
                    .plus(LumiGridSystem.getGutters(2))
                    .toDp()
            ),
        arrowPosition = arrowPosition,
        containerColor = containerColor
    ) {
        // Empty text adds no child, so Container gets an empty content block.
        if (text.isNotEmpty()) {
            TightWrapText(
                text = text,
                style = DesignSystem.typography.body3.copy(color = DesignSystem.colors.contentNeutralInverse)
            )
        }
    }
}

@Preview(name = "Style", showBackground = true)
@Composable
private fun MyPreview() {

    val position = LumiIconTooltipView.Position.Below
    // arrowOffsetX receives the full width in pixels. Halving it centres the arrow, so a 200 px
    // bubble puts it at 100.
    val arrow: LumiIconTooltipView.ArrowPosition =
        LumiIconTooltipView.ArrowPosition(
            tooltipPosition = position,
            horizontalOffset = { fullWidth -> fullWidth / 2 }
        )

    // The preview provides only arrowPosition, so the modifier and color resolve from whatever the
    // rest of this Defaults instance holds.
    CompositionLocalProvider(
        value = LocalIconTooltipDefaults provides LumiIconTooltipView.Defaults(
            arrowPosition = arrow.asSpecified(),
        ),
        content = {
                LumiIconTooltipView(
                    modifier = Modifier,
                    text = "Text",
            )

        }
    )
}

/**
 * Text whose measured width is trimmed to the extent of its laid-out lines,
 * so wrapped text does not keep unused horizontal space.
 */
@Composable
private fun TightWrapText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // The layout lambda reads this state during measurement, so each new result written by
    // onTextLayout triggers a remeasure with the trimmed width.
    val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    BasicText(
        text = text,
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            val layoutResult = textLayoutResult.value
            // The first measure pass runs before any layout result exists, and text with no lines
            // has nothing to trim. In both cases the full measured size is kept.
            if (layoutResult == null || layoutResult.lineCount == 0) {
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            } else {
                // The width spans from the leftmost line start to the rightmost line end. For
                // example, lines with left 10 and 4 and right 150.2 and 120 give minLeft 4, so the
                // width is ceil(146.2) = 147.
                val minLeft = (0 until layoutResult.lineCount).minOf(layoutResult::getLineLeft)
                val actualWidth = (0 until layoutResult.lineCount).maxOf(layoutResult::getLineRight)
                layout(width = ceil(x = actualWidth - minLeft).toInt(), height = placeable.height) {
                    // Shifting by -floor(minLeft) moves the leftmost glyph edge to x 0, so the
                    // space trimmed from the left is not drawn outside the box.
                    placeable.placeRelative(-floor(x = minLeft).toInt(), 0)
                }
            }
        },
        style = style.merge(
            other = TextStyle(
                fontWeight = fontWeight,
                textDecoration = textDecoration
            )
        ),
        onTextLayout = { textLayoutResult.value = it },
        overflow = overflow,
        maxLines = maxLines
    )
}

/**
 * Any provider higher in the tree overrides these defaults for every tooltip beneath it.
 */
@Composable
private fun tooltipDefaults() = LocalIconTooltipDefaults.current
