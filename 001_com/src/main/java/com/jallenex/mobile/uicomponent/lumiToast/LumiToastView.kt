/*
 * Renders a rounded toast card in Compose and supplies the composition locals that give toasts
 * their controller and per-toast session. rememberToastController ties a remembered state list of
 * ActiveToast and Session pairs to a composition-scoped coroutine scope. A toast placed under
 * LocalToastControllerContext defaults its onDismiss to dismissing its own session. The preset
 * overload forwards to the graphic overload, using the preset's leading icon unless a graphic is
 * passed.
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
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphicNullable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Fallback controller whose scope is already cancelled, used when no controller is provided
val LocalToastController = compositionLocalOf<LumiToastView.Controller> {
    // Coroutines launched in this scope are cancelled before they run, so a toast shown without a
    // provided controller never performs its work.
    SupervisorJob().apply {
        cancel()
    }.let { job ->
        LumiToastView.Controller(
            coroutineScope = CoroutineScope(job + Dispatchers.Main),
            items = mutableStateListOf(),
        )
    }
}

/**
 * With this null default there is no session, so the default onDismiss is null and the dismiss
 * action does nothing.
 */
val LocalToastControllerContext = compositionLocalOf<LumiToastView.Controller.Context?> { null }

@Composable
fun rememberToastController(): LumiToastView.Controller {
    // Remembered so the toast list survives recomposition and the Controller keeps its state.
    val items = remember { mutableStateListOf<Pair<ActiveToast, LumiToastView.Session>>() }
    // The scope is cancelled when the caller leaves composition, which stops any toast work
    // launched through this controller.
    val scope = rememberCoroutineScope()
    return remember { LumiToastView.Controller(scope, items) }
}

/* LumiToastView */

@Composable
fun LumiToastView(
    modifier: Modifier = Modifier,
    preset: LumiToastView.Preset,
    graphic: Graphic? = preset.leadingIcon,
    title: String,
    description: String? = null,
    onDismiss: (() -> Unit)? = LocalToastControllerContext.current?.session?.let { session -> { session.dismiss() } },
) = LumiToastView(
    modifier = modifier,
    graphic = graphic,
    title = title,
    description = description,
    onDismiss = onDismiss
)

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
private fun MyPreview() {
    Scaffold { _ ->
    }
}

@Composable
fun LumiToastView(
    modifier: Modifier = Modifier,
    graphic: Graphic? = null,
    title: String,
    description: String? = null,
    onDismiss: (() -> Unit)? = LocalToastControllerContext.current?.session?.let { session -> { session.dismiss() } },
) {
    // Only a Ready state draws an icon, so while the graphic is loading, or when it is null, the
    // row shows text alone.
    val graphic = graphic.rememberAsLocalGraphicNullable()
    val theme = DesignSystem.colors
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = theme.overlayPrimary,
        content = {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                when (graphic) {
                    is Ready -> {
                        // Assumes a ready graphic is always a Graphic.Local, as the cast requires.
                        val graphic = graphic.value as Graphic.Local
                        LocalGraphicRenderer(
                            graphic = graphic,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                    else -> {}
                }
                // A null onDismiss makes this callback a no-op.
                TextAndButton(title, description) {
                    onDismiss?.invoke()
                }
            }
        }
    )
}
