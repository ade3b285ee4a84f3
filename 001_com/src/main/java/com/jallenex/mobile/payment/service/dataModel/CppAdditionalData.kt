package com.jallenex.mobile.payment.service.dataModel

import java.io.Serializable

/** Order data beyond the amount that goes with the pre-authorisation: airline data and the delivery date. */
class CppAdditionalData : Serializable {
    var airlineData: AirlineData? = null
    var deliveryDate: String? = null
}
