package com.jallenex.cxmobile.lrp.common

import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import dialog.DialogData

/** A screen that shows the sign-in journeys' dialogs and status messages for the code it hosts. */
interface StatusMessageHost {
    fun showDialog(dialogData: DialogData)

    /** A host without a Lumi dialog shows nothing; hosts that compose one override this. */
    fun showLumiDialog(dialogData: DialogData) {}

    fun showToast(message: String?, statusType: StatusMessageType, hyperLinkListener: BasicHyperlinkCallback? = null)

    fun dismissStatusMessage()
}
