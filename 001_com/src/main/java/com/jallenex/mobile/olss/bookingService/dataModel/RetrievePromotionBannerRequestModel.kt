/*
 * Top-level body of a promotion banner retrieval request, holding its segments under the JSON key
 * segments. The list itself may be null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RetrievePromotionBannerRequestModel(@SerializedName("segments") var segments: List<PromotionBannerRequestSegment>?) : Serializable {
    companion object {
        private const val serialVersionUID = -9045598750462935729L
    }
}
