package com.jallenex.cxmobile.lrp.model

/** What the member enters over the steps of the sign-up journey. */
class SignUpData {
    var countryCode: String? = null
    var mobileNumber: String? = null
    var title: String? = null
    var givenName: String? = null
    var familyName: String? = null
    /** yyyy-MM-dd. */
    var dateOfBirth: String? = null
    var email: String? = null
    /** The channels the programme may write to the member on (communication preference step). */
    var emailOptIn = true
    var smsOptIn = true
}
