/*
 * One cabin's answer: its shopping response ID, minimum price and fare offers, empty by default.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPrice

class SpecificFlightCabin(
    var shoppingResponseId: String = "",
    var cabinMinPrice: NdcPrice = NdcPrice(),
    var offerList: List<SpecificOfferList> = ArrayList()
)
