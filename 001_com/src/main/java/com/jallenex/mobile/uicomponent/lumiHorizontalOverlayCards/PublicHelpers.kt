/*
 * Runs the block once with the button, but only when it is a MediumButton or LinkButton that has
 * displayable text or a leading icon.
 */
package com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards

import com.jallenex.mobile.uicomponent.lumiHorizontalOverlayCards.LumiHorizontalOverlayCardsView.ButtonParams
import com.jallenex.mobile.uicomponent.utility.isDisplayable

/**
 * A null receiver or any other subtype skips the block. When both text and icon are present, the
 * first matching branch runs the block, so it still runs just once.
 */
inline fun ButtonParams?.onDisplayable(block: (params: ButtonParams) -> Unit) {
    when (this) {
        is ButtonParams.MediumButton -> {
            when {
                text.isDisplayable() -> block(this)
                leadingIcon != null -> block(this)
            }
        }
        is ButtonParams.LinkButton -> {
            when {
                text.isDisplayable() -> block(this)
                leadingIcon != null -> block(this)
            }
        }
        else -> {}
    }
}
