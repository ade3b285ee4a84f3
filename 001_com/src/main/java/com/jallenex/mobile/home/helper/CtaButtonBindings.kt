/*
 * Data-binding adapter that sets a CXCtaButton's left icon from the "left_icon" attribute,
 * treating -1 as no icon.
 */
package com.jallenex.mobile.home.helper

import androidx.databinding.BindingAdapter
import com.jallenex.mobile.uicomponent.CXCtaButton

object CtaButtonBindings {
    @JvmStatic
    @BindingAdapter("left_icon")
    fun bindLeftIcon(cxButton: CXCtaButton, leftIcon: Int) {
        if (leftIcon != -1) {
            cxButton.setLeftIcon(leftIcon)
        }
    }
}
