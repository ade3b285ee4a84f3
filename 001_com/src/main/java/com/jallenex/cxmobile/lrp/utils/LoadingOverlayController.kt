package com.jallenex.cxmobile.lrp.utils

import android.app.Activity
import androidx.compose.runtime.mutableStateListOf

/**
 * The loading overlay of a screen: each caller holds a session that it shows and hides; the overlay
 * is up while any session shows it. Closing a session hides it for good.
 */
class LoadingOverlayController private constructor() {
    private val shownSessions = mutableStateListOf<Session>()

    val isShowing: Boolean
        get() = shownSessions.isNotEmpty()

    inner class Session {
        private var closed = false

        fun show() {
            if (!closed && this !in shownSessions) shownSessions.add(this)
        }

        fun hide() {
            shownSessions.remove(this)
        }

        fun close() {
            closed = true
            hide()
        }
    }

    fun createSession(): Session = Session()

    companion object {
        @JvmStatic
        fun create(activity: Activity): LoadingOverlayController = LoadingOverlayController()
    }
}
