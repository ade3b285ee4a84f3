/*
 * Boarding guide request body carrying rloc, family name and given name; default Gson output
 * leaves out any field that is still null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.requestModel

import com.google.gson.annotations.SerializedName

data class BoardingGuideRequestModel(
    @SerializedName("rloc")
    var rloc: String? = null,

    @SerializedName("familyName")
    var familyName: String? = null,

    @SerializedName("givenName")
    var givenName: String? = null
)
