/*
 * Draws a rounded toast surface with an optional leading icon, text and an optional action button,
 * and supplies the composition locals that link a toast to a controller. The preset overload only
 * passes its arguments on to the base overload, taking its default leading icon from the preset.
 * The base overload loads the icon and draws it only once it is ready. rememberToastController
 * builds a controller from a remembered list of active toasts and the composition's coroutine
 * scope. When a toast is shown within a controller context, clicking its action button dismisses
 * that toast's session by default.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic
import com.jallenex.mobile.uicomponent.utility.Ready

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Fallback controller whose scope is already cancelled, used when no controller is provided.
val LocalToastController = compositionLocalOf {
    // The job is cancelled as soon as it is made, so coroutines launched in this fallback scope
    // never start their work.
    val supervisorJob = SupervisorJob().apply { cancel() }
    val coroutineScope = CoroutineScope(supervisorJob + Dispatchers.Main)
    val activeToasts = mutableStateListOf<Pair<ActiveToast, LumiToastView.Session>>()
    LumiToastView.Controller(coroutineScope, activeToasts)
}

/**
 * This stays null unless a context is provided, and then the default onActionButtonClick of both
 * overloads is null.
 */
val LocalToastControllerContext = compositionLocalOf<LumiToastView.Controller.Context?> { null }

@Composable
fun LumiToastView(
    modifier: Modifier = Modifier,
    preset: LumiToastView.Preset,
    leadingIcon: Graphic? = preset.leadingIcon,
    text: String,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = LocalToastControllerContext.current?.let { context ->
        { context.session.dismiss() }
    },
) {
    // This call names no preset, so it goes to the base overload. An explicit leadingIcon, even
    // null, replaces the preset's icon.
    LumiToastView(
        modifier = modifier,
        leadingIcon = leadingIcon,
        text = text,
        actionButtonText = actionButtonText,
        onActionButtonClick = onActionButtonClick,
    )
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun MyPreview() {
    Scaffold { padding ->
    }
}

/**
 * Remembers a [LumiToastView.Controller].
 */
@Composable
fun rememberToastController(): LumiToastView.Controller {
    // The list and the controller are both remembered, so recomposition keeps the same controller.
    // The scope from rememberCoroutineScope is cancelled when this call leaves the composition.
    val activeToasts = remember { mutableStateListOf<Pair<ActiveToast, LumiToastView.Session>>() }
    val coroutineScope = rememberCoroutineScope()
    return remember { LumiToastView.Controller(coroutineScope, activeToasts) }
}

@Composable
fun LumiToastView(
    modifier: Modifier = Modifier,
    leadingIcon: Graphic? = null,
    text: String,
    actionButtonText: String? = null,
    onActionButtonClick: (() -> Unit)? = LocalToastControllerContext.current?.let { context ->
        { context.session.dismiss() }
    },
) {
    // A null icon, or one still loading, gives a state that is not Ready, so no icon is drawn.
    val leadingIconState = rememberAsLocalGraphic(leadingIcon)
    val surfaceScheme = DesignSystem.colors
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = surfaceScheme.overlayPrimary
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Spacing applies only between children, so when the icon is skipped the text starts
            // right at the padding.
            if (leadingIconState is Ready) {
                LocalGraphicRenderer(
                    leadingIconState.value as Graphic.Local,
                    modifier = Modifier.size(20.dp),
                )
            }
            // The wrapper always passes a non-null lambda, and when onActionButtonClick is null a
            // click does nothing.
            TextAndButton(text = text, buttonText = actionButtonText, onButtonClick = { onActionButtonClick?.invoke() })
        }
    }
}
