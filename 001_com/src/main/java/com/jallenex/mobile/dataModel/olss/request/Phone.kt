/*
 * Mutable holder for a country number, country code and phone number, each nullable.
 */
package com.jallenex.mobile.dataModel.olss.request

class Phone {

    var countryNumber: String? = null
    var countryCode: String? = null
    var phoneNumber: String? = null
}
