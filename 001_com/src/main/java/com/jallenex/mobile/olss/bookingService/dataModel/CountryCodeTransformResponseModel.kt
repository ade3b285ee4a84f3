/*
 * Holds the country code entries returned under "nationalityCode", each parsed into a
 * CountryCodeInfo.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CountryCodeTransformResponseModel (
    @SerializedName("nationalityCode")
    var nationalityCode: ArrayList<CountryCodeInfo>
)
