/*
 * The content keys of the localized content: a selector query ("newHomescreen.traveltools1.item3")
 * names its content by its last part, which the routing uses as page name and the tracking as
 * the name of what was tapped.
 */
package com.jallenex.mobile.handlers

import android.text.Html

object ContentKeyResolver {

    /** The content key of a selector query: its part after the last dot; "" for none. */
    @JvmStatic
    fun getContentKey(query: String?): String = query?.substringAfterLast('.').orEmpty()

    @JvmStatic
    fun resolve(query: String?): String = getContentKey(query)

    /** The key as a page or tracking name: trimmed, its blanks as underscores. */
    @JvmStatic
    fun sanitize(contentKey: String?): String = contentKey.orEmpty().trim().replace(Regex("\\s+"), "_")

    /** The label of [key]; with [plainText], the label's HTML markup taken out. */
    @JvmStatic
    fun getString(key: String, plainText: Boolean): String {
        val label = LocalizedStrings.getString(key)
        return if (plainText) Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY).toString().trim() else label
    }
}
