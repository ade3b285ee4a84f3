/*
 * Lays out the text area of a vertical small card: an optional top section made from the lead-in,
 * title and body, and an optional bottom section holding a time reminder and the subtitle with its
 * sub-info lines. TextContent runs the displayable checks on the shared CardParams to decide which
 * parts appear. It then passes the bottom parts to BottomSectionContent, which repeats the same
 * checks for each item. The preview sends sample CardParams through TextContent.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.jallenex.mobile.uicomponent.compose.TimeReminder
import com.jallenex.mobile.uicomponent.compose.timeReminderIsDisplayable
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

/**
 * Stacks the time reminder above Section3 with a space12 gap. Each item is checked on its own, so
 * either can appear alone, and the gap only shows when both are present.
 */
@Composable
private fun BottomSectionContent(params: LumiVerticalSmallCardsView.CardParams) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            DesignSystem.spacings.space12
        )
    ) {
        if (timeReminderIsDisplayable(params.timeReminderText)) {
            TimeReminder(timeReminderText = params.timeReminderText)
        }
        // with(params) lets Section3 take the six subtitle and sub-info values by position, so
        // their order here must match Section3's parameter order.
        if (section3IsDisplayable(params)) {
            with(params) {
                Section3(
                    subtitle,
                    subInfoPrimary,
                    subInfoSecondary,
                    subtitleColor,
                    subInfoPrimaryColor,
                    subInfoSecondaryColor
                )
            }
        }
    }
}

/**
 * Renders TextContent with every text field filled in on a white background.
 */
@Preview("MyPreview", showBackground = true, backgroundColor = 0xffffffff)
@Composable
private fun MyPreview() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        TextContent(
            params = LumiVerticalSmallCardsView.CardParams(
                graphic = Graphic("", null),
                leadInText = "Lead in",
                title = "This is card title",
                body = "Card body description",
                timeReminderText = "Time reminders",
                subtitle = "Details subtitle",
                subInfoPrimary = "HKD<b>2,000</b>",
                subInfoSecondary = "HKD<s>5,000</s>",
                subtitleColor = Color.Red,
                subInfoPrimaryColor = Color.Red,
                subInfoSecondaryColor = Color.Red,
                titleColor = Color.Red
            )
        )
    }
}

@Composable
fun TextContent(params: LumiVerticalSmallCardsView.CardParams) {
    // propagateMinConstraints passes the Box's minimum size down to the Column. If the card
    // stretches this Box, the Column stretches too, and the weighted spacer below has height to
    // fill.
    Box(
        modifier = Modifier
            .background(color = DesignSystem.colors.backgroundNeutralWhite)
            .padding(DesignSystem.spacings.space12),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            if (section1IsDisplayable(params)) {
                with(params) {
                    Section1(
                        leadInText,
                        title,
                        body,
                        titleMaxLines,
                        bodyMaxLines,
                        titleColor,
                        bodyColor
                    )
                }
            }

            // Bottom section
            if (
                timeReminderIsDisplayable(params.timeReminderText) ||
                section3IsDisplayable(params)
            ) {
                // The weighted spacer takes whatever height the Column has left, which pins the
                // bottom section to the bottom edge. With no spare height it shrinks to zero. The
                // enclosing check stops both spacers from being added when BottomSectionContent
                // would draw nothing.
                Spacer(modifier = Modifier.weight(1f))
                // The weighted spacer can shrink to nothing, so this fixed space12 keeps the two
                // sections apart. It is skipped when Section1 is hidden, so the bottom section
                // starts right under the padding.
                if (section1IsDisplayable(params)) {
                    Spacer(modifier = Modifier.height(DesignSystem.spacings.space12))
                }
                BottomSectionContent(params)
            }
        }
    }
}
