/*
 * Holds a phone number as country number, area code and number strings, each empty when omitted.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.request

import java.io.Serializable

data class Telephone(
        val countryNumber: String = "",
        val areaCode: String = "",
        val number: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3162169762796469391L
    }
}
