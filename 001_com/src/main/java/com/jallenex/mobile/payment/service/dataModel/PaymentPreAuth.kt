package com.jallenex.mobile.payment.service.dataModel

import com.google.gson.JsonObject
import java.io.Serializable

/**
 * The pre-authorisation answer: the merchant reference of the payment and the payment provider's query (Base64);
 * for a card whose issuer asks for 3-D Secure, resultCode RedirectShopper and the challenge page's address and form fields.
 */
class PaymentPreAuth : Serializable {
    var merchantReference: String? = null
    var pspQuery: String? = null
    var resultCode: String? = null
    var formTargetUrl: String? = null
    var formAttribute: JsonObject? = null
}
