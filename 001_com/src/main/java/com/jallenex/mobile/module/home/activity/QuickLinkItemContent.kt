/*
 * Renders one quick link as a circular CXQuickLink card showing the item's title and description
 * with the SP drawable as its icon. The click handler is a QuickLinkClickAction held by remember,
 * keyed on the callback state, item state, position and spCode. Recompositions therefore reuse the
 * same handler until one of those keys changes.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jallenex.mobile.R
import com.jallenex.mobile.uicomponent.CXQuickLink
import com.jallenex.mobile.uicomponent.CXQuickLinkStyle
import quicklink.QuickLinkItem

/**
 * @param quickLinkItem Quick link gui element
 * @param currentQuickLinkCallback State of quick link callback function
 * @param currentQuickLinkItem State of current Quick link item
 * @param position position of quick link
 * @param spCode spcode of quick link
 */
internal class QuickLinkItemContent(
    private val quickLinkItem: QuickLinkItem,
    private val currentQuickLinkCallback: State<(QuickLinkItem,Int,String) -> Unit>,
    private val currentQuickLinkItem: State<QuickLinkItem>,
    private val position: Int,
    private val spCode: String
) {
    @Composable
    operator fun invoke() {
        // The card shows quickLinkItem, but a click passes currentQuickLinkItem.value to the
        // callback, so the two can differ if the item state is updated separately.
        CXQuickLink(
            title = quickLinkItem.title,
            description = quickLinkItem.description,
            style = CXQuickLinkStyle.CIRCULAR,
            iconId = R.drawable.SP,
            onClick = remember(currentQuickLinkCallback, currentQuickLinkItem, position, spCode) {
                // Because the action reads both State holders only when clicked, a new callback or
                // item held by the same State objects takes effect without rebuilding the action.
                QuickLinkClickAction(position, spCode, currentQuickLinkCallback, currentQuickLinkItem)
            }
        )
    }
}
