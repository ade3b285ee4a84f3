/*
 * Renders a tappable text link that changes colour while a press is held and calls an optional
 * callback only when a tap completes. The pressed flag is remembered Compose state, written from
 * the pointer-input coroutine. Each write causes recomposition, which recomputes the colour passed
 * to Text.
 */
package com.jallenex.mobile.uicomponent.link

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem

@Composable
fun Link(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Whether the user is currently pressing the link
    var pressed by remember { mutableStateOf(false) }
    val currentOnClick by rememberUpdatedState(onClick)
    //The link text is jade active text colour by default
    //The link text is jade default text colour when user is pressing the link.
    val color = if (pressed) {
        DesignSystem.colors.contentBrandJadeDefault
    } else {
        DesignSystem.colors.contentBrandJadeActive
    }

    Text(
        text = text,
        modifier = modifier.pointerInput(Unit) {
            // detectTapGestures runs onPress for every pointer down, and tryAwaitRelease suspends
            // until the pointer lifts (true) or the gesture is cancelled (false). For that reason
            // pressed is reset in both branches, and a cancelled press never calls onClick.
            detectTapGestures(
                onPress = {
                    // The link text is jade default text colour when user is pressing the link.
                    pressed = true
                    // User release the link, call onClick()
                    if (tryAwaitRelease()){
                        //Switch the color back
                        pressed = false
                        //perform the on click event
                        currentOnClick?.let {
                            // When onClick is null the link still shows the pressed colour but
                            // does nothing on release.
                            it()
                        }
                    } else {
                        //Switch the color back
                        pressed = false
                    }
                })
        },
        //Set the text color
        color = color,
        //Set the font size
        fontSize = 14.sp,
        //Set line height
        lineHeight = 24.sp
    )
}
