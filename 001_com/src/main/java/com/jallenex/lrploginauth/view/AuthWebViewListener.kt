package com.jallenex.lrploginauth.view

import android.content.Intent

/** Hears the outcome of the sign-in page that LoginWebViewController shows. */
interface AuthWebViewListener {
    /** The redirect as AppAuth's response (or error) intent, its data the redirect URI; null when there is none. */
    fun deliverAuthResult(intent: Intent?)
    fun onAuthCompleted()
    fun onAuthCancelled()
}
