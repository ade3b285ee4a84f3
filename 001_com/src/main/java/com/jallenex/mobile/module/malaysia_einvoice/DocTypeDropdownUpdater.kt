/*
 * Refreshes the document type dropdown from the RULE_DOC_DROPDOWN entries of the error and state
 * maps, plus a localized title.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.runtime.State
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import localization.StringResources

private class DocTypeDropdownUpdater(
    private val fieldErrorMessages: Map<FieldRule, String>,
    private val fieldStates: Map<FieldRule, Int>,
    private val selectedDocType: State<DocType>
) : ((CxLrpDropDown) -> Unit) {
    override fun invoke(dropDown: CxLrpDropDown) {
        val rule = FieldRule.RULE_DOC_DROPDOWN
        // Missing entries fall back to an empty message and state 0.
        dropDown.setTextFieldNotifyMessage(fieldErrorMessages[rule] ?: "")
        dropDown.setTextFieldState(fieldStates[rule] ?: 0)
        dropDown.setTextFieldTitle(StringResources.get("bookingflow.malaysiaeinvoice.documenttype.dropdown.field"))
        // The shown text is the label of the DocType that EInvoiceActivity.peekDocType reads from
        // selectedDocType.
        dropDown.setTextFieldInputText(EInvoiceActivity.peekDocType(selectedDocType).label())
    }
}
