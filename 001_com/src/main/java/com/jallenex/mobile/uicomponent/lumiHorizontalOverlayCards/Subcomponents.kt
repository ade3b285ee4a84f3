/*
 * Builds the layers of a horizontal overlay card: a cropped full-size image, a colour gradient
 * that fades from left to right, and a content column holding a title, a body and an optional
 * button. ContentLayer fills 63% of the card width. It measures the title against the space it
 * actually has, then gives the body only the lines that remain out of a four-line total. The
 * button type picks either a medium LumiButtonView or a tinted link row made of an icon and text.
 * Text, button and icon colours change depending on whether an overlay colour was passed.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiButton.LumiButtonView
import com.jallenex.mobile.uicomponent.lumiGraphic.InternalLumiGraphicView
import com.jallenex.mobile.uicomponent.lumiText.BasicFormatted
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.lumiText.measure
import com.jallenex.mobile.uicomponent.utility.Ready
import com.jallenex.mobile.uicomponent.utility.TagFormatting
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.TextHtmlFormatting
import com.jallenex.mobile.uicomponent.utility.TextVisuals
import com.jallenex.mobile.uicomponent.utility.isDisplayable
import com.jallenex.mobile.uicomponent.utility.rememberAsLocalGraphic
import com.jallenex.mobile.uicomponent.utility.safeCoerceIn

/**
 * Share of the card width taken by the content layer; the gradient's middle stop sits at the same
 * 0.63 fraction.
 */
private const val TEXT_RELATIVE_WIDTH = 0.63f
private const val TITLE_MAX_LINES = 3
private const val BODY_MIN_LINES = 1
/**
 * Line budget shared by title and body. A three-line title leaves one body line; a one-line title
 * leaves three, but BODY_MAX_LINES still caps the body at two.
 */
private const val TOTAL_MAX_LINES = 4
private const val BODY_MAX_LINES = 2

@Composable
fun GraphicLayer(graphic: Graphic) {
    // The loading and failure slots are empty, so nothing is drawn before the image is ready or if
    // it fails. Crop fills the whole box and trims any overflow.
    InternalLumiGraphicView(
        graphic = graphic,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
        loadingPlaceholder = {},
        errorPlaceholder = {}
    )
}

/**
 * Fully opaque at the left edge, 65% alpha at 63% of the width, transparent at the right.
 * matchParentSize takes the enclosing Box's size without adding to that Box's measured size.
 */
@Composable
fun BoxScope.OverlayLayer(color: Color = DesignSystem.colors.overlayPrimary) {
    Box(
        modifier = Modifier
            .background(
                Brush.horizontalGradient(
                    colorStops = arrayOf(
                        0f to color.copy(alpha = 1f),
                        0.63f to color.copy(alpha = 0.65f),
                        1f to color.copy(alpha = 0f)
                    )
                )
            )
            .matchParentSize()
    )
}

/**
 * Draws the title, body and button column over the left part of the card. A non-null overlayColor
 * is treated only as a flag that switches text and button colours to their overlay variants.
 */
