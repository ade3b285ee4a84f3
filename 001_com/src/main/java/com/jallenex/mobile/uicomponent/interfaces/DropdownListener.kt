/*
 * Callbacks that a dropdown field reports to, each with an empty default so implementers override
 * only the events they need.
 */
package com.jallenex.mobile.uicomponent.interfaces

import android.text.Editable
import android.view.View

interface DropdownListener<T> {
    fun afterTextChanged(dropdownView: T, editable: Editable?) {}

    fun onDropdownClick(dropdownView: T) {}

    fun onEndIconClick(dropdownView: T, v: View?) {}

    fun onFocusChange(dropdownView: T, hasFocus: Boolean) {}
}
