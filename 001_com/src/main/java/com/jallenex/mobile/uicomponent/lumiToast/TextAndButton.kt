/*
 * Arranges a toast's message and an optional action label in a single SubcomposeLayout.
 * TextAndButtonContent emits the message, then the label only when one is given. TextAndButton
 * subcomposes that content and measures the label first. The label's width against
 * LumiToastView.buttonWidthThreshold then decides whether the label sits beside the message or
 * below it, and that choice sets the message's width, the total height and where each piece is
 * placed.
 */
package com.jallenex.mobile.uicomponent.lumiToast

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals

/**
 *  Lays out the text and an optional button. A narrow button sits beside the text on the right,
 *  a wide button is placed below the text, aligned to the right.
 * */
@SuppressLint("KotlinListGet")
@Composable
fun TextAndButton(
    text: String,
    buttonText: String?,
    onButtonClick: (() -> Unit)?
) {
    SubcomposeLayout { constraints ->
        var composableChildren = subcompose(slotId = "", content = {
            TextAndButtonContent(text = text, buttonText = buttonText, onButtonClick = onButtonClick)
        })

        // The message is always emitted first, so index 0 is always the text, even when there is
        // no label.
        val textComposable = composableChildren[0]
        // A second child exists only when buttonText is non-empty, so this is null when there is
        // no label.
        val buttonComposable = composableChildren.getOrNull(1)

        // The label is measured with the full constraints before the text, because its width
        // chooses the arrangement and how much room the text gets.
        val buttonPlaceable = buttonComposable?.measure(constraints)
        val textPlaceable =
            if (buttonPlaceable != null && !(buttonPlaceable.width > LumiToastView.buttonWidthThreshold.toPx())) {
                // The text gets whatever the label and the spacing leave. For example, maxWidth
                // 300, label 80 and spacing 16 give a text width of exactly 204 px.
                val textMaxWidth =
                    (constraints.maxWidth - buttonPlaceable.width - LumiToastView.horizontalTextToButtonSpacing.toPx()).toInt()
                textComposable.measure(
                    constraints = constraints.copy(minWidth = textMaxWidth, maxWidth = textMaxWidth)
                )
            } else {
                // With no label, or one stacked below, the text may use the whole incoming width.
                textComposable.measure(constraints = constraints)
            }


        // measure layout size first, then we can use it to place button at correct horizontal and vertical position
        val height = if (buttonPlaceable == null) { textPlaceable.height } else {
            // For a stacked label the heights add up, so text 60, spacing 8 and label 40 give 108.
            // Side by side, the taller of the two wins.
            if (buttonPlaceable.width > LumiToastView.buttonWidthThreshold.toPx()) {
                (textPlaceable.height + LumiToastView.verticalTextToButtonSpacing.toPx() + buttonPlaceable.height).toInt()
            } else {
                maxOf(textPlaceable.height, buttonPlaceable.height)
            }
        }
        // The layout always takes the full maxWidth, so width minus the label width puts the label
        // flush right.
        val width = constraints.maxWidth

        layout(width = width, height = height) {
            if (buttonPlaceable == null) {
                textPlaceable.place(x = 0, y = 0)
            } else {
                if (buttonPlaceable.width > LumiToastView.buttonWidthThreshold.toPx()) {
                    textPlaceable.place(x = 0, y = 0)
                    buttonPlaceable.place(
                        x = width - buttonPlaceable.width,
                        y = (textPlaceable.height + LumiToastView.verticalTextToButtonSpacing.toPx()).toInt()
                    )
                } else {
                    textPlaceable.place(x = 0, y = 0)
                    buttonPlaceable.place(x = width - buttonPlaceable.width, y = 0)

                }

            }
        }
    }

}

@Composable
private fun TextAndButtonContent(text: String, buttonText: String?, onButtonClick: (() -> Unit)?) {
    // The message is capped at three lines, and HTML tags are set to be ignored.
    LumiTextView.BasicFormatted(
        text = text,
        visuals = TextVisuals(color = DesignSystem.colors.contentNeutralInverse),
        constraints = TextConstraints(maxLines = 3),
        htmlFormatting = TextHtmlFormatting(tagFormatting = TagFormatting.Ignored),
        style = DesignSystem.typography.body3
    )

    // A null or empty buttonText emits no label at all.
    if (buttonText?.isNotEmpty() == true) {
        // remember keeps the same interaction source across recompositions.
        val interactionSource = remember {
            MutableInteractionSource()
        }

        Text(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // With a null handler the label still takes clicks but does nothing.
                onButtonClick?.invoke()
            },
            text = buttonText,
            color = DesignSystem.colors.contentNeutralInverse,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = DesignSystem.typography.body3
        )
    }
}
