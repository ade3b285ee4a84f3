/*
 * Renders the first text block of a vertical medium card as a column: a one-line header row, then
 * an optional title and body. The header row reads the available width from BoxWithConstraints and
 * lays out, in order, the lead-in text, a "|" separator, and a group holding an optional tinted
 * 16dp icon and one-line graphic text. The icon comes from rememberAsLocalGraphicNullable and is
 * drawn only once that result is Ready, so the header can change width when it arrives.
 * section1IsDisplayable lets callers decide from the card parameters whether this block is worth
 * rendering.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic

/**
 * Each text slot is drawn only when its string is non-null and non-empty. A colour argument of
 * Color.Unspecified falls back to a design-system default. A null max-lines value means no line
 * limit.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MainInfo(
    leadInText: String?,
    leadInGraphic: Graphic? = null,
    leadInGraphicText: String?,
    title: String?,
    body: String?,
    titleMaxLines: Int?,
    bodyMaxLines: Int?,
    titleColor: Color,
    bodyColor: Color
) {
    // The header checks this result for Ready on each composition. Any other state leaves the icon
    // out, and if leadInGraphicText is also blank, the lead-in text may use the full width.
    val resolvedLeadInGraphic = rememberAsLocalGraphic(leadInGraphic)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            val sectionMaxWidth = maxWidth

            val leadInGraphicLoaded = resolvedLeadInGraphic is Ready
            // The graphic part counts as present when the icon has loaded or the graphic text has
            // at least one non-blank character.
            val leadInIsDisplayable = leadInGraphicLoaded || !leadInGraphicText.isNullOrBlank()

            // The lead-in text gets at most half the width, minus the separator when the graphic part is shown
            val leadInWidth = if (leadInIsDisplayable) {
                // Example: in a 300dp section the lead-in text is capped at 150 - 2 - 4 = 144dp.
                // With no graphic part it may use the whole 300dp.
                val leadInFractionWith = sectionMaxWidth / 2
                leadInFractionWith - SeparatorWidth - SeparatorPadding
            } else sectionMaxWidth

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This check uses isNullOrEmpty, so whitespace-only lead-in text is still drawn.
                // The separator below uses isNullOrBlank and is skipped in that case.
                if (!leadInText.isNullOrEmpty()) {
                    LumiTextView.Plain(
                        text = leadInText,
                        modifier = Modifier.widthIn(max = leadInWidth),
                        visuals = TextVisuals(color = Section1Color),
                        constraints = TextConstraints(maxLines = 1),
                        style = DesignSystem.typography.subtitle2
                    )
                }

                // The bar appears only when both sides have something to show, so a lone lead-in
                // text or a lone graphic part is never followed or preceded by a separator.
                if (!leadInText.isNullOrBlank() && leadInIsDisplayable) {
                    LumiTextView.Plain(
                        text = "|",
                        modifier = Modifier.padding(horizontal = 4.dp),
                        visuals = TextVisuals(color = Section1Color),
                        style = DesignSystem.typography.subtitle2
                    )
                }

                // weight with fill = false lets the graphic group shrink into the width left after
                // the lead-in and separator without being stretched to fill it. Its one-line
                // graphic text therefore cannot push the row wider than the section.
                Row(modifier = Modifier.weight(1f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    if (leadInGraphicLoaded) {
                        // LocalGraphicRenderer takes a Graphic.Local, so the Ready value is cast
                        // to it. A Ready holding any other Graphic type would throw
                        // ClassCastException here.
                        LocalGraphicRenderer(
                            (resolvedLeadInGraphic as Ready).value as Graphic.Local,
                            Modifier.size(16.dp),
                            colorFilter = ColorFilter.tint(Section1Color),
                        )
                    }
                    // The graphic text is shown whenever it is non-empty, whether or not the icon
                    // has loaded.
                    if (!leadInGraphicText.isNullOrEmpty()) {
                        LumiTextView.Plain(
                            text = leadInGraphicText,
                            visuals = TextVisuals(color = Section1Color),
                            constraints = TextConstraints(maxLines = 1),
                            style = DesignSystem.typography.subtitle2
                        )
                    }
                }
            }
        }
        // The title uses title1 and the body uses body2, each placed 4dp below the previous
        // element. A null titleMaxLines or bodyMaxLines becomes Int.MAX_VALUE, so the text wraps
        // without a cap.
        if (!title.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                text = title,
                modifier = Modifier.padding(top = 4.dp),
                visuals = TextVisuals(color = if (titleColor != Color.Unspecified) titleColor else DefaultTitleColor),
                constraints = TextConstraints(maxLines = titleMaxLines ?: Int.MAX_VALUE),
                htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                style = DesignSystem.typography.title1
            )
        }
        if (!body.isNullOrEmpty()) {
            LumiTextView.BasicFormatted(
                text = body,
                modifier = Modifier.padding(top = 4.dp),
                visuals = TextVisuals(color = if (bodyColor != Color.Unspecified) bodyColor else DefaultBodyColor),
                constraints = TextConstraints(maxLines = bodyMaxLines ?: Int.MAX_VALUE),
                htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                style = DesignSystem.typography.body2
            )
        }
    }
}

/**
 * These are top-level private values read from DesignSystem and shared by every MainInfo call.
 */
private val DefaultTitleColor = DesignSystem.colors.contentNeutralPrimary
private val DefaultBodyColor = DesignSystem.colors.contentNeutralPrimary
private val Section1Color = DesignSystem.colors.contentFunctionalReminder
/**
 * This value is used only in the lead-in width calculation. The drawn separator has its own 4dp
 * horizontal padding.
 */
private val SeparatorWidth = 2.dp
private val SeparatorPadding = 4.dp

/**
 * The result depends only on the lead-in text, title and body. A card whose only content is a
 * lead-in graphic or graphic text yields false, because those fields are not consulted.
 */
fun section1IsDisplayable(cardParams: LumiVerticalMediumCardsView.CardParams): Boolean =
    isDisplayable(cardParams.leadInText)
            || isDisplayable(cardParams.title)
            || isDisplayable(cardParams.body)
