/* The add-SK request of the check-in baggage page: the passenger (customer and product ids) and the bags meant to be checked. */
package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

class AddSkRequestModel {
    var uci: String? = null
    var did: String? = null
    var intendedNoOfBaggage: String? = null
}
