package com.jallenex.mobile.uicomponent.homeScreen

import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

/**
 * One reminder card: its icon, title and HTML description, where taps on the description's links
 * and on the card go, and whether the card shows its arrow.
 */
data class CardData(
    val iconSource: IconSource,
    val title: String,
    val description: String,
    val linkClickedListener: BasicHyperlinkCallback? = null,
    val cardClickAction: (() -> Unit)? = null,
    val showArrow: Boolean = false
)
