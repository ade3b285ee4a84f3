package com.jallenex.cxmobile.lrp.implementation

import android.view.inputmethod.EditorInfo
import com.jallenex.cxmobile.lrp.fragment.EmailAddressCollectedFragment
import com.jallenex.cxmobile.lrp.fragment.UIBehaviour
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField
import com.jallenex.mobile.uicomponent.CXTextField.TextFieldValueChangedListener

/**
 * The e-mail step's field: what the member types is checked as they type; when they are done
 * (the keyboard's done key) the keyboard goes and an invalid address shows its message.
 */
class EmailAddressUIBehaviour(private val fragment: EmailAddressCollectedFragment) : UIBehaviour {
    override fun initialize() {
        val field = fragment.mBinding.cxtfEmailAddress as CXLrpTextField
        val viewModel = fragment.mViewModel
        field.setTextFieldInputText(viewModel.email.value)
        field.setTextFieldImeOption(EditorInfo.IME_ACTION_DONE)
        field.setTextFieldValueChangedListener(object : TextFieldValueChangedListener {
            override fun onValueChanged() {
                viewModel.onEmailChanged(field.getTextFieldInputText())
                field.setTextFieldIsError(false)
            }
        })
        field.setOnEditorActionListener { _, _, _ ->
            fragment.hideKeyboard()
            viewModel.errorMessage()?.let {
                field.setTextFieldNotifyMessage(it)
                field.setTextFieldErrorWithAnimation(true)
            }
            true
        }
    }
}
