/*
 * Small composables that draw the parts of an onboarding tooltip: title, body, an optional icon,
 * progress text and a skip link. Each one takes its typography and color from DesignSystem. They
 * share no state, and the caller places them.
 */
package com.jallenex.mobile.uicomponent.lumiOnboardingTooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.jallenex.mobile.uicomponent.basicFormattedText.BasicFormattedText
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.utility.Loadable
import com.jallenex.mobile.uicomponent.utility.Ready

@Composable
public fun Body(body: String) {
    BasicFormattedText(
        text = body,
        style = DesignSystem.typography.body2,
        color = DesignSystem.colors.contentNeutralSecondaryDarkgray,
        fontWeight = FontWeight.Normal
    )
}


@Composable
public fun Icon(iconState: Loadable<Graphic.Local, Any>?) {
    // Nothing is drawn while the graphic is null or not Ready. A Ready graphic is fitted into a
    // fixed space24 square.
    if (iconState is Ready) {
        LocalGraphicRenderer(
            graphic = iconState.value,
            modifier = Modifier.size(DesignSystem.spacings.space24),
            contentScale = ContentScale.Fit
        )
    }
}


@Composable
public fun ProgressText(modifier: Modifier = Modifier, text: String) {
    // The text stays on one clipped line without wrapping, so a long progress label is cut off
    // instead of making the tooltip taller.
    BasicFormattedText(
        text = text,
        modifier = modifier,
        style = DesignSystem.typography.body2,
        color = DesignSystem.colors.contentNeutralSecondaryDarkgray,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1
    )
}


@Composable
public fun SkipButton(modifier: Modifier = Modifier, text: String, onClick: (() -> Unit)?) {
    // The interaction source is remembered so the same instance survives recomposition. Passing it
    // with a null indication gives taps no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // This shadows the parameter. A null onClick still leaves the text clickable, but a tap does
    // nothing.
    val modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick?.invoke() }
    )
    // The skip text uses the same single-line, clipped, non-wrapping layout as ProgressText, but
    // in the jade subtitle1 style.
    Text(
        text = text,
        modifier = modifier,
        style = DesignSystem.typography.subtitle1,
        color = DesignSystem.colors.contentBrandJadeDefault,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Clip,
        softWrap = false,
        maxLines = 1
    )
}


@Composable
public fun Title(title: String) {
    BasicFormattedText(
        text = title,
        style = DesignSystem.typography.title2,
        color = DesignSystem.colors.contentNeutralPrimary,
        fontWeight = FontWeight.Normal
    )
}
