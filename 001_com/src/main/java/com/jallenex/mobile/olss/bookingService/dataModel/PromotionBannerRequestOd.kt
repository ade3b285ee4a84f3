/*
 * Carries one code for a promotion banner request, written under the JSON key code.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBannerRequestOd(@SerializedName("code") var code: String?) : Serializable {
    companion object {
        private const val serialVersionUID = -1909180683124760239L
    }
}
