package com.jallenex.cxmobile.lrp.utils

/** A mobile number as the membership pages show it: country code and number, all but its last four digits masked. */
object PhoneFormatter {
    fun combine(countryCode: String, number: String): String = if (countryCode.isEmpty()) number else "+$countryCode $number"

    fun mask(phone: String): String {
        val digits = phone.count { it.isDigit() }
        var seen = 0
        return phone.map { if (it.isDigit() && ++seen <= digits - 4) '*' else it }.joinToString("")
    }
}
