/*
 * Creates a CXLrpTextField with no attribute set and attaches the activity's view model text field
 * listener.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import android.content.Context
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField

private class TextFieldFactory(
    private val activity: EInvoiceActivity
) : ((Context) -> CXLrpTextField) {
    override fun invoke(context: Context): CXLrpTextField {
        val textField = CXLrpTextField(context, null)
        // This throws UninitializedPropertyAccessException when getViewModel returns null, so the
        // factory must only run after the view model exists.
        val viewModel = EInvoiceActivity.getViewModel(activity)
            ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
        textField.setTextFieldListener(viewModel.textFieldListener())
        return textField
    }
}
