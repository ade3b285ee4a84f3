package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** Whether a stored card was deleted. */
class PaymentDeleteStoreCardResult : Serializable {
    var success: Boolean = false
}
