/*
 * Supplies a localized role description for links, looked up by its I18N key on every call.
 */
package com.jallenex.mobile.uicomponent.utility

import localization.getI18NString

import kotlin.jvm.JvmStatic

object AccessibilityUtils {

    const val I18N_KEY_LINK = "cxmobileAccessibility.link"

    @JvmStatic
    fun getLinkRoleDesc(): String {
        return (I18N_KEY_LINK).getI18NString()
    }

}
