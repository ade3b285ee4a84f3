/*
 * Carries a URL, its starting context and handler attributes.
 */
package com.jallenex.mobile.core.navigation

import android.content.Context

data class UrlDirection(val context: Context, val url: String) {
    var attributes: Map<String, Any> = emptyMap()
}
