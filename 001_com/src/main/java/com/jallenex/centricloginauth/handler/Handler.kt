package com.jallenex.centricloginauth.handler

import android.app.Application
import android.content.Context

/**
 * Entry point of the sign-in client: keeps the application context through which AuthHandler and
 * the other handlers read and end the member's session.
 */
object Handler {
    internal var context: Context? = null
        private set

    @JvmStatic
    fun initialize(application: Application) {
        context = application.applicationContext
    }
}