@Composable
fun ContentLayer(
    title: String? = null,
    body: String? = null,
    button: LumiHorizontalOverlayCardsView.ButtonParams? = null,
    overlayColor: Color? = null,
    titleColor: Color = Color.Unspecified,
    bodyColor: Color = Color.Unspecified,
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(TEXT_RELATIVE_WIDTH),
    ) {
        // Read here so it can serve as a remember key and a measuring input for the title line
        // count further down.
        val localTextStyle = LocalTextStyle.current
        // Rebuilt only when the title, overlay presence or title colour changes. A null result
        // means no title is drawn and the title counts as zero lines.
        val titleTextParams = remember(
            title,
            overlayColor,
            titleColor
        ) {
            if (title.isDisplayable()) {
                LumiTextView.BasicFormatted.Params(
                    text = title ?: "",
                    htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                    visuals = TextVisuals(
                        color = getContentTextColor(overlayColor != null, titleColor)
                    ),
                    constraints = TextConstraints(maxLines = TITLE_MAX_LINES),
                    style = TitleStyle
                )
            } else {
                null
            }
        }

        Column(
            modifier = Modifier.padding(
                horizontal = DesignSystem.spacings.space16,
                vertical = DesignSystem.spacings.space12,
            ),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space8),
        ) {
            // weight(1f) gives the text block all the height left after the button and spacing.
            // BoxWithConstraints exposes those bounds as constraints for measuring the title.
            BoxWithConstraints(
                modifier = Modifier.weight(1f)
            ) {
                val textMeasurer = rememberTextMeasurer()
                // Measures the title with the same params and the current bounds. The count is
                // recomputed when the width, height, style or title params change, so the body
                // budget follows the title's wrapping.
                val titleLineCount = remember(textMeasurer, titleTextParams, localTextStyle, constraints) {
                    titleTextParams?.let {
                        textMeasurer.measure(it, localTextStyle, constraints).lineCount
                    } ?: 0
                }

                // The body may only use the lines the title leaves free
                val bodyMaxLines = BODY_MAX_LINES.safeCoerceIn(0, TOTAL_MAX_LINES - titleLineCount)

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
                ) {
                    titleTextParams?.also { params ->
                        LumiTextView.BasicFormatted(params)
                    }

                    // Only a null or empty body is skipped; unlike the title, the body is not run
                    // through isDisplayable. minLines of 1 keeps at least one body line of height.
                    // With a three-line title, bodyMaxLines becomes 1.
                    body?.takeIf { it.isNotEmpty() }?.let { text ->
                        LumiTextView.BasicFormatted(
                            text = text,
                            htmlFormatting = TextHtmlFormatting(TagFormatting.Ignored),
                            visuals = TextVisuals(
                                color = getContentTextColor(overlayColor != null, bodyColor)
                            ),
                            constraints = TextConstraints(
                                minLines = BODY_MIN_LINES,
                                maxLines = bodyMaxLines
                            ),
                            style = BodyStyle
                        )
                    }
                }
            }

            // A button is drawn when it has displayable text or, failing that, a leading icon.
            // With neither, nothing is added below the text block. Any other ButtonParams type is
            // ignored.
            when (button) {
                is LumiHorizontalOverlayCardsView.ButtonParams.MediumButton -> {
                    if (button.text.isDisplayable()) {
                        Button(overlayColor != null, button)
                    } else if (button.leadingIcon != null) {
                        Button(overlayColor != null, button)
                    }
                }

                is LumiHorizontalOverlayCardsView.ButtonParams.LinkButton -> {
                    if (button.text.isDisplayable()) {
                        Button(overlayColor != null, button)
                    } else if (button.leadingIcon != null) {
                        Button(overlayColor != null, button)
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Maps the button type to its view. For a medium button, an explicit theme always wins; otherwise
 * Inverse is used on an overlay and SecondaryFill without one.
 */
@SuppressLint("ReturnFromAwaitPointerEventScope")
@Composable
private fun Button(hasOverlay: Boolean, button: LumiHorizontalOverlayCardsView.ButtonParams) {
    when (button) {
        is LumiHorizontalOverlayCardsView.ButtonParams.MediumButton ->
            LumiButtonView(
                theme = button.theme ?: if (hasOverlay) {
                    LumiButtonView.Theme.Inverse
                } else {
                    LumiButtonView.Theme.SecondaryFill
                },
                size = LumiButtonView.Size.Medium,
                leadingIcon = button.leadingIcon,
                text = button.text
            )

        is LumiHorizontalOverlayCardsView.ButtonParams.LinkButton ->
            LinkButton(hasOverlay, button)

        else -> Unit
    }
}

/**
 * Icon and text share one colour picked from the overlay flag and the button's own colour. The
 * text is limited to a single line.
 */
@Composable
private fun LinkButton(hasOverlay: Boolean, button: LumiHorizontalOverlayCardsView.ButtonParams.LinkButton) {
    val buttonColor = getLinkButtonColor(hasOverlay, button.color)
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space4),
    ) {
        val leadingIcon = button.leadingIcon
        if (leadingIcon != null) {
            // The icon appears only once the graphic has resolved to Ready. While loading or in
            // any other state, the row shows the text alone, so its width can change after
            // loading.
            val loadable = rememberAsLocalGraphic(leadingIcon)
            if (loadable is Ready) {
                LocalGraphicRenderer(
                    graphic = loadable.value,
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(buttonColor)
                )
            }
        }

        LumiTextView.Plain(
            text = button.text,
            visuals = TextVisuals(color = buttonColor),
            constraints = TextConstraints(maxLines = 1),
            style = LinkStyle
        )
    }
}

/**
 * Text styles used above for the title, the body and the link button.
 */
private val TitleStyle = DesignSystem.typography.title2
private val BodyStyle = DesignSystem.typography.body3
private val LinkStyle = DesignSystem.typography.subtitle1
