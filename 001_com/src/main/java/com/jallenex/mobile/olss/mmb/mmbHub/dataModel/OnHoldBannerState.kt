/*
 * Immutable banner state whose defaults describe a hidden banner with empty text.
 */
package com.jallenex.mobile.olss.mmb.mmbHub.dataModel

data class OnHoldBannerState(
    val isVisible: Boolean = false,
    val message: String = "",
    val primaryCtaText: String = ""
)
