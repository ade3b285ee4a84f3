/*
 * The vertical small cards' namespace: each card's params (hero graphic and tag, the lead-in,
 * title and body, the time reminder, the subtitle with its sub-info lines, the highlight banner),
 * the card shape, and the two layouts (a two-column grid or a horizontally scrolling row).
 */
package com.jallenex.mobile.uicomponent.lumiVerticalSmallCards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem.ArbitraryLinearGradient
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGrid.LumiGridSystem
import com.jallenex.mobile.uicomponent.lumiTag.General
import com.jallenex.mobile.uicomponent.lumiTag.LumiTagView

object LumiVerticalSmallCardsView {
    val cardShape: Shape = RoundedCornerShape(16.dp)

    /** A card's width in the two-column grid, and in the scrolling row. */
    val columnCardWidth get() = LumiGridSystem.getColumns(2) + LumiGridSystem.getGutters(1)
    val carouselCardWidth get() = LumiGridSystem.getColumns(2)

    data class CardParams(
        val graphic: Graphic,
        val tag: TagParams? = null,
        val graphicContentScale: ContentScale = ContentScale.Crop,
        val leadInText: String? = null,
        val title: String? = null,
        val body: String? = null,
        val titleMaxLines: Int? = null,
        val bodyMaxLines: Int? = null,
        val titleColor: Color = Color.Unspecified,
        val bodyColor: Color = Color.Unspecified,
        val timeReminderText: String? = null,
        val subtitle: String? = null,
        val subInfoPrimary: String? = null,
        val subInfoSecondary: String? = null,
        val subtitleColor: Color = Color.Unspecified,
        val subInfoPrimaryColor: Color = Color.Unspecified,
        val subInfoSecondaryColor: Color = Color.Unspecified,
        val highlight: HighlightParams? = null,
    ) {
        /** The form the home screen fills: the card's text under the title, its time, line limit and prices. */
        constructor(
            image: Graphic,
            tagParams: TagParams? = null,
            title: String? = null,
            date: String? = null,
            timeDuration: String? = null,
            highlightParams: HighlightParams? = null,
            maxLine: Int? = null,
            subtitle: String? = null,
            primaryText: String? = null,
            secondaryText: String? = null,
        ) : this(
            graphic = image, tag = tagParams, title = title, body = date, bodyMaxLines = maxLine, timeReminderText = timeDuration,
            subtitle = subtitle, subInfoPrimary = primaryText, subInfoSecondary = secondaryText, highlight = highlightParams,
        )
    }

    data class TagParams(
        val text: String,
        val leadingIcon: Graphic? = null,
        val preset: LumiTagView.Preset = LumiTagView.Preset.General.light,
    ) {
        constructor(tag: String) : this(text = tag)
    }

    data class HighlightParams(
        val text: String?,
        val gradient: ArbitraryLinearGradient = DesignSystem.gradients.pillarFlightLight,
    )

    sealed interface Layout {
        data object Column : Layout
        data class Carousel(val scrollState: ScrollState? = null) : Layout
    }
}
