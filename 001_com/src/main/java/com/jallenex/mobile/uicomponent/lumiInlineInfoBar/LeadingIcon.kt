/*
 * Shows the info bar's leading icon. It first turns the given graphic into a loadable local
 * graphic, then draws it only once it is ready, at the bar size's icon dimensions and with press
 * handling attached.
 */
package com.jallenex.mobile.uicomponent.lumiInlineInfoBar

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jallenex.mobile.uicomponent.PressableCallbacks
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.pressable
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

@Composable
internal fun LeadingIcon(
    graphic: Graphic,
    barSize: LumiInlineInfoBarView.BarSize,
    pressableCallbacks: PressableCallbacks,
) {
    // Remembered across recompositions, so the graphic is not resolved again on every redraw.
    val loadableLocalGraphic = rememberAsLocalGraphic(
        graphic = graphic,
    )

    // Until the graphic is Ready, nothing is emitted, so the icon takes no space and cannot be
    // pressed.
    if (loadableLocalGraphic is Ready) {
        LocalGraphicRenderer(
            graphic = loadableLocalGraphic.value,
            modifier = Modifier
                .size(barSize.iconSize)
                .pressable(
                    callbacks = pressableCallbacks,
                ),
        )
    }
}
