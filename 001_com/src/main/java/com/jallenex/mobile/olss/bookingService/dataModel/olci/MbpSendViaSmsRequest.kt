/*
 * Request holding phone numbers for one journey and rloc.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class MbpSendViaSmsRequest(
    var phoneNumbers: List<PhoneNumber>? = null,
    var journeyId: String? = null,
    var rloc: String? = null
)
