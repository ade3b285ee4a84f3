/*
 * Contact details for a digital voucher (email, display name and phone), kept in Realm and mapped
 * by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Nullable despite empty defaults, so readers must handle both null and empty.
 */
open class DigitalVoucherContactInfo (
    @SerializedName("email") var email: String? = "",
    @SerializedName("displayName") var displayName: String? = "",
    @SerializedName("phone") var phone: String? = ""
): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = 7330876671771348401L
    }
}
