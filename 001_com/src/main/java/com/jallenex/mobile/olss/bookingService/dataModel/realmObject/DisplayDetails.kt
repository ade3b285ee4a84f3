/*
 * Holds four baggage display strings, for standard, member, purchased and waiver allowances, read
 * from matching JSON keys and kept exactly as received rather than parsed; each defaults to empty.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * DisplayDetails api response model
 */
open class DisplayDetails (
    @SerializedName("displayStandardBaggage") var displayStandardBaggage : String? = "",
    @SerializedName("displayMemberBaggage") var displayMemberBaggage : String? = "",
    @SerializedName("displayPurchasedBaggage") var displayPurchasedBaggage : String? = "",
    @SerializedName("displayWaiverBaggage") var displayWaiverBaggage : String? = ""
): RealmObject(), Serializable {

    /**
     * Every model here declares a fixed serialVersionUID, so Java serialization doesn't derive one
     * from the class shape.
     */
    companion object {
        private const val serialVersionUID = 1758807029771158393L
    }
}
