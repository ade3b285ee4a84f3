/*
 * Text field event callbacks with empty default bodies, so implementers override only what they
 * handle.
 */
package com.jallenex.mobile.uicomponent.interfaces

import android.text.Editable
import android.view.View

interface TextFieldListener<T> {
    fun afterTextChanged(textField: T, editable: Editable?) {}

    fun onEndIconClick(textField: T, v: View?) {}

    fun onFocusChange(textField: T, hasFocus: Boolean) {}
}
