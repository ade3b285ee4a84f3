/*
 * The e-invoice form's view model: it keeps each field's text by its rule, checks a field when it
 * loses focus and every field on submit, and publishes each field's state (0 plain, 2 error) and
 * message under the rule's tag. Choosing a document type shows the document number field and
 * resets its state. A valid form is handed back to the caller as the activity's result, one extra
 * per rule tag.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import com.jallenex.mobile.uicomponent.interfaces.TextFieldListener
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone country code comes from the launching intent's extra, falling back to
 * DEFAULT_PHONE_COUNTRY_CODE when the extra is absent.
 */
class EInvoiceVM(application: Application, intent: Intent) : AndroidViewModel(application) {

    companion object {
        const val EXTRA_PHONE_COUNTRY_CODE = "phoneCountryCode"
        const val DEFAULT_PHONE_COUNTRY_CODE = "+60"
    }

    private val form = EInvoiceFormState()
    /**
     * Text per rule as last typed or chosen; a rule with no entry counts as empty when checked and
     * when submitted.
     */
    private val values = mutableMapOf<EInvoiceRule, String>()
    private val phoneCountryCode = MutableStateFlow(intent.getStringExtra(EXTRA_PHONE_COUNTRY_CODE) ?: DEFAULT_PHONE_COUNTRY_CODE)
    private var loadingDialog: CXLoadingDialogHelper? = null

    fun formState() = form

    fun phoneCountryCodeState(): StateFlow<String> = phoneCountryCode

    fun setLoadingDialog(dialog: CXLoadingDialogHelper) {
        loadingDialog = dialog
    }

    /**
     * Fields are matched to rules by their view tag, so a field whose tag is no rule's tag is
     * ignored. Typing only stores the text; checking waits until the field loses focus.
     */
    fun textFieldListener() = object : TextFieldListener<CXLrpTextField> {
        override fun afterTextChanged(textField: CXLrpTextField, editable: Editable?) {
            val rule = EInvoiceRule.of(textField.tag) ?: return
            values[rule] = editable?.toString().orEmpty()
            // Typing in the document number lowers the reset flag that selectDocType raised.
            if (rule == EInvoiceRule.RULE_ID_NUMBER) form.resetDocNumber.value = false
        }

        override fun onFocusChange(textField: CXLrpTextField, hasFocus: Boolean) {
            val rule = EInvoiceRule.of(textField.tag) ?: return
            if (rule == EInvoiceRule.RULE_ID_NUMBER) {
                // The tooltip shows only while the document number field has focus.
                form.tooltip.value = if (hasFocus) VisibilityState.VISIBLE else VisibilityState.GONE
            }
            if (!hasFocus) check(rule)
        }
    }

    fun dropDownListener() = object : DropdownListener<CxLrpDropDown> {
        override fun onDropdownClick(dropdownView: CxLrpDropDown) {
            // Only the document type dropdown opens the chooser; any other dropdown tag returns
            // early.
            if (EInvoiceRule.of(dropdownView.tag) != EInvoiceRule.RULE_DOC_DROPDOWN) return
            val types = DocType.values()
            AlertDialog.Builder(dropdownView.context)
                .setItems(types.map { it.label() }.toTypedArray()) { _, which ->
                    dropdownView.setTextFieldInputText(types[which].label())
                    selectDocType(types[which])
                }
                .show()
        }
    }

    /**
     * A new type drops any number typed for the old one and clears that field's state and message.
     * The dropdown is then checked, which passes because a stored code is never blank and the rule
     * has no pattern.
     */
    fun selectDocType(type: DocType) {
        form.docType.value = type
        values[EInvoiceRule.RULE_DOC_DROPDOWN] = type.code
        values.remove(EInvoiceRule.RULE_ID_NUMBER)
        form.states.getValue(EInvoiceRule.RULE_ID_NUMBER.tag).value = 0
        form.messages.getValue(EInvoiceRule.RULE_ID_NUMBER.tag).value = ""
        form.resetDocNumber.value = true
        form.docNumberVisible.value = true
        check(EInvoiceRule.RULE_DOC_DROPDOWN)
    }

    /** Publishes the rule's state and message for its current text; true when it passes. */
    private fun check(rule: EInvoiceRule): Boolean {
        // The document number is skipped while its field is hidden, which is the case until a type
        // is chosen. Example: an empty phone number gets the required message and state 2, and
        // "12345" fails the 6 to 15 digit pattern and gets the invalid message.
        val message = if (rule == EInvoiceRule.RULE_ID_NUMBER && !form.docNumberVisible.value) null
        else rule.validate(values[rule].orEmpty())
        // getValue cannot throw for a rule's tag, since the state and message maps are built over
        // every rule.
        form.states.getValue(rule.tag).value = if (message == null) 0 else 2
        form.messages.getValue(rule.tag).value = message.orEmpty()
        return message == null
    }

    fun submit(activity: Activity) {
        form.resetDocNumber.value = false
        // map runs check on every rule before all is evaluated, so each failing field shows its
        // message at once instead of stopping at the first failure.
        if (!EInvoiceRule.values().map { check(it) }.all { it }) return
        val data = Intent()
        // Every rule tag becomes an extra, an empty string for an unfilled optional address line.
        EInvoiceRule.values().forEach { data.putExtra(it.tag, values[it].orEmpty()) }
        data.putExtra(EXTRA_PHONE_COUNTRY_CODE, phoneCountryCode.value)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}

/** The form's flows: each field's state and message by rule tag, and the flags the page shows. */
class EInvoiceFormState {
    /**
     * One flow per rule tag, each starting at state 0 and an empty message.
     */
    internal val states = EInvoiceRule.values().associate { it.tag to MutableStateFlow(0) }
    internal val messages = EInvoiceRule.values().associate { it.tag to MutableStateFlow("") }
    internal val docNumberVisible = MutableStateFlow(false)
    internal val docType = MutableStateFlow<DocType?>(null)
    internal val info = MutableStateFlow(VisibilityState.GONE)
    internal val tooltip = MutableStateFlow(VisibilityState.GONE)
    internal val resetDocNumber = MutableStateFlow(false)

    /**
     * Null for a tag that belongs to no rule.
     */
    fun fieldState(tag: String): StateFlow<Int>? = states[tag]
    fun fieldErrorMessage(tag: String): StateFlow<String>? = messages[tag]
    fun isDocNumberVisible(): StateFlow<Boolean> = docNumberVisible
    fun selectedDocType(): StateFlow<DocType?> = docType
    fun infoVisibility(): StateFlow<VisibilityState> = info
    fun tooltipVisibility(): StateFlow<VisibilityState> = tooltip
    fun shouldResetDocNumber(): StateFlow<Boolean> = resetDocNumber
}
