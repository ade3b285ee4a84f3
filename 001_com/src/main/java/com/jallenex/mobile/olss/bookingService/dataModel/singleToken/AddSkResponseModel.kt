/* The add-SK answer: the token registered for the passenger's product id. */
package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

class AddSkResponseModel(val did: String? = null, val token: String? = null)
