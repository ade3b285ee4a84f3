/*
 * Holds a promotion-banner reply decoded by Gson, where each SerializedName key fills one property
 * and banners arrive as a RealmList of SegmentPassengerBanner entries.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SegmentPassengerBanner
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import java.io.Serializable

data class RetrievePromotionBannerResponseModel(
        @SerializedName("enquiryID") var enquiryID: String = "",
        @SerializedName("segmentIndex") var segmentIndex: Int = 0,
        @SerializedName("segmentPassengerIndex") var segmentPassengerIndex: Int = 0,
        @SerializedName("banners") var banners: RealmList<SegmentPassengerBanner> = RealmList()
) : Serializable {
    companion object {
        /**
         * Fixed serial version lets Java serialization read back instances whose field layout
         * matches.
         */
        private const val serialVersionUID = 3257648623927302572L
    }
}
