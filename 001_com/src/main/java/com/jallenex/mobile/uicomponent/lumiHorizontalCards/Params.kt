/*
 * The horizontal default cards' namespace: each card's params (graphic, first line, title, body,
 * supporting line, highlight strip, colour and alignment), how a card is sized, and its shape and
 * height. Written from LumiHorizontalDefaultCardItemView, the only caller.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalCards

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiHorizontalDefaultCardsView {
    val cardShape: Shape = RoundedCornerShape(16.dp)
    val cardHeight = 96.dp

    /** Fixed cards are cardHeight tall with one-line texts; Flexible cards grow with their texts. */
    enum class CardSize { Fixed, Flexible }

    enum class ContentAlignment { Top, Center }

    data class CardParams(
        val graphic: Graphic? = null,
        val firstLineContent: String? = null,
        val title: String? = null,
        val body: String? = null,
        val titleMaxLines: Int? = null,
        val bodyMaxLines: Int? = null,
        val supporting: String? = null,
        val highlight: String? = null,
        val containerColor: Color = DesignSystem.colors.backgroundNeutralWhite,
        val contentAlignment: ContentAlignment = ContentAlignment.Top,
    )
}
