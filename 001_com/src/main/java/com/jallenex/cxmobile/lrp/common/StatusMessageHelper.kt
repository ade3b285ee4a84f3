package com.jallenex.cxmobile.lrp.common

import androidx.fragment.app.Fragment
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

/** Shows a status message on the page of [fragment] when it is a StatusMessageHost. */
object StatusMessageHelper {
    fun showStatusMessage(fragment: Fragment, message: String?, type: StatusMessageType) {
        (fragment as? StatusMessageHost)?.showToast(message, type)
    }
}
