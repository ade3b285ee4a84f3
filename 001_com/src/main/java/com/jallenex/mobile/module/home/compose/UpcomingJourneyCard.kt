/*
 * The upcoming-journey card of the home screen, in its two forms: the card itself, showing the
 * first card of the section's state, and its call-to-action button, with its title, icon, theme
 * and a spinner while the journey loads.
 */
package com.jallenex.mobile.module.home.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView

@Composable
fun UpcomingJourneyCard(modifier: Modifier, state: ExploreCardsState) {
    val card = state.cards?.firstOrNull() ?: return
    Column(modifier = modifier) {
        Text(text = card.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        if (card.subtitle.isNotEmpty()) {
            Text(text = card.subtitle, fontSize = 14.sp)
        }
    }
}

@Composable
fun UpcomingJourneyCard(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    @DrawableRes iconType: Int,
    style: LumiButtonView.Theme,
    onClick: () -> Unit
) {
    LumiButtonView(
        modifier = modifier,
        theme = style,
        size = LumiButtonView.Size.Small,
        loading = isLoading,
        leadingIcon = if (iconType != 0) Graphic.Local(iconType, null) else null,
        text = title,
        onClick = onClick
    )
}
