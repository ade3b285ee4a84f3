package com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request

/** Books the priced offer for the passengers of the form (NdcDataManager.convertToOrderCreateRequestModel fills it). */
class NdcOrderCreateRequestModel {
    var targetCabinCode = ""
    var locale = ""
    var totalAmount = 0.0
    var currency = ""
    var pricingResponseID = ""
    var offerID = ""
    var offerItemID = ""
    var paxList: MutableList<NdcOrderCreateRequestPax> = ArrayList()
}
