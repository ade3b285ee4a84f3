package com.jallenex.cxmobile.cxServiceProfile.dataModel.digitalVoucher

import java.io.Serializable

/**
 * An error of the digital voucher services: its code and message.
 */
data class VoucherError(
    val code: String? = null,
    val message: String? = null
) : Serializable
