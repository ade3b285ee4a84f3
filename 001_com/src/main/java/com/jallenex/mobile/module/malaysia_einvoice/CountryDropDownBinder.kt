/*
 * Copies the held country code into a given drop-down's input text, reading the value anew on each
 * invocation.
 */
package com.jallenex.mobile.module.malaysia_einvoice

import androidx.compose.runtime.k3_2
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown

private class CountryDropDownBinder(
    private val selectedCountryCode: k3_2<String>
) : Function1<CxLrpDropDown, Unit> {
    override fun invoke(dropDown: CxLrpDropDown) {
        dropDown.setTextFieldInputText(this.selectedCountryCode.value)
    }
}
