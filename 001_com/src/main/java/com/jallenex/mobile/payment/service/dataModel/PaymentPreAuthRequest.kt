package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** The pre-authorisation request: the order (BaseCppHelper.applyData fills it), the chosen payment option and a typed card's first six digits (its issuer's range). */
class PaymentPreAuthRequest : Serializable {
    var brand = ""
    var market = ""
    var tpAppRef = ""
    var currency = ""
    var amount = 0.0
    var orderID = ""
    var salesPort = ""
    var airlineData: AirlineData = AirlineData()
    var deliveryDate = ""
    var shopperEmail = ""
    var applicationCode = ""
    var applicationPaymentCode = ""
    var pspType = ""
    var selectedPaymentOption = ""
    var cardBin = ""
}
