/*
 * Renders a vertical accordion. The expansion flag of every item lives in one snapshot state list,
 * built from the items' initial flags, and one shared toggle lambda changes that list and then
 * reports the click. Each item is drawn through a keyed wrapper that passes the whole list and the
 * toggle to the item renderer, so each row reads its own flag by index. Dividers, inset to the
 * item container padding, go between rows and can also go above the first row and below the last.
 * In single-expansion mode, the toggle and the initial-state builder together keep at most one
 * flag true.
 */
package com.jallenex.mobile.uicomponent.lumiAccordion

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jallenex.mobile.uicomponent.designSystem.DesignSystem
import com.jallenex.mobile.uicomponent.graphic.Graphic
import com.jallenex.mobile.uicomponent.lumiGraphic.LumiGraphicView
import com.jallenex.mobile.uicomponent.lumiText.LumiTextView
import com.jallenex.mobile.uicomponent.utility.setOrNull
import graphicset.GraphicSet
import graphicsetitems.sampleGraphic

@SuppressLint("LogUsage")
@Composable
fun LumiAccordionView(
    modifier: Modifier = Modifier,
    variant: LumiAccordionView.Variant = LumiAccordionView.Variant.GraphicFocused,
    isMultipleExpansion: Boolean = true,
    dividerConfig: LumiAccordionView.DividerConfig = LumiAccordionView.DividerConfig.default,
    onItemClick: ((index: Int, isExpanded: Boolean) -> Unit)? = null,
    items: List<LumiAccordionView.Item>,
) {
    // initialize item content by the key ($item + $isMultipleExpansion), need to rebuild them when any of them changed
    val expansionStates = remember(items, isMultipleExpansion) {
        // toMutableStateList makes each flag observable, so writing one entry recomposes the rows
        // that read it. A new items list or mode rebuilds the list and discards any toggles the
        // user made.
        getExpansionStates(isMultipleExpansion, items).toMutableStateList()
    }
    // Remembered so the same lambda instance is passed down while its inputs stay the same. It
    // captures expansionStates, so it must be rebuilt whenever that list is rebuilt, and the
    // remember keys make that happen.
    val toggleExpansion: (Int) -> Unit = remember(expansionStates, isMultipleExpansion, onItemClick) {
        { toggledIndex: Int ->
            val isCurrentlyExpanded = expansionStates.getOrNull(toggledIndex) ?: false
            val willExpand = isCurrentlyExpanded.not()
            when (isMultipleExpansion) {
                true -> {
                    expansionStates.setOrNull(toggledIndex, willExpand) // direct toggle when allowing multiple expansion
                }

                else -> {
                    // Example with states [true, false, false] and toggledIndex 1: willExpand is
                    // true, so the result is [false, true, false]. Toggling 1 again gives all
                    // false.
                    for (index in expansionStates.indices) {
                        when (index == toggledIndex) {
                            false -> {
                                // collapsing other items when desired not allowing multiple items expanding
                                expansionStates.setOrNull(index, false)
                            }

                            else -> {
                                expansionStates.setOrNull(index, willExpand) // ensuring current target is set to its desired state
                            }
                        }
                    }
                }
            }
            // Called after the state writes, and it receives the new state, not the previous one.
            onItemClick?.invoke(toggledIndex, willExpand)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        if (dividerConfig.hasTopMostDivider) {
            Divider()
        }
        items.forEachIndexed { index, item ->
            WrappedItem(
                index = index,
                variant = variant,
                expansionStates = expansionStates,
                toggleExpansion = toggleExpansion,
                item = item,
            )
            // With n items there are n - 1 inner dividers. For example, three items with both
            // config flags on give five dividers in all.
            if (index < items.size - 1) {
                Divider()
            }
        }
        if (dividerConfig.hasBottomMostDivider) {
            Divider()
        }
    }
}

/**
 * Reads the current layout direction so the start and end insets swap sides in right-to-left
 * layouts.
 */
@Composable
private fun Divider() {
    // Inset horizontally to line up with the item container padding
    MaterialDivider(
        modifier = Modifier
            .padding(
                start = LumiAccordionView.Item.containerPadding.calculateStartPadding(LocalLayoutDirection.current),
                end = LumiAccordionView.Item.containerPadding.calculateEndPadding(LocalLayoutDirection.current),
            )
            .fillMaxWidth(),
        color = DesignSystem.colors.dividerSecondary,
    )
}

@Composable
private fun WrappedItem(
    index: Int,
    variant: LumiAccordionView.Variant,
    expansionStates: List<Boolean>,
    toggleExpansion: (Int) -> Unit,
    item: LumiAccordionView.Item,
) {
    // Keyed by the item so its composition follows the item when the list changes
    key(item.key) {
        LumiAccordionView.ItemRenderer(
            title = item.title,
            index = index,
            variant = variant,
            expansionStates = expansionStates,
            toggleExpansion = toggleExpansion,
            leadingGraphic = item.leadingGraphic,
            trailingIconTintColor = item.trailingIconTintColor,
            hasContentPadding = item.hasContentPadding,
            content = item.content,
        )
    }
}

@Preview
@Composable
private fun LumiAccordionViewPreview() {
    // Single-expansion preview. Only the second item is marked as initially expanded, so it is the
    // one that opens expanded.
    LumiAccordionView(
        variant = LumiAccordionView.Variant.GraphicFocused,
        isMultipleExpansion = false,
        dividerConfig = LumiAccordionView.DividerConfig(
            hasTopMostDivider = true,
            hasBottomMostDivider = true,
        ),
        onItemClick = { index: Int, isExpanded: Boolean ->
        },
        items = listOf(
            LumiAccordionView.Item(
                title = LumiTextView.Plain.Params("First Item"),
                onExpansionChanged = { },
                content = { },
                isInitiallyExpanded = false,
                leadingGraphic = LumiGraphicView.Params(Graphic(GraphicSet.defaultSet.sampleGraphic, null)),
            ),
            LumiAccordionView.Item(
                title = LumiTextView.Plain.Params("Second Item"),
                onExpansionChanged = { },
                content = { },
                isInitiallyExpanded = true,
            ),
            LumiAccordionView.Item(
                title = LumiTextView.Plain.Params("Third Item"),
                onExpansionChanged = { },
                content = { },
                isInitiallyExpanded = false,
            ),
        ),
    )
}
