package com.jallenex.mobile.payment.helper

import android.net.Uri

/** One request of a payment page: its URL and method, the body the page sent ("" when none) and its headers. */
class WebViewRequest(
    val url: Uri,
    val method: String,
    val body: String,
    val headers: Map<String, String>,
)
