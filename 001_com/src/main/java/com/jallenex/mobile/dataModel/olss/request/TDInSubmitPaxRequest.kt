/*
 * Describes one travel document and its holder for a passenger submission. Segment uses it for
 * both its primary and its secondary document.
 */
package com.jallenex.mobile.dataModel.olss.request

class TDInSubmitPaxRequest {

    var nationality: String? = null
    var familyName: String? = null
    var givenName: String? = null
    var gender: String? = null
    var dateOfBirth: String? = null
    var infant: Boolean = false
    var travelDocumentType: String? = null
    /**
     * Expiry is stored twice, as separate day, month and year strings here and as dateOfExpire
     * below, and these fields are independent of each other.
     */
    var expiryDateDay: String? = null
    var expiryDateMonth: String? = null
    var expiryDateYear: String? = null
    var travelDocumentNumber: String? = null
    var countryOfIssuance: String? = null
    var dateOfExpire: String? = null
    var companyId: String? = null
    var qualifierId: Int = 0
    var productLevel: Boolean = false
    /**
     * Birth year and month are stored apart from dateOfBirth, and there is no day field.
     */
    var birthDateYear: String? = null
    var birthDateMonth: String? = null
    var copyFrom: String? = null
    var blank: String? = null

}
