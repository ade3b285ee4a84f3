package com.jallenex.mobile.olss.utils

import android.net.Uri

/** The olss screens' side of the app's clients. */
object ApiClientFactory {

    /** An address the clients don't fetch: none, or one that is not http(s) (a mail, phone or script link). */
    fun isExcludedUrl(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme?.lowercase() }
        return scheme != "http" && scheme != "https"
    }
}
