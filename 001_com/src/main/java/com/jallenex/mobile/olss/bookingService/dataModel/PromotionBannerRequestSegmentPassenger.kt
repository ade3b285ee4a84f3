/*
 * Holds, in a promotion banner request, whether a passenger is the primary one. The flag is
 * nullable, so it can be left unset.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromotionBannerRequestSegmentPassenger(@SerializedName("isPrimaryPassenger") var isPrimaryPassenger: Boolean?) : Serializable {
    companion object {
        private const val serialVersionUID = 1810024094151424385L
    }
}
