/*
 * Sets up the mobile phone number text field from the shared per-rule state and error maps, always
 * reading the RULE_PHONE_NUMBER entry. It then gives the field a localized title and a numeric
 * keyboard.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import com.jallenex.mobile.uicomponent.BaseInputField
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import localization.StringResources

private class PhoneFieldUpdater(
    private val fieldStates: Map<FieldRule, Int>,
    private val fieldErrorMessages: Map<FieldRule, String>
) : ((CXLrpTextField) -> Unit) {
    override fun invoke(textField: CXLrpTextField) {
        applyPhoneField(textField)
    }

    private fun applyPhoneField(textField: CXLrpTextField) {
        val rule = FieldRule.RULE_PHONE_NUMBER
        // A missing entry gives state 0, and a missing message gives an empty string, so a rule
        // absent from both maps shows a plain field with no notice.
        val state = fieldStates[rule] ?: 0
        textField.setTextFieldState(state)

        val mobilePhoneNumber = StringResources.get("bookingflow.malaysiaeinvoice.mobilephonenumber")
        textField.setTextFieldTitle(mobilePhoneNumber)

        val message = fieldErrorMessages[rule] ?: ""
        textField.setTextFieldNotifyMessage(message)

        textField.setTextFieldInputType(BaseInputField.KeyboardType.NUMERIC)
    }
}
