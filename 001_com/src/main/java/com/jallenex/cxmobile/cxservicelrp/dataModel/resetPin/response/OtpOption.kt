package com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response

import java.io.Serializable

/**
 * One way of receiving a one-time password that the PIN-reset enquiry offers: its channel (SMS,
 * EMAIL) and where the code goes.
 */
class OtpOption(val type: String? = null, val target: String? = null) : Serializable
