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
        private constructor(tooltipPosition: Position, horizontalOffset: Dp) : this(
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
            anchorRegistry[key] = AnchorData(bounds = bounds)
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
                anchorData = anchor,
                preferredPosition = preferredPosition,
                content = content,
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

    sealed interface ShowContext {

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
