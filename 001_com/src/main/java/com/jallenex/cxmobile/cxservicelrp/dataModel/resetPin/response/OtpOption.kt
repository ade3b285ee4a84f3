package com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response

import java.io.Serializable

/**
 * One way of receiving a one-time password that the PIN-reset enquiry offers.
 */
class OtpOption : Serializable
