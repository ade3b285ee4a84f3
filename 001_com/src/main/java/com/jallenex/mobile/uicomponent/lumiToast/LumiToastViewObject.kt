/*
 * The toast's controller, session, dismissal kinds, preset and layout values, which the first
 * commit's toast files (LumiToastViewKt, Layout, ActiveToast, TextAndButton) and their callers use
 * but do not hold. Written from those callers: a controller shows one toast at a time (a new one
 * replaces the one on screen), each toast goes away when its session is dismissed or its time is
 * up, and it leaves the list once its exit animation has run.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.graphic.Graphic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LumiToastView {
    val buttonWidthThreshold: Dp = 120.dp
    val horizontalTextToButtonSpacing: Dp = 16.dp
    val verticalTextToButtonSpacing: Dp = 8.dp
    val defaultBottomOffset: Dp = 24.dp
    val enterAnimation: EnterTransition = slideInVertically { it } + fadeIn()
    val slideOutAnimation: ExitTransition = slideOutVertically { it } + fadeOut()
    val fadeOutAnimation: ExitTransition = fadeOut()
    const val DEFAULT_DURATION_MILLIS = 4000L
    private const val EXIT_ANIMATION_MILLIS = 400L

    class Preset(val leadingIcon: Graphic?)

    sealed interface Dismissal {
        object Manual : Dismissal
        object Timeout : Dismissal
        object Replaced : Dismissal
    }

    class Session internal constructor(private val toast: ActiveToast) {
        fun dismiss() = toast.dismiss(Dismissal.Manual)
    }

    class Controller internal constructor(
        private val coroutineScope: CoroutineScope,
        internal val activeToasts: SnapshotStateList<Pair<ActiveToast, Session>>,
    ) {
        interface Context {
            val session: Session
        }

        /** Shows [content] as the only toast, until its session is dismissed or [durationMillis] pass (null: no time limit). */
        fun show(
            bottomOffset: Dp = Dp.Unspecified,
            durationMillis: Long? = DEFAULT_DURATION_MILLIS,
            content: @Composable Context.() -> Unit,
        ): Session {
            activeToasts.forEach { (toast, _) -> toast.dismiss(Dismissal.Replaced) }
            val toast = ActiveToast(content, enterAnimation, bottomOffset)
            val session = Session(toast)
            val entry = toast to session
            activeToasts += entry
            coroutineScope.launch {
                val timeout = durationMillis?.let { launch { delay(it); toast.dismiss(Dismissal.Timeout) } }
                toast.awaitDismissal()
                timeout?.cancel()
                delay(EXIT_ANIMATION_MILLIS)
                activeToasts.remove(entry)
            }
            return session
        }
    }
}
