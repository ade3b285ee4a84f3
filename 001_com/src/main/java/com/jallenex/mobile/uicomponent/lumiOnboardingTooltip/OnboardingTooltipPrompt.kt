/*
 * Holds an onboarding tooltip request (target, preferred position, composable content, session)
 * plus a one-shot result that callers can suspend on until the tooltip is dismissed. PromptsStore
 * keeps these prompts in a snapshot list so that Compose readers recompose on change. At most one
 * prompt is Active and the rest are Queuing, in the order they were added. Every change is
 * launched on the store's scope and serialized by a mutex. Dismissing a prompt marks it Dismissed,
 * waits, completes its result, then promotes the first queued prompt.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class OnboardingTooltipPrompt internal constructor(
    val target: TargetData,
    val preferredPosition: LumiOnboardingTooltipView.Position,
    val tooltipContent: @Composable (LumiOnboardingTooltipView.ShowContext) -> Unit,
    val session: LumiOnboardingTooltipView.Session
) {
    internal class PromptsStore(
        private val coroutineScope: CoroutineScope
    ) {
        private val _statefulPrompts = SnapshotStateList<StatefulPrompt>()
        val prompts: List<StatefulPrompt> by derivedStateOf { _statefulPrompts }
        /**
         * Only add and the promotion step in dismiss set Active, and each does so only when no
         * prompt is active or the previous one is already Dismissed.
         */
        val currentActivePrompt: StatefulPrompt? by derivedStateOf { _statefulPrompts.firstOrNull { it.state is State.Active } }

        private val mutex = Mutex()

        fun add(prompt: OnboardingTooltipPrompt) {
            coroutineScope.launch {
                mutex.withLock {
                    // Equality is by instance, so adding the same prompt twice leaves the list
                    // unchanged.
                    if (_statefulPrompts.none { it.prompt == prompt }) {
                        // Example: adding A, B and C in turn gives A Active, with B and C Queuing.
                        val state = if (currentActivePrompt == null && _statefulPrompts.none { it.state is State.Queuing }) State.Active else State.Queuing
                        _statefulPrompts.add(StatefulPrompt(prompt, state))
                    }
                }
            }
        }

        internal fun cleanUp() {
            coroutineScope.launch {
                mutex.withLock {
                    _statefulPrompts.clear()
                }
            }
        }

        fun dismiss(
            prompt: OnboardingTooltipPrompt,
            result: LumiOnboardingTooltipView.Result
        ) {
            coroutineScope.launch {
                var dismissed = false
                mutex.withLock {
                    // An unknown prompt gives index -1, so getOrNull returns null and nothing is
                    // marked or promoted.
                    val index = _statefulPrompts.indexOfFirst { it.prompt == prompt }
                    _statefulPrompts.getOrNull(index)?.let { statefulPrompt ->
                        if (statefulPrompt.state is State.Dismissed) return@launch
                        _statefulPrompts[index] =
                            statefulPrompt.copy(
                                state = State.Dismissed
                            )
                        dismissed = true
                    }
                }

                // The lock is released during this wait, so other add or dismiss calls can run in
                // between.
                delay(300L)
                prompt._dismissEvent.complete(result)

                mutex.withLock {
                    val queuingIndex = if (dismissed) _statefulPrompts.indexOfFirst { it.state is State.Queuing } else -1
                    _statefulPrompts.getOrNull(queuingIndex)?.let { statefulPrompt ->
                        _statefulPrompts[queuingIndex] =
                            statefulPrompt.copy(
                                state = State.Active
                            )
                        // This delay runs while holding the mutex, so every other store call waits
                        // too.
                        delay(60L)
                    }
                    _statefulPrompts.removeIf { it.prompt == prompt }
                }
            }
        }
    }

    /**
     * This completes at most once, and every awaitDismissal caller gets the same result.
     */
    private val _dismissEvent = CompletableDeferred<LumiOnboardingTooltipView.Result>()
    val dismissEvent: Deferred<LumiOnboardingTooltipView.Result> get() = _dismissEvent

    suspend fun awaitDismissal(): LumiOnboardingTooltipView.Result {
        return dismissEvent.await()
    }

    data class StatefulPrompt internal constructor(
        val prompt: OnboardingTooltipPrompt,
        val state: State
    )

    sealed interface State {
        object Active : State
        object Queuing : State
        object Dismissed : State
    }
}
