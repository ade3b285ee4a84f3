package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request

/** Prices the chosen offer of a shopping response; with longFareRule the answer is the offer's fare rules. */
class NdcOfferPriceRequestModel(
    var shoppingResponseID: String = "",
    var offerID: String = "",
    var offerItemID: String = "",
    var paxList: List<NdcOfferPricePax> = ArrayList(),
    var cabin: String = ""
) {
    var longFareRule = false
}
