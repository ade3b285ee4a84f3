package com.jallenex.cxmobile.lrp.utils.extension

import android.text.InputType
import android.widget.EditText

/** Sets a password field up: its characters hidden. */
fun EditText.setUp() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}
