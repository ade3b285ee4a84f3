/*
 * Lays a Compose bottom sheet out as one full-width column: an optional header row, then the
 * caller's content. The fragment hands the drag controller in as observable state. The decorator
 * applies isDraggable to each controller it receives and leaves dismissing to the onDismiss
 * callback.
 */
package com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.SheetConfig
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.TlBottomSheetFragment
import com.jallenex.cxmobile.tl.uicomponent.ui.bottomsheet.UiConfig

/**
 * The frame of a Compose bottom sheet: a title row (with a close button when the sheet is
 * dismissible) above the caller's content. Once the fragment hands in its drag controller, the
 * sheet's dragging follows isDraggable.
 */
object ViewDecorator {

    @Composable
    fun decorate(
        uiConfig: UiConfig.ComposeConfig,
        bottomSheetConfig: SheetConfig,
        onDismiss: () -> Unit,
        content: @Composable () -> Unit,
        dragController: MutableState<TlBottomSheetFragment.DragController?>
    ) {
        // Reading the state's value here subscribes this composition, so a controller set later
        // recomposes the frame and restarts the effect below.
        val controller = dragController.value
        // Keyed on the controller, this runs once for each controller handed in and sets nothing
        // while it is null.
        LaunchedEffect(controller) { controller?.setDraggable(uiConfig.isDraggable) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The row is left out only when there is no title and no close button. A dismissible
            // sheet with a null title still gets the row.
            if (uiConfig.title != null || uiConfig.isDismissible) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight fills the row's spare width, so the close button sits at the end.
                    Text(text = uiConfig.title.orEmpty(), modifier = Modifier.weight(1f))
                    if (uiConfig.isDismissible) {
                        TextButton(onClick = onDismiss) { Text("Close") }
                    }
                }
            }
            content()
        }
    }
}
