/*
 * Builds the parts of a selection row. ContentRow lays out the caller's indicator slot, an
 * optional icon and weighted text, passing its selected, clickable and enabled flags straight to
 * the indicator lambda. TextContent and LeadingIconView fill the middle of that row. ErrorMessage
 * shows an animated error line whose enter and exit pair a shared fade with a 300 ms horizontal
 * slide, recomputed from the current density each time they are read.
 */
package com.jallenex.mobile.uicomponent.lumiSelection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.AnimationUtils
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

@Composable
internal fun ContentRow(
    clickable: Boolean,
    selected: Boolean,
    enabled: Boolean,
    position: IndicatorPosition,
    graphic: Graphic?,
    params: LumiTextView.BasicFormatted.Params,
    onClick: (() -> Unit)?,
    content: @Composable (selected: Boolean, clickable: Boolean, enabled: Boolean) -> Unit,
) {
    // When clickable is false the bare fillMaxWidth modifier is used, so the row takes no clicks;
    // when clickable is true but onClick is null, taps are still consumed and do nothing.
    val rowModifier = Modifier.fillMaxWidth().let {
        // The remembered interaction source keeps one instance across recompositions for as long
        // as clickable stays true.
        if (clickable) {
            // Clickable without a ripple indication.
            it.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick?.invoke() },
            )
        } else {
            it
        }
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space8),
        verticalAlignment = Alignment.Top,
    ) {
        // The caller's slot is drawn before the icon for Leading and after the text for Trailing;
        // any other position leaves it out.
        if (position == IndicatorPosition.Leading) content(selected, clickable, enabled)

        graphic?.let { LeadingIconView(it) }

        // Weight 1f gives the text all the width left after the slot and the 24dp icon, so those
        // keep their natural size.
        TextContent(modifier = Modifier.weight(1f), clickable = clickable, params = params)

        if (position == IndicatorPosition.Trailing) content(selected, clickable, enabled)
    }
}

@Composable
internal fun TextContent(modifier: Modifier = Modifier, clickable: Boolean, params: LumiTextView.BasicFormatted.Params) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // When the text is not displayable the Box stays empty but still holds its weighted width.
        if (params.text.value.isDisplayable) {
            // The text is coloured as disabled whenever the row is not clickable, whatever enabled
            // says; the colour and body1 style go in through withDefault.
            LumiTextView.BasicFormatted(
                params = params.withDefault(
                    visuals = TextVisuals(
                        color = if (clickable) DesignSystem.colors.contentNeutralPrimary else DesignSystem.colors.contentFunctionalDisabled,
                    ),
                    style = DesignSystem.typography.body1,
                ),
            )
        }
    }
}

@Composable
internal fun LeadingIconView(graphic: Graphic) {
    // Nothing is drawn until the graphic resolves to Ready, so the text moves right by the icon's
    // width plus spacing once it loads.
    rememberAsLocalGraphic(graphic).let { loadable ->
        if (loadable is Ready) {
            LocalGraphicRenderer(graphic = loadable.value, modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
internal fun ErrorMessage(
    hideError: Boolean,
    inputError: Boolean,
    message: String?,
    topPadding: Dp = DesignSystem.spacings.space4,
) {
    // The line shows only when inputError is true and hideError is false; flipping either runs the
    // enter or exit transition.
    AnimatedVisibility(visible = !hideError && inputError, enter = enterAnimation, exit = exitAnimation) {
        Row(
            modifier = Modifier.padding(top = topPadding),
            horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_3_0_message_error),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(DesignSystem.colors.contentFunctionalError),
            )
            // The error icon stays visible even when message is null; only the text is skipped.
            message?.let {
                LumiTextView.Plain(
                    text = it,
                    visuals = TextVisuals(DesignSystem.colors.contentFunctionalError),
                    style = DesignSystem.typography.body3,
                )
            }
        }
    }
}

// Horizontal slide offsets are the full width less the slide distance.
private val enterAnimation: EnterTransition
    /**
     * For example, with a 300 px wide message at density 2, 40dp is 80 px, so the row starts 220
     * px to the right and slides to 0 over 300 ms while fading in.
     */
    @Composable get() {
        val density = LocalDensity.current
        return AnimationUtils.getDefaultFadeIn(easing = FastOutLinearInEasing) + slideInHorizontally(
            animationSpec = tween(300, easing = LinearEasing),
            initialOffsetX = { (it - with(density) { SlideInDistance.toPx() }).toInt() },
        )
    }

private val exitAnimation: ExitTransition
    @Composable get() {
        val density = LocalDensity.current
        // Exit writes 40.dp inline instead of using SlideInDistance, so changing that constant
        // alters only the enter slide; in the example above the row moves 220 px right while
        // fading out.
        return AnimationUtils.getDefaultFadeOut(easing = FastOutLinearInEasing) + slideOutHorizontally(
            animationSpec = tween(300, easing = LinearEasing),
            targetOffsetX = { (it - with(density) { 40.dp.toPx() }).toInt() },
        )
    }

/**
 * Read only by enterAnimation.
 */
private val SlideInDistance = 40.dp
