/*
 * The vertical medium cards' namespace: each card's params (icon graphic and highlight, the lead-in
 * with its tail graphic and text, title and body, the time reminder, the subtitle with its sub-info
 * lines, the action button, border and shadow), and the card shape. Written from the callers in
 * this folder.
 */
package com.jallenex.mobile.uicomponent.lumiVerticalMediumCards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic

object LumiVerticalMediumCardsView {
    val cardShape: Shape = RoundedCornerShape(16.dp)

    data class CardParams(
        val icon: Graphic,
        val highlight: HighlightParams? = null,
        val leadInText: String? = null,
        val tailGraphic: Graphic? = null,
        val tailText: String? = null,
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
        val button: ButtonParams? = null,
        val borderStyle: BorderStroke? = null,
        val shadowStyle: DesignSystem.Shadow? = DesignSystem.shadows.small,
    )

    data class HighlightParams(val contents: String?)

    /** The card's action button: its text, and what a tap on it does. */
    data class ButtonParams(val text: String, val onClick: (() -> Unit)? = null)
}
