package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

/** The cabin options asked for one passenger of a check-in journey of a booking. */
data class AvailableCabinPreferenceRequestBody(
    @SerializedName("passengerId") var passengerId: String?,
    @SerializedName("journeyId") var journeyId: String?,
    @SerializedName("bookingReference") var bookingReference: String?
)
