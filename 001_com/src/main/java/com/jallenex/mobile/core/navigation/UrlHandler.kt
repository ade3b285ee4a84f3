package com.jallenex.mobile.core.navigation

import android.content.Context

/** Opens one kind of URL; NavigationManager asks the registered handlers in their @HandleUrl order. */
interface UrlHandler {
    fun canHandleUrl(url: String, additionalAttribute: Map<String, Any>): Boolean

    fun navigate(context: Context, url: String, additionalAttribute: Map<String, Any>)
}
