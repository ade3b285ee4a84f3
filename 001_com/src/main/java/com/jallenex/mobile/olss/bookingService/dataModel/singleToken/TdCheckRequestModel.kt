/* The travel-document check's request: the passenger's boarding pass and ids, and the document the scan read. */
package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

class TdCheckRequestModel(val bcbp: String, val uniqueCustomerId: String, val productIdentifierDID: String, val travelDoc: TdRequestModel)
