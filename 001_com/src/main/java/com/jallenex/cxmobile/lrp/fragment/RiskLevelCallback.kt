/*
 * Told which risk-level option the member picked in ChooseRiskLevelDialogFragment (the dialog
 * calls onOptionSelected with the option's text before it dismisses itself).
 */
package com.jallenex.cxmobile.lrp.fragment

fun interface RiskLevelCallback {
    fun onOptionSelected(option: String)
}
