/*
 * Links a country's two-letter and three-letter codes with its name.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

data class CountryCodeInfo (
    @SerializedName("alpha2Code")
    var alpha2Code: String,
    @SerializedName("alpha3Code")
    var alpha3Code: String,
    @SerializedName("name")
    var name: String
)
