package uimodel

import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

/** A status message (snackbar) a flow asks its screen to show: its text and whether it tells of success or an error. */
data class StatusMessage(val text: String, val type: StatusMessageType)
