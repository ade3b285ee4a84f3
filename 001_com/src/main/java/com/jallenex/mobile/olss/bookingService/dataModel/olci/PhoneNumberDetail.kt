/*
 * Phone number split into country code and number, both starting null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class PhoneNumberDetail(
    var countryCode: String? = null,
    var number: String? = null
)
