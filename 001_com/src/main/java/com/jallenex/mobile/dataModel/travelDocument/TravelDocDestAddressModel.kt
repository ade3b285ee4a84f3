package com.jallenex.mobile.dataModel.travelDocument

import java.io.Serializable

/** A passenger's address at the destination, asked by the travel document pages. */
class TravelDocDestAddressModel : Serializable {
    var street: String? = null
    var city: String? = null
    var stateCode: String? = null
    var stateName: String? = null
    var zipCode: String? = null
    var countryCode: String? = null
}
