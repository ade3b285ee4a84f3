/*
 * Top-level serializable result of an account details lookup, bundling error entries, address,
 * mobile phone, fax, lifestyle and local-language details with the residence country, two country
 * consent flags and a status code.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.Errors
import java.io.Serializable

data class GetAccountDetailsResponse(
    val errors: List<Errors>,
    val addressDetails: AddressDetails,
    val customerMobilePhoneInfo: CustomerMobilePhoneInfo,
    val customerFaxInfo: CustomerFaxInfo,
    val memberLifestyleInfo: MemberLifestyleInfo,
    val localLanguageCustomerInfo: LocalLanguageCustomerInfo,
    val countryOfResidence: String,
    val cnCountryConsent: Boolean,
    val krCountryConsent: Boolean,
    val statusCode: String
) : Serializable {
    companion object {
        /**
         * The fixed UID keeps stored instances readable, because a mismatch makes Java
         * deserialization throw InvalidClassException.
         */
        private const val serialVersionUID = 2190997707946292902L
    }
}
