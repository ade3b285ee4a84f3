package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.FareClass
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPrice

/** What a fare card shows of an offer, and the IDs that price it. */
class SpecificOfferDetails(
    var offerID: String = "",
    var offerItemID: String = "",
    var perAdultPriceTotal: NdcPrice = NdcPrice(),
    var isLowest: Boolean = false,
    var fareClass: FareClass? = null,
    var fareConditions: SpecificFareConditions = SpecificFareConditions()
)
