package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPrice
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.OfferList

/** The offers of one cabin (cabinCode as in the request), its lowest price and the shopping response they belong to. */
class NdcCabinFlight(
    var cabinCode: Int = 5,
    var shoppingResponseId: String = "",
    var cabinMinPrice: NdcPrice = NdcPrice(),
    var offerList: List<OfferList> = ArrayList()
)
