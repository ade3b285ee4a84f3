/*
 * Shows a time reminder as a row holding a clock icon and an optional single line of text, both in
 * the functional reminder color. The icon is always composed, while the text appears only for a
 * non-null, non-empty string. A separate predicate decides from the card params alone whether the
 * section should be shown.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * This single value drives both the icon tint and the text color, so the two always match.
 */
private val Section2Color = DesignSystem.colors.contentFunctionalReminder

@Composable
fun Section2(
   text: String?
) {

    Row (
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The icon is drawn even when the text is null or empty. With a null content description,
        // it is treated as decorative.
        Image(modifier = Modifier.width(width = 16.dp),
            painter = painterResource(R.drawable.ic_3_0_clock_filled),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Section2Color)
        )
        // The text is capped at one line in body3, with no caller control over color or limit.
        if(!text.isNullOrEmpty()){
              LumiTextView.Plain(
                text = text,
                 visuals = TextVisuals(
                     color = Section2Color
                 ),
                  constraints = TextConstraints(
                      maxLines = 1
                  ),
                  style = DesignSystem.typography.body3
              )
        }
    }
}

/**
 * Only timeReminderText decides visibility, so the icon alone never makes this section
 * displayable.
 */
fun section2IsDisplayable(cardParams : LumiVerticalSmallCardsView.CardParams) : Boolean {
    return (
            cardParams.timeReminderText.isDisplayable()
            )
}
