/* Whether the soft keyboard is shown, as Compose state that follows each layout of the window. */
package com.jallenex.cxmobile.lrp_profile_aos.extension

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberKeyboardVisibility(): State<Boolean> {
    val view = LocalView.current
    // Starts false and survives recomposition; it changes only after a layout pass reads the
    // insets.
    val visible = remember { mutableStateOf(false) }
    // Keyed on the view: a new host view drops the old listener and registers a new one.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Null root insets, as before the view is attached, count as hidden.
            visible.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Removing the listener on dispose stops a left composition from still writing this state.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Returned as read-only State; readers of value recompose when it changes.
    return visible
}
