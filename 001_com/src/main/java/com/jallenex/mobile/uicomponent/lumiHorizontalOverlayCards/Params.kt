/*
 * The horizontal overlay cards' namespace: each card's params (graphic, optional overlay colour
 * under the text, title and body with their colours, optional button), the button kinds, and the
 * card's fixed height and shape.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

object LumiHorizontalOverlayCardsView {
    val cardHeight = 200.dp
    val cardShape: Shape = RoundedCornerShape(16.dp)

    data class CardParams(
        val graphic: Graphic,
        val title: String? = null,
        val body: String? = null,
        val button: ButtonParams? = null,
        val overlayColor: Color? = null,
        val titleColor: Color = Color.Unspecified,
        val bodyColor: Color = Color.Unspecified,
    )

    sealed interface ButtonParams {
        /** A medium button; with no theme it takes the one that suits the overlay. */
        data class MediumButton(val text: String, val leadingIcon: Graphic? = null, val theme: LumiButtonView.Theme? = null) : ButtonParams

        /** A one-line text link; an unspecified colour takes the one that suits the overlay. */
        data class LinkButton(val text: String, val leadingIcon: Graphic? = null, val color: Color = Color.Unspecified) : ButtonParams
    }
}
