/*
 * A region chip of the destination listing; cards name their region by its identifier.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import com.google.gson.annotations.SerializedName

data class DestinationRegion(
        @SerializedName("identifier") val identifier: String = "",
        @SerializedName("name") val name: String = ""
)
