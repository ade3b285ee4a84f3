/*
 * The accordion's variants, divider settings and items, and the renderer of one item (its header
 * row, which toggles the item, over its content); the first commit's accordion, its item
 * subcomponents and its preview use them but do not hold them. Written from those callers.
 */
package com.jallenex.mobile.uicomponent.lumiAccordion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.lumiGraphic.LumiGraphicView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView

object LumiAccordionView {
    enum class Variant { TextFocused, GraphicFocused }

    data class DividerConfig(
        val hasTopMostDivider: Boolean = false,
        val hasBottomMostDivider: Boolean = false,
    ) {
        companion object {
            val default = DividerConfig()
        }
    }

    class Item(
        val title: LumiTextView.Plain.Params,
        val onExpansionChanged: ((isExpanded: Boolean) -> Unit)? = null,
        val content: @Composable (isExpanded: Boolean) -> Unit,
        val isInitiallyExpanded: Boolean = false,
        val leadingGraphic: LumiGraphicView.Params? = null,
        val trailingIconTintColor: Color? = null,
        val hasContentPadding: Boolean = true,
    ) {
        /** The item itself: its composition follows it when the list changes. */
        val key: Any get() = this

        companion object {
            val containerPadding = PaddingValues(
                horizontal = DesignSystem.spacings.space16,
                vertical = DesignSystem.spacings.space12,
            )
        }
    }
}

/** One item: a tap on its header toggles it; its content shows while it is expanded. */
@Composable
internal fun LumiAccordionView.ItemRenderer(
    title: LumiTextView.Plain.Params,
    index: Int,
    variant: LumiAccordionView.Variant,
    expansionStates: List<Boolean>,
    toggleExpansion: (Int) -> Unit,
    leadingGraphic: LumiGraphicView.Params?,
    trailingIconTintColor: Color?,
    hasContentPadding: Boolean,
    content: @Composable (isExpanded: Boolean) -> Unit,
) {
    val isExpanded = expansionStates.getOrNull(index) ?: false
    Column(Modifier.fillMaxWidth()) {
        Box(
            Modifier
                .fillMaxWidth()
                .clickable { toggleExpansion(index) }
                .padding(LumiAccordionView.Item.containerPadding)
        ) {
            HeaderRow(variant, leadingGraphic, title, isExpanded, trailingIconTintColor)
        }
        ContentContainer(isExpanded, hasContentPadding, content)
    }
}
