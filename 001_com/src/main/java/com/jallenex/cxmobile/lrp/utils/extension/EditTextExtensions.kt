package com.jallenex.cxmobile.lrp.utils.extension

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

object EditTextExtensions {
    /** A password field: its text is hidden and not offered to suggestions. */
    @JvmStatic
    fun configurePasswordField(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

/** Sets a password field up: its characters hidden (the same as [EditTextExtensions.configurePasswordField]). */
fun EditText.setUp() = EditTextExtensions.configurePasswordField(this)
