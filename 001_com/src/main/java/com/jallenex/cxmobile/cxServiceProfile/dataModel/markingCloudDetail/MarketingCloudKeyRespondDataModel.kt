/*
 * Gson wrapper whose "data" field carries the marketing cloud key payload, or null when that field
 * is absent.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.markingCloudDetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarketingCloudKeyRespondDataModel(
    @SerializedName("data")
    val data: MarketingCloudKeyDataModel?
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1737920938686006244L
    }
}
