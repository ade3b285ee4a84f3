package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** One condition of a fare (key such as "cabinBaggage", "baggage", "preSelectSeat", "upgrade"). */
class NdcFareCondition(
    var key: String = "",
    var title: String = "",
    var content: String = "",
    var contentImgKey: String? = null,
    var imgKey: String? = null,
    var isAvailable: Boolean = false
)
