/*
 * Pairs a passenger's ids with a phone number; every field starts null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class PhoneNumber(
    var passengerId: String? = null,
    var phoneNumber: PhoneNumberDetail? = null,
    var uniqueCustomerId: String? = null
)
