/* The boarding-pass fetch's request (the travel-document scan's first page): the passengers' product ids, the journey and the customer. */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class MobileBoardingPassRequestModel {
    var productIdentifierDIDs: List<String> = emptyList()
    var journeyId: String = ""
    var cprUniqueCustomerId: String = ""
}
