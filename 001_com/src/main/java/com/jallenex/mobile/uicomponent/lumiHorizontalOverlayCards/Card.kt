/*
 * Renders a horizontal overlay card as stacked layers inside a pressable box with a fixed height
 * and full width, clipped to the card shape. Card passes its CardParams to the layers and hands
 * the click handler to Container, which wraps PressableBox. The layers are drawn in call order, so
 * each later layer sits on top of the earlier ones.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import com.jallenex.mobile.uicomponent.PressableBox
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView.ButtonParams
import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView.CardParams
import com.jallenex.mobile.uicomponent.utility.generateSentence

@Composable
fun Card(card: CardParams, modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) =
    Container(modifier, onClick) {
        // Drawn first so the overlay and text layers paint over the graphic.
        GraphicLayer(card.graphic)
        // The overlay layer is skipped when no color is given, but ContentLayer still receives the
        // color even when it is null.
        if (card.overlayColor != null) {
            OverlayLayer(card.overlayColor)
        }
        ContentLayer(
            card.title, card.body, card.button, card.overlayColor, card.titleColor, card.bodyColor
        )
    }

@Composable
fun Container(
    modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable BoxScope.() -> Unit
) = PressableBox(modifier, onClick = onClick) {
    // Clipping here keeps the graphic and the overlay inside the card shape at the fixed card
    // height.
    Box(
        Modifier
            .height(LumiHorizontalOverlayCardsView.cardHeight)
            .fillMaxWidth()
            .clip(LumiHorizontalOverlayCardsView.cardShape),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Preview showing a solid color graphic, a ten-word generated title and body, and a one-word
 * medium button.
 */
@Composable
private fun MyPreview() {
    Card(
        card = CardParams(
            graphic = Graphic(ColorPainter(Color.Black), null),
            title = generateSentence(10, false),
            body = generateSentence(10, false),
            button = ButtonParams.MediumButton(generateSentence(1, false))
        ), onClick = {}
    )
}
