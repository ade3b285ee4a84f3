package com.jallenex.cxmobile.cxservicelrp.dataModel.common

import java.io.Serializable

/**
 * An error of the membership (LRP) services: its code and message, as the service sends them.
 */
data class LrpError(
    val code: String,
    val message: String
) : Serializable
