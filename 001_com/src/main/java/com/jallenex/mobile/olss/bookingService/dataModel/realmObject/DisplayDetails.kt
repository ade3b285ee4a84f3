/*
 * Holds four baggage display strings, for standard, member, purchased and waiver allowances, read
 * from matching JSON keys and kept exactly as received rather than parsed; each defaults to empty.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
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

    // a Realm proxy gets its object context before anything else, as the proxy's constructor expects
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * Every model here declares a fixed serialVersionUID, so Java serialization doesn't derive one
     * from the class shape.
     */
    companion object {
        private const val serialVersionUID = 1758807029771158393L
    }
}
