package com.jallenex.cxmobile.lrp.model

/** What a journey's steps share: the service meta of the locale and the member's mobile details. */
class FlowData {
    private var serviceMeta: Any? = null
    private var mobileVerified = false
    private var phoneNumber: String? = null
    private var countryCode: String? = null

    fun setServiceMeta(meta: Any?) { serviceMeta = meta }
    fun setMobileVerified(verified: Boolean) { mobileVerified = verified }
    fun isMobileVerified() = mobileVerified
    fun setPhoneNumber(number: String?) { phoneNumber = number }
    fun getPhoneNumber() = phoneNumber
    fun setCountryCode(code: String?) { countryCode = code }
    fun getCountryCode() = countryCode
}
