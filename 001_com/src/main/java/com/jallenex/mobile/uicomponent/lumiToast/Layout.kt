/*
 * Shows the app content with a stack of toasts overlaid at the bottom centre. Layout makes the
 * controller available through a composition local, draws the content, and then draws one
 * AnimatedToast for each active toast. Each toast shows itself once, suspends until its dismissal
 * event completes, picks an exit transition based on how it was dismissed, and then hides.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedToast(
    modifier: Modifier = Modifier,
    toast: ActiveToast,
    session: LumiToastView.Session,
) {
    // Starting as false means the first frame is hidden, so setting it to true in the effect plays
    // the enter animation.
    var visible by remember { mutableStateOf(false) }
    var exitAnimation: ExitTransition by remember { mutableStateOf(LumiToastView.fadeOutAnimation) }
    // Remembered per session, so the content and the composition local see one stable Context; a
    // new session creates a new context.
    val context =
        remember(session) {
            val toastSession = session
            object : LumiToastView.Controller.Context {
                override val session: LumiToastView.Session
                    get() = toastSession
            }
        }
    // Keyed on Unit, so it runs once for each toast instance and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        visible = true
        val dismissal = toast.dismissalEvent.await()
        val animation = dismissal.getExitAnimation()
        visible = false
        animation.also {
            exitAnimation = it
        }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = toast.enterAnimation,
        exit = exitAnimation,
    ) {
        val bottomOffset = toast.bottomOffset
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CompositionLocalProvider(
                LocalToastControllerContext provides context,
            ) {
                toast.content(context)
            }
            // An unspecified offset falls back to the default bottom offset
            Spacer(Modifier.height(if (bottomOffset.value.isNaN()) LumiToastView.defaultBottomOffset else bottomOffset))
        }
    }
}

@Composable
fun LumiToastView.Layout(
    modifier: Modifier = Modifier,
    controller: LumiToastView.Controller = rememberToastController(),
    content: @Composable () -> Unit,
) {
    // The content is drawn before the toasts, so the toasts appear above it.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CompositionLocalProvider(LocalToastController provides controller) {
            content()
            // key(toast) ties remembered visibility and exit state to each toast, so removing or
            // reordering entries does not pass that state to a different toast.
            controller.activeToasts.forEach { (toast, session) ->
                key(toast) {
                    AnimatedToast(Modifier.align(Alignment.BottomCenter), toast, session)
                }
            }
        }
    }
}

/**
 * Manual and Timeout both slide out, while Replaced fades, so a toast pushed out by a newer one
 * does not slide.
 */
private fun LumiToastView.Dismissal.getExitAnimation(): ExitTransition {
    return when (this) {
        is LumiToastView.Dismissal.Manual -> LumiToastView.slideOutAnimation
        is LumiToastView.Dismissal.Timeout -> LumiToastView.slideOutAnimation
        is LumiToastView.Dismissal.Replaced -> LumiToastView.fadeOutAnimation
    }
}
