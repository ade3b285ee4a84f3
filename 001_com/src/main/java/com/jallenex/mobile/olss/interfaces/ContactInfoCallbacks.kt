package com.jallenex.mobile.olss.interfaces

import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown

/** What the contact page's form asks of its screen: the country-code picker for the dropdown tapped. */
interface ContactInfoCallbacks {
    fun showCountryCodePicker(dropdownView: CxLrpDropDown?)
}
