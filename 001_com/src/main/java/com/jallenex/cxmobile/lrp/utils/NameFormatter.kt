package com.jallenex.cxmobile.lrp.utils

/** A member's name as the screens show it. */
object NameFormatter {
    /** The given parts (title, given name, family name) that are not blank, joined by spaces. */
    @JvmStatic
    fun formatFullName(title: String?, givenName: String?, familyName: String?): String =
        listOfNotNull(title, givenName, familyName).filter { it.isNotBlank() }.joinToString(" ")
}
