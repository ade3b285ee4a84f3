/*
 * Queues icon tooltips so that only one is shown at a time. PromptsStore keeps a snapshot list of
 * StatefulPrompt entries and changes it only under one mutex, inside coroutines launched on its
 * scope, so add, dismiss and cleanUp all take effect asynchronously. Each prompt goes from Queuing
 * or Active to Dismissed. Dismissing a prompt completes its dismiss event, promotes the first
 * Queuing entry and then drops the dismissed prompt.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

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

internal class IconTooltipPrompt(
    val anchor: AnchorData,
    val preferredPosition: LumiIconTooltipView.Position,
    val tooltipContent: @Composable (LumiIconTooltipView.ShowContext) -> Unit,
    val session: LumiIconTooltipView.Session
) {

    /**
     * Completed once, by PromptsStore.dismiss after its 300 ms delay, and observed through both
     * awaitDismissal and dismissEvent.
     */
    private val _dismissEvent = CompletableDeferred<Unit>()

    suspend fun awaitDismissal() {
        _dismissEvent.await()
    }

    val dismissEvent: Deferred<Unit>
        get() = _dismissEvent

    class PromptsStore(private val coroutineScope: CoroutineScope) {

        private val _statefulPrompts = SnapshotStateList<StatefulPrompt>()
        private val mutex = Mutex()

        val prompts: List<StatefulPrompt> by derivedStateOf { _statefulPrompts }

        /**
         * Derived from the list, so add sees the live value while it holds the mutex.
         */
        val currentActivePrompt: StatefulPrompt? by derivedStateOf {
            _statefulPrompts.firstOrNull { it.state is State.Active }
        }

        fun add(prompt: IconTooltipPrompt) {
            coroutineScope.launch {
                mutex.withLock {
                    // IconTooltipPrompt does not override equals, so this check finds the same
                    // instance, and adding that instance again does nothing.
                    if (_statefulPrompts.any { it.prompt == prompt }) {
                        return@launch
                    }
                    val initialState = if (currentActivePrompt == null && _statefulPrompts.none { it.state is State.Queuing }) State.Active else State.Queuing
                    _statefulPrompts.add(StatefulPrompt(prompt, initialState))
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

        fun dismiss(prompt: IconTooltipPrompt) {
            coroutineScope.launch {
                var dismissed = false
                mutex.withLock {
                    val index = _statefulPrompts.indexOfFirst { it.prompt == prompt }
                    val statefulPrompt = _statefulPrompts.getOrNull(index)
                    // An unknown prompt, or one that is already Dismissed, is left as it is. The
                    // delay and the event completion below still run, but nothing is promoted.
                    if (statefulPrompt != null && statefulPrompt.state !is State.Dismissed) {
                        _statefulPrompts[index] = statefulPrompt.copy(state = State.Dismissed)
                        dismissed = true
                    }
                }

                delay(300)
                prompt._dismissEvent.complete(Unit)

                mutex.withLock {
                    val nextIndex = _statefulPrompts.indexOfFirst {
                        it.state is State.Queuing
                    }
                    val nextStatefulPrompt = _statefulPrompts.getOrNull(nextIndex)
                    if (dismissed && nextStatefulPrompt != null) {
                        _statefulPrompts[nextIndex] = nextStatefulPrompt.copy(state = State.Active)

                        delay(60)
                    }
                    // Runs 60 ms after the next prompt becomes Active, if one was promoted, with the
                    // mutex still held.
                    _statefulPrompts.removeIf { it.prompt == prompt }
                }
            }
        }
    }

    sealed interface State {
        object Queuing : State
        object Active : State
        object Dismissed : State
    }

    data class StatefulPrompt(
        val prompt: IconTooltipPrompt,
        val state: State
    )
}
