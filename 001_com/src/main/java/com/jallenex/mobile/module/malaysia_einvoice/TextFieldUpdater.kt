/*
 * Refreshes a text field each time it is applied. It first tags the field with the view model's
 * current tag. When EInvoiceActivity.peekSecondFlag(shouldResetDocNumberField) returns false, it
 * restores that rule's state and error from the maps. Otherwise it wipes the field and sets the
 * view model's phoneVisibility state to false. In both cases it then sets the title, end icon and
 * keyboard type.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.runtime.State
import com.jallenex.mobile.uicomponent.BaseInputField
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField

private class TextFieldUpdater(
    private val activity: EInvoiceActivity,
    private val fieldStates: Map<FieldRule, Int>,
    private val fieldErrorMessages: Map<FieldRule, String>,
    private val shouldResetDocNumberField: State<Boolean?>,
    private val selectedDocType: State<DocType>
) : ((CXLrpTextField) -> Unit) {
    override fun invoke(textField: CXLrpTextField) {
        applyTextField(textField)
    }

    private fun applyTextField(textField: CXLrpTextField) {
        val viewModel = EInvoiceActivity.getViewModel(activity)
            ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
        // The tag is set first because the rule lookup and the RULE_TIN check below both read it
        // back.
        textField.setTag(viewModel.currentTag())

        if (!EInvoiceActivity.peekSecondFlag(shouldResetDocNumberField)) {
            // If no FieldRule has a matching tag, both map lookups miss, so the field shows state
            // 0 with no message.
            val rule = FieldRule.values().firstOrNull { it.tag == textField.getTag() }
            val state = fieldStates[rule] ?: 0
            textField.setTextFieldState(state)
            textField.setTextFieldNotifyMessage(fieldErrorMessages[rule] ?: "")
        } else {
            textField.setTextFieldInputText("")
            textField.setTextFieldState(0)
            textField.setTextFieldNotifyMessage("")
            val viewModel = EInvoiceActivity.getViewModel(activity)
                ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
            viewModel.phoneVisibility().state().setValue(false)
        }

        textField.setTextFieldTitle(EInvoiceActivity.peekDocType(selectedDocType).label())
        // End icon drawable resource
        textField.setTextFieldEndIconDrawable(2131231837)

        // For example, a field tagged with RULE_TIN.tag gets the numeric keyboard, and every other
        // tag gets the normal one.
        if (textField.getTag() == FieldRule.RULE_TIN.tag) {
            textField.setTextFieldInputType(BaseInputField.KeyboardType.NUMERIC)
        } else {
            textField.setTextFieldInputType(BaseInputField.KeyboardType.NORMAL)
        }
    }
}
