package com.jallenex.cxmobile.lrp.common

import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

/** Shows [message] as the host's status message. */
fun StatusMessageHost.displayStatusMessage(message: String, type: StatusMessageType) = showToast(message, type)

/** Shows [message] (null: the host's empty message) as the host's status message. */
fun StatusMessageHost.showStatusMessage(message: String?, type: StatusMessageType) = showToast(message, type)
