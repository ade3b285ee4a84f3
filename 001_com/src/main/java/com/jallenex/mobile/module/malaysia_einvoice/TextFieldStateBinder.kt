/*
 * Sets a text field's title, state and notification message from a string key and two maps looked
 * up by the same rule type.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import strings.StringResources

private class TextFieldStateBinder(
    private val key: String,
    private val fieldStates: Map<RuleType, Int>,
    private val ruleType: RuleType,
    private val fieldErrorMessages: Map<RuleType, String>
) : Function1<CXLrpTextField, Unit> {
    override fun invoke(textField: CXLrpTextField) {
        textField.setTextFieldTitle(
            StringResources.getString(this.key)
        )

        // A rule type missing from the state map falls back to state 0.
        textField.setTextFieldState(
            this.fieldStates[this.ruleType] ?: 0
        )

        // A missing message becomes an empty notify message.
        textField.setTextFieldNotifyMessage(
            this.fieldErrorMessages[this.ruleType] ?: ""
        )
    }
}
