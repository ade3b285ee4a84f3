package com.jallenex.mobile.dataModel.olci.common

import java.io.Serializable

/** A passenger's date of birth as check-in sends it: the date (yyyy-MM-dd) and its parts, which may be masked with "*". */
class DateOfBirth : Serializable {
    var date: String? = null
    var day: String? = null
    var month: String? = null
    var year: String? = null

    /** True when day, month and year are all given. */
    fun isDatValid(): Boolean = !day.isNullOrEmpty() && !month.isNullOrEmpty() && !year.isNullOrEmpty()

    /** True when any part is masked. */
    fun isDateMasked(): Boolean = listOf(day, month, year).any { it?.contains("*") == true }
}
