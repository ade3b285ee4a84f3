/*
 * Builds the shared parts of a banner card in Compose: a fixed-ratio clickable row split into a
 * left and a right slot, and a column of optional tag, title, body and button. Content picks white
 * text and the inverse button theme when isFullGraphic is true, and the primary content colour and
 * ghost button otherwise. TitleAndBody is an extension on ColumnScope, so it can claim the
 * column's spare height with weight and push its text down toward the button.
 */
package com.jallenex.mobile.uicomponent.lumiBannerCard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jallenex.mobile.uicomponent.FontFamilies
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextPositioning
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.Visibility
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.visibility

/**
 * Width divided by height for the whole card, so a card 300dp wide is 200dp tall.
 */
const val BannerCardAspectRatio = 1.5f

/**
 * The inset is uneven: 24dp at the start but 12dp at the end, and 16dp at the top but 24dp at the
 * bottom.
 */
val ContentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 12.dp, bottom = 24.dp)

@Composable
internal fun Content(
    tag: @Composable (() -> Unit)?,
    title: String,
    body: String?,
    buttonText: String,
    isFullGraphic: Boolean,
    onButtonClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .padding(ContentPadding)
    ) {
        // With no tag, neither the tag nor its 8dp gap is composed.
        if (tag != null) {
            tag()
            Spacer(modifier = Modifier.height(8.dp))
        }

        // One colour is passed for both the title and the body, so they always match.
        TitleAndBody(
          title, body, if (isFullGraphic) DesignSystem.colors.backgroundNeutralWhite else DesignSystem.colors.contentNeutralPrimary
        )

        Spacer(modifier = Modifier.height(16.dp))

        // When buttonText is not displayable, the button stays in the composition with
        // Visibility.Invisible rather than being dropped, so the column keeps the same children in
        // both cases.
        LumiButtonView(
            Modifier.visibility(
                when (buttonText.isDisplayable) {
                    true -> Visibility.Visible
                    false -> Visibility.Invisible
                }
            ),
            theme = when (isFullGraphic) {
                true -> LumiButtonView.Theme.Inverse
                else -> LumiButtonView.Theme.SecondaryGhost
            },
            size = LumiButtonView.Size.Medium,
            onClick = onButtonClick,
            text = buttonText
        )
    }
}

@Composable
internal fun Layout(
    modifier: Modifier = Modifier,
    leftContent: @Composable () -> Unit,
    rightContent: @Composable () -> Unit,
    onClick: (() -> Unit)?
) {
    // remember keeps one interaction source for this Layout across recompositions instead of
    // making a new one on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .aspectRatio(BannerCardAspectRatio)
            // Whole card is clickable, without a visual indication
            .clickable(interactionSource = interactionSource, indication = null) {
                // A null onClick makes a tap do nothing, but the row is still marked clickable.
                onClick?.invoke()
            }
    ) {
        // The left box takes a width of 0.88 times its height; in a 300 by 200dp card that is
        // about 176dp, leaving about 124dp on the right.
        Box(
            modifier = Modifier
                .aspectRatio(0.88f)
        ) {
            leftContent()
        }
        // fillMaxSize takes whatever width the left box leaves in the row.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            rightContent()
        }
    }
}

@Composable
private fun ColumnScope.TitleAndBody(title: String?, body: String?, color: Color) {

    // weight(1f) gives this column all the height left after the tag, the spacers and the button,
    // and Bottom arrangement pushes the text down to that edge.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Bottom) {
        // A null or empty title draws nothing; otherwise it is capped at 3 lines of 30sp, so at
        // most 90sp tall.
        if ((title?.isNotEmpty()) == true) {
            LumiTextView.BasicFormatted(
                text = title,
                visuals = TextVisuals(
                    color,
                    20.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.gtWalsheim
                ),
                positioning = TextPositioning(lineHeight = 30.sp),
                constraints = TextConstraints(
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                ),
                htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
            )
        }

        // The 4dp gap is added only together with the body, so a title on its own has no gap below
        // it.
        if (body?.isNotEmpty() == true) {
            Spacer(modifier = Modifier.height(4.dp))
            // weight with fill set to false lets the body shrink to the height that is left
            // without stretching to fill it; it has no line limit, so that height is what bounds
            // it.
            LumiTextView.BasicFormatted(
                text = body,
                visuals = TextVisuals(
                    color,
                    12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.roboto
                ),
                modifier = Modifier.weight(1f, fill = false),
                positioning = TextPositioning(lineHeight = 18.sp),
                constraints = TextConstraints(
                    overflow = TextOverflow.Ellipsis
                ),
                htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
            )
        }
    }
}
