/*
 * Holds one voucher's description, entitlementId, expiryDate, memberId, status, tier and type as
 * strings. Gson parses them and Realm persists them.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every field is nullable but defaults to an empty string. A missing key reads as empty, while an
 * explicit JSON null still sets null.
 */
open class Voucher(
        @SerializedName("description")
        var description: String? = "",
        @SerializedName("entitlementId")
        var entitlementId: String? = "",
        @SerializedName("expiryDate")
        var expiryDate: String? = "",
        @SerializedName("memberId")
        var memberId: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("tier")
        var tier: String? = "",
        @SerializedName("type")
        var type: String? = "") : RealmObject(), Serializable {

    /**
     * A fixed serialVersionUID keeps serialized vouchers compatible only while the field set stays
     * unchanged.
     */
    companion object {
        private const val serialVersionUID: Long = 8095324100361283372
    }
}
