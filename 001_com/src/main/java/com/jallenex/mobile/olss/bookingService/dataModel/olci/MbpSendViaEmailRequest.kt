/*
 * Request holding email entries for one journey and rloc.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class MbpSendViaEmailRequest(
    var emailAddresses: ArrayList<EmailAddress>? = null,
    var journeyId: String? = null,
    var rloc: String? = null
)
