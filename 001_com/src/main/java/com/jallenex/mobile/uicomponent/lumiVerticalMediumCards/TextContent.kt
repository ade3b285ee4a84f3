/*
 * Renders the text part of a vertical medium card: a main-info block on top and a bottom block
 * holding a time reminder, secondary info and an action area. TextContent decides from the
 * CardParams display checks whether each block appears, and BottomSectionContent repeats the
 * per-item checks so each child shows only when its own data allows. A weighted spacer pushes the
 * bottom block to the lower edge of whatever height the card is given. The preview fills the
 * fields for every section.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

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

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.compose.TimeReminder
import com.jallenex.mobile.uicomponent.compose.timeReminderIsDisplayable
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

@Composable
private fun BottomSectionContent(params: LumiVerticalMediumCardsView.CardParams) {
    // spacedBy puts the 16 gap only between children that are actually emitted, so a hidden item
    // leaves no empty gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space16),
        horizontalAlignment = Alignment.Start
    ) {
        if (params.timeReminderText.timeReminderIsDisplayable()) {
            TimeReminder(timeReminderText = params.timeReminderText)
        }

        // Secondary info and the action area each have their own check on CardParams, so any mix
        // of the three items can appear.
        if (section3IsDisplayable(params)) {
            SecondaryInfo(
                subtitle = params.subtitle,
                subInfoPrimary = params.subInfoPrimary,
                subInfoSecondary = params.subInfoSecondary,
                subTitleColor = params.subtitleColor,
                subInfoPrimaryColor = params.subInfoPrimaryColor,
                subInfoSecondaryColor = params.subInfoSecondaryColor
            )
        }

        if (params.section4IsDisplayable()) {
            ActionArea(params.button)
        }
    }
}

@Preview
@Composable
private fun MyPreview() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        TextContent(
            LumiVerticalMediumCardsView.CardParams(icon=Graphic("", null),
                leadInText = "Lead in",
                tailGraphic = Graphic(R.drawable.ic_3_0_image_filled, null),
                tailText = "Tail",
                title = "This is card title",
                body = "Card body description",
                timeReminderText = "Time reminders",
                subtitle = "Details subtitle",
                subInfoPrimary = "HKD<b>2,000</b>",
                subInfoSecondary = "HKD<s>5,000</s>",
                button = LumiVerticalMediumCardsView.ButtonParams("Medium button"),
                borderStyle = null,
                shadowStyle = null,
                titleColor = Color.Unspecified,
                bodyColor = Color.Unspecified,
                subtitleColor = Color.Unspecified,
                subInfoPrimaryColor = Color.Unspecified
            ))
    }
}

@Composable
fun TextContent(params: LumiVerticalMediumCardsView.CardParams) {

    val section1IsDisplayable = section1IsDisplayable(params)

    // This must stay in step with the three checks in BottomSectionContent. If it were true while
    // all three were false, an empty column and spacers would still be laid out. If it were false
    // while one was true, that item would be dropped.
    val showBottomSection = params.timeReminderText.timeReminderIsDisplayable()
            || section3IsDisplayable(params)
            || params.section4IsDisplayable()

    // propagateMinConstraints passes the box's minimum size to the Column. When a parent gives a
    // minimum height, the column is then at least that tall and the weighted spacer below has room
    // to grow.
    Box(
        modifier = Modifier
            .background(DesignSystem.colors.backgroundNeutralWhite)
            .padding(DesignSystem.spacings.space16),
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The flag is computed once above because it is read twice: here and again for the gap
            // before the bottom block.
            if(section1IsDisplayable) {
                MainInfo(
                    leadInText = params.leadInText,
                    leadInGraphic = params.tailGraphic,
                    leadInGraphicText = params.tailText,
                    title = params.title,
                    body = params.body,
                    titleMaxLines = params.titleMaxLines,
                    bodyMaxLines = params.bodyMaxLines,
                    titleColor = params.titleColor,
                    bodyColor = params.bodyColor
                )
            }

            if(showBottomSection) {

                // Takes the rest of the space
                Spacer(modifier = Modifier.weight(1f))

                // The weighted spacer can shrink to zero when content fills the height. This fixed
                // 16 keeps main info and the bottom block apart in that case, and is skipped when
                // there is no main info above.
                if(section1IsDisplayable) {
                    Spacer(modifier = Modifier.height(DesignSystem.spacings.space16))
                }

                BottomSectionContent(params)
            }
        }
    }
}
