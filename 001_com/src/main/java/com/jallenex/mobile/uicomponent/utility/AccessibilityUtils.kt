/*
 * Supplies a localized role description for links, looked up by its I18N key on every call.
 */
package com.jallenex.mobile.uicomponent.utility

import com.jallenex.mobile.handlers.LocalizedStrings

import kotlin.jvm.JvmStatic

object AccessibilityUtils {

    const val I18N_KEY_LINK = "cxmobileAccessibility.link"

    @JvmStatic
    fun getLinkRoleDesc(): String {
        return LocalizedStrings.getString(I18N_KEY_LINK)
    }

}
