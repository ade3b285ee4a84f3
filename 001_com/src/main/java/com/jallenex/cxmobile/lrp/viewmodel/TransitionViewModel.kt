package com.jallenex.cxmobile.lrp.viewmodel

import android.view.View
import com.jallenex.mobile.handlers.LocalizedStrings

/** The page between a first sign-in and the app: its action is the close icon, which asks whether to leave. */
class TransitionViewModel : LrpBaseViewModel() {
    init {
        title.value = LocalizedStrings.get("newSignUp.transition.header")
        message.value = LocalizedStrings.get("newSignUp.transition.message")
        actionText.value = LocalizedStrings.get("newSignUp.transition.closeCTA")
    }

    /** The screen's answer to the close action. */
    fun setOnCloseClickListener(listener: (View) -> Unit) = setOnActionClickListener(listener)
}
