/*
 * Shows a card's text section as a vertical stack of up to three optional texts: a lead-in, a
 * title and a body. Each text is drawn only when its string is non-null and non-empty, so an
 * all-empty call composes an empty Column. Title and body take caller colors and line limits with
 * fallbacks. A separate predicate lets callers decide from the card params whether the section is
 * worth showing at all.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * These are the fallbacks when the caller passes Color.Unspecified for titleColor or bodyColor.
 * Both use the same neutral primary color.
 */
private val DefaultTitleColor = DesignSystem.colors.contentNeutralPrimary
private val  DefaultBodyColor = DesignSystem.colors.contentNeutralPrimary
@Composable
fun Section1(
    leadInText : String?,
    title : String?,
    body : String?,
    titleMaxLines : Int?,
    bodyMaxLines : Int?,
    titleColor: Color,
    bodyColor : Color

) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        // The lead-in takes no caller overrides. It is always plain text, one line, subtitle2, in
        // the functional reminder color.
        if (!leadInText.isNullOrEmpty()) {
            LumiTextView.Plain(
                text= leadInText,
                visuals = TextVisuals(
                    color=DesignSystem.colors.contentFunctionalReminder
                ),
                constraints = TextConstraints(
                    maxLines = 1
                ),
                style = DesignSystem.typography.subtitle2
            )
        }
        if(!title.isNullOrEmpty()){

            // The title goes through BasicFormatted with link tags ignored. A null titleMaxLines
            // becomes Int.MAX_VALUE: null means no line limit, while 2 clamps the title to two
            // lines.
            LumiTextView.BasicFormatted(
                text = title,
                visuals = TextVisuals(
                    // Unspecified falls back to the default title color
                    color= titleColor.takeIf { it != Color.Unspecified } ?: DefaultTitleColor
                ),
                constraints = TextConstraints(
                    maxLines= titleMaxLines ?: Int.MAX_VALUE
                ),
                htmlFormatting = TextHtmlFormatting(
                        anchor = TagFormatting.Ignored
                ),
                style =DesignSystem.typography.title2
            )
        }
        if(!body.isNullOrEmpty()){

            // The body follows the title's rules but uses body3 typography and its own color and
            // line limit.
            LumiTextView.BasicFormatted(
                text = body,
                visuals = TextVisuals(
                    // Unspecified falls back to the default body color
                    color= bodyColor.takeIf { it != Color.Unspecified } ?: DefaultBodyColor
                ),
                constraints = TextConstraints(
                    maxLines= bodyMaxLines ?: Int.MAX_VALUE
                ),
                htmlFormatting = TextHtmlFormatting(
                    anchor = TagFormatting.Ignored
                ),
                style =DesignSystem.typography.body3
            )
        }
    }

}

/**
 * True if at least one of leadInText, title or body on the card passes isDisplayable. The result
 * is false only when all three fail that check.
 */
fun section1IsDisplayable(cardParams : LumiVerticalSmallCardsView.CardParams) : Boolean {
    return (
        cardParams.leadInText.isDisplayable() 
            || cardParams.title.isDisplayable() 
            || cardParams.body.isDisplayable()
    )
}
