package com.jallenex.mobile.uicomponent.lrp.statusmessage

/** Whether a status message reports a success or an error. */
enum class StatusMessageType { SUCCESS, ERROR }
