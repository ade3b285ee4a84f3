/*
 * The onboarding tooltips' namespace. A Controller keeps the bounds and highlight shape of each
 * target registered under a key; show queues a prompt for a registered target (one is shown at a
 * time, over a backdrop with the target cut out) and returns its Session, which ends with Next or
 * Skip. A key that was never registered gets a session that is already dismissed with Skip.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.jallenex.mobile.uicomponent.utility.Specifiable
import com.jallenex.mobile.uicomponent.utility.Unspecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object LumiOnboardingTooltipView {

    /** Identifies a target; keep one instance per target across compositions. */
    class TargetKey(private val debugName: String? = null) {
        override fun toString(): String = debugName ?: "TargetKey@${hashCode()}"
    }

    enum class Position {
        Above,
        Below;

        val opposite: Position
            get() = if (this == Above) Below else Above
    }

    /** How a prompt ended: go on to the next one, or skip the rest. */
    enum class Result { Next, Skip }

    /** The side the tooltip stands on and where its arrow points, from the tooltip's width. */
    data class ArrowPosition(val tooltipPosition: Position, val horizontalOffset: (Dp) -> Dp) {
        constructor(tooltipPosition: Position, arrowHorizontalPosition: Dp) : this(tooltipPosition, { arrowHorizontalPosition })
    }

    interface ShowContext {
        val session: Session
        val arrowPosition: ArrowPosition
    }

    interface Session {
        val dismissed: StateFlow<Boolean>
        suspend fun awaitDismissal(): Result
        fun dismiss(result: Result)
    }

    data class Defaults(
        val modifier: Specifiable<Modifier> = Unspecified,
        val containerColor: Specifiable<Color> = Unspecified,
        val arrowPosition: Specifiable<ArrowPosition> = Unspecified,
        val onDismiss: Specifiable<() -> Unit> = Unspecified,
    ) {
        companion object {
            val unspecified = Defaults()
        }
    }

    class Controller internal constructor(
        private val coroutineScope: CoroutineScope,
        private val targetDataMap: MutableMap<TargetKey, TargetData>,
    ) {
        internal val promptsStore = OnboardingTooltipPrompt.PromptsStore(coroutineScope)

        /** The session of the prompt on screen, or null. */
        val currentSession: Session?
            get() = promptsStore.currentActivePrompt?.prompt?.session

        internal fun cleanUp() {
            promptsStore.cleanUp()
            targetDataMap.clear()
        }

        internal fun register(key: TargetKey, rect: Rect, highlightCutoutShape: Shape) {
            targetDataMap[key] = TargetData(rect, highlightCutoutShape)
        }

        fun show(
            targetKey: TargetKey,
            preferredPosition: Position = Position.Above,
            content: @Composable (ShowContext) -> Unit,
        ): Session {
            val target = targetDataMap[targetKey] ?: return Skipped
            val dismissed = MutableStateFlow(false)
            lateinit var prompt: OnboardingTooltipPrompt
            val session = object : Session {
                override val dismissed: StateFlow<Boolean> = dismissed
                override suspend fun awaitDismissal(): Result = prompt.awaitDismissal()
                override fun dismiss(result: Result) = promptsStore.dismiss(prompt, result)
            }
            prompt = OnboardingTooltipPrompt(target, preferredPosition, content, session)
            promptsStore.add(prompt)
            coroutineScope.launch {
                prompt.awaitDismissal()
                dismissed.value = true
            }
            return session
        }

        private val Skipped = object : Session {
            override val dismissed: StateFlow<Boolean> = MutableStateFlow(true)
            override suspend fun awaitDismissal(): Result = Result.Skip
            override fun dismiss(result: Result) {}
        }
    }
}
