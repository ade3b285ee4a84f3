package com.jallenex.mobile.module.vera

/** Tells the assistant's own pages (a host or path naming vera) from the other pages the web view opens. */
object VeraUrlChecker {
    fun isVeraUrl(url: String?): Boolean = url?.contains("vera", ignoreCase = true) == true
}
