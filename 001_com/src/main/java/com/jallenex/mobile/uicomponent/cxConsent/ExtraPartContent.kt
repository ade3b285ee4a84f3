/*
 * Mutable holder for an extra consent section: divider flag, header text, radio options and check
 * items.
 */
package com.jallenex.mobile.uicomponent.cxConsent

class ExtraPartContent (
    var needDivider: Boolean = true,
    var extraConsentHeaderContent: String = "",
    var radioButtonOption: List<String> = mutableListOf(),
    var radioButtonWithCheckBox: Int = 0,
    var extraConsentCheckItem: MutableList<ConsentCheckItem> = mutableListOf(),
)
