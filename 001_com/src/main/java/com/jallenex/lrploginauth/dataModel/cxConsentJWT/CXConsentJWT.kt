/*
 * Holds consent fields parsed from JSON by Gson. Every field is nullable, so a missing key leaves
 * it null.
 */
package com.jallenex.lrploginauth.dataModel.cxConsentJWT

import com.google.gson.annotations.SerializedName

data class CXConsentJWT(
    @SerializedName("consentCountryCode")
    val consentCountryCode: String? = null,
    @SerializedName("needSpecialConsent")
    val needSpecialConsent: Boolean? = null,
    @SerializedName("minorIndicator")
    val minorIndicator: Boolean? = null
)
