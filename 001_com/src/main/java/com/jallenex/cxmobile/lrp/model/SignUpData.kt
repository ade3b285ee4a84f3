package com.jallenex.cxmobile.lrp.model

/** What the member enters over the steps of the sign-up journey. */
class SignUpData {
    var countryCode: String? = null
    var mobileNumber: String? = null
}
