/*
 * City code and name, both empty strings when absent from the JSON.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class NCity (
        @SerializedName("code")val code: String = "",
        @SerializedName("name")val name: String = ""
)
