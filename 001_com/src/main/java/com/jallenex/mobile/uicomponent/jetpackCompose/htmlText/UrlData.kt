/*
 * Bundles a link's url, content and title into one value.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.htmlText

data class UrlData(val url: String, val content: String, val title: String)
