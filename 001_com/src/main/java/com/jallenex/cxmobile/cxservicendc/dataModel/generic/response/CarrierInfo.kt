/*
 * Marketing and operating carrier codes and flight numbers, with an optional operator display
 * name.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class CarrierInfo(
    var marketingCarrierCode: String = "",
    var marketingCarrierNumber: Int = 0,
    var operatingCarrierCode: String = "",
    var operatingCarrierNumber: Int = 0,
    var displayOperatorName: String? = null
)
