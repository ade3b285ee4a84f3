/*
 * A click handler that passes the current quick link item, along with the fixed position and
 * spCode, to whatever callback the State holds at invoke time.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.State
import quicklink.QuickLinkItem

internal class QuickLinkClickAction(
    private val position: Int,
    private val spCode: String,
    private val currentQuickLinkCallback: State<(QuickLinkItem,Int,String) -> Unit>,
    private val currentQuickLinkItem: State<QuickLinkItem>
) : () -> Unit {
    override fun invoke() {
        currentQuickLinkCallback.value(currentQuickLinkItem.value, position, spCode)
    }
}
