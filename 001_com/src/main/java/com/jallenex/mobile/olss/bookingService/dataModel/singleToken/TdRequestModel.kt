/*
 * Plain mutable holder of document and traveller details; every field is a nullable string
 * defaulting to null, so partly filled objects are allowed.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.singleToken

data class TdRequestModel(
    var type: String? = null,
    var number: String? = null,
    var expiryDate: String? = null,
    var nationality: String? = null,
    var regulatorySurname: String? = null,
    var regulatoryFirstName: String? = null,
    var dateOfBirth: String? = null,
    var gender: String? = null,
)
