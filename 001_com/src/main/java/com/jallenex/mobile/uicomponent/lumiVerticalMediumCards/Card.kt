/*
 * Renders a tappable vertical medium card: the icon graphic, an optional highlight strip and the
 * text content, in a pressable box with the card's border and shadow; and its action button.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.jallenex.mobile.uicomponent.PressableBox
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.Hero
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.Highlight
import com.jallenex.mobile.uicomponent.lumiVerticalSmallCards.LumiVerticalSmallCardsView
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.shadow

@Composable
fun Card(cardParams: LumiVerticalMediumCardsView.CardParams, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val shape = LumiVerticalMediumCardsView.cardShape
    // The caller's modifier goes on the pressable box rather than on the column that carries the
    // shadow, border and clip.
    PressableBox(modifier, true, onClick) {
        // Shadow comes before border and clip, so the shadow is drawn outside the rounded clip
        // while the children are cut to it. A null shadowStyle or borderStyle adds nothing.
        Column(
            Modifier
                .then(cardParams.shadowStyle?.let { Modifier.shadow(it, shape) } ?: Modifier)
                .then(cardParams.borderStyle?.let { Modifier.border(it, shape) } ?: Modifier)
                .clip(shape),
        ) {
            Hero(cardParams.icon, null, ContentScale.Crop)
            // A null highlight gives null contents, which are passed to isDisplayable like any
            // other value.
            if (cardParams.highlight?.contents.isDisplayable()) {
                // The contents are rewrapped in the small cards' HighlightParams, the type that
                // Highlight takes.
                Highlight(LumiVerticalSmallCardsView.HighlightParams(cardParams.highlight?.contents))
            }
            TextContent(cardParams)
        }
    }
}

@Composable
fun ActionArea(button: LumiVerticalMediumCardsView.ButtonParams?) {
    // With no button params the area draws nothing. Otherwise it draws a medium SecondaryGhost
    // button whose onClick, possibly null, is passed as it is.
    if (button != null) {
        LumiButtonView(
            theme = LumiButtonView.Theme.SecondaryGhost,
            size = LumiButtonView.Size.Medium,
            onClick = button.onClick,
            text = button.text,
        )
    }
}

/**
 * Whether the button section shows rests on the button text alone. A null button reaches
 * isDisplayable as a null text.
 */
fun LumiVerticalMediumCardsView.CardParams.section4IsDisplayable() = button?.text.isDisplayable()
