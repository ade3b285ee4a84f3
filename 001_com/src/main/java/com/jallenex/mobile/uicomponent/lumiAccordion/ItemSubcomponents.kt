/*
 * Builds the two parts of an accordion item: a header row and a content container, both driven by
 * the same isExpanded flag. HeaderRow lays out an optional leading graphic, a title that fills the
 * remaining width and a trailing chevron. The variant sets the row's vertical alignment, whether
 * the graphic is drawn and how many title lines are allowed. ContentContainer applies
 * Visibility.Gone when collapsed, adds optional padding and passes isExpanded on to its content
 * lambda.
 */
package com.jallenex.mobile.uicomponent.lumiAccordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.localGraphicRenderer.LocalGraphicRenderer
import com.jallenex.mobile.uicomponent.lumiGraphic.LumiGraphicView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.lumiText.Plain
import com.jallenex.mobile.uicomponent.utility.TextConstraints
import com.jallenex.mobile.uicomponent.utility.Visibility
import com.jallenex.mobile.uicomponent.utility.visibility

@Composable
internal fun ContentContainer(
    isExpanded: Boolean,
    enableContentPadding: Boolean,
    content: @Composable (isExpanded: Boolean) -> Unit,
) {
    // The content is still composed when collapsed and receives isExpanded = false, so the lambda
    // can react to the collapsed state. Padding is containerPadding only when enableContentPadding
    // is true; otherwise it is zero.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .visibility(if (isExpanded) Visibility.Visible else Visibility.Gone)
            .padding(if (enableContentPadding) LumiAccordionView.Item.containerPadding else PaddingValues(0.dp)),
    ) { content(isExpanded) }
}

@Composable
internal fun HeaderRow(
    variant: LumiAccordionView.Variant,
    leadingGraphic: LumiGraphicView.Params?,
    title: LumiTextView.Plain.Params,
    isExpanded: Boolean,
    trailingIconTintColor: Color?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacings.space8),
        verticalAlignment =
            when (variant) {
                // TextFocused centres the graphic, title and chevron vertically, while
                // GraphicFocused aligns them to the top edge.
                LumiAccordionView.Variant.TextFocused -> Alignment.CenterVertically
                LumiAccordionView.Variant.GraphicFocused -> Alignment.Top
            },
    ) {
        // The leading graphic is drawn only for GraphicFocused, so a non-null leadingGraphic is
        // ignored with TextFocused. withDefault is given a modifier capping both width and height
        // at MaxLeadingIconSize.
        if (leadingGraphic != null && variant == LumiAccordionView.Variant.GraphicFocused) {
            val sizedLeadingGraphic = leadingGraphic.withDefault(
                modifier =
                    Modifier
                        .widthIn(max = MaxLeadingIconSize)
                        .heightIn(max = MaxLeadingIconSize)
            )
            LumiGraphicView(params = sizedLeadingGraphic)
        }
        // weight(1f) gives the title all the width left after the graphic, the 8 dp gaps and the
        // 24 dp chevron, so a long title cannot push the chevron out of the row.
        Box(modifier = Modifier.weight(1f)) {
            LumiTextView.Plain(
                params =
                    title.withDefault(
                        style = DesignSystem.typography.title2,
                        constraints =
                            TextConstraints(
                                maxLines =
                                    when (variant) {
                                        // With TextFocused the title may wrap to any number of
                                        // lines, while GraphicFocused limits it to a single line.
                                        LumiAccordionView.Variant.TextFocused -> Int.MAX_VALUE
                                        LumiAccordionView.Variant.GraphicFocused -> 1
                                    }
                            ),
                    )
            )
        }
        // The chevron points up when expanded and down when collapsed. A null
        // trailingIconTintColor gives no ColorFilter, so the drawable keeps its own colours.
        LocalGraphicRenderer(
            graphic =
                Graphic(
                    if (isExpanded) {
                        R.drawable.ic_3_0_up_outlined
                    } else {
                        R.drawable.ic_3_0_down_outlined
                    },
                    null,
                ),
            modifier = Modifier.size(24.dp),
            colorFilter = trailingIconTintColor?.let { ColorFilter.tint(it) },
        )
    }
}

/**
 * Upper bound for both the width and the height of the leading graphic in HeaderRow.
 */
private val MaxLeadingIconSize = 48.dp
