/*
 * A city of the trending destinations answer: its code and name.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class CityDetail(
        @SerializedName("code") val code: String = "",
        @SerializedName("name") val name: String = ""
)
