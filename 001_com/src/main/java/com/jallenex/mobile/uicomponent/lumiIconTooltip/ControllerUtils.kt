/*
 * Modifier helpers that link composables to the Controller from LocalIconTooltipController.
 * promptIconTooltipOnClick tracks the element's root bounds after each placement. On click, it
 * hands those bounds, wrapped in AnchorData, to show along with the position, onDismiss and
 * tooltip content. registerAsIconTooltipAnchor only records bounds under a key through register,
 * for the controller to look up later. rememberIconTooltipController creates that controller once
 * per composition, from a coroutine scope and an empty LinkedHashMap.
 */
package com.jallenex.mobile.uicomponent.lumiIconTooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope

/**
 * Defines which point of the view your tip should point to.
 * You should wrap the top-most component of your icon.
 * @param iconTooltip the content of your tooltip. It might be the icon itself (if we don't want to add a border to it),
 * or any other composable of your wish.
 */
@Composable
fun Modifier.promptIconTooltipOnClick(
    position: LumiIconTooltipView.Position = LumiIconTooltipView.Position.Above,
    onDismiss: (() -> Unit)? = null,
    iconTooltip: @Composable LumiIconTooltipView.ShowContext.() -> Unit,
): Modifier {
    val controllerState = LocalIconTooltipController.current
    // Bounds stay null until the first placement, so a click before layout shows nothing.
    var bounds by remember { mutableStateOf<Rect?>(null) }
    return this
        .onGloballyPositioned {
            // Overwritten on every placement change, so a click always anchors to the latest
            // position, for example after scrolling.
            bounds = it.boundsInRoot()
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                bounds.let { if (it != null) controllerState.show(AnchorData(boundsInRoot = it), position, onDismiss, iconTooltip) }
            }
        )

}

/**
 * When you have a list of icons, you can use this to register your icon inside.
 * @return a modifier to record your positions.
 */
@Composable
fun Modifier.registerAsIconTooltipAnchor(key: LumiIconTooltipView.AnchorKey): Modifier {
    val controllerState = LocalIconTooltipController.current
    return this.onGloballyPositioned {
        // Runs after every placement change, so the bounds registered for this key follow the
        // element as it moves.
        controllerState.register(key, it.boundsInRoot())
    }
}

/**
 * This is a helper method for you to acquire a [LumiIconTooltipView.Controller].
 * Use [LocalIconTooltipController] to obtain this for your components that requires tooltip.
 */
@Composable
fun rememberIconTooltipController(coroutineScope: CoroutineScope = rememberCoroutineScope()): LumiIconTooltipView.Controller {
    // remember has no keys, so the same controller survives recompositions and a later
    // coroutineScope argument is ignored.
    return remember { LumiIconTooltipView.Controller(coroutineScope, LinkedHashMap()) }
}
