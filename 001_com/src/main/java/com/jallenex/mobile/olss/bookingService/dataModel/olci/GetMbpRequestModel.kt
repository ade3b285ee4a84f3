/*
 * Request naming a boarding-pass code, journey, rloc and a list of customer ids.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class GetMbpRequestModel(
    var boardingPassCode: String? = null,
    var journeyId: String? = null,
    var rloc: String? = null,
    var uniqueCustomerIds: ArrayList<String>? = null
)
