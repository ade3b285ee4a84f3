/*
 * Holds one corporate tier benefit as an icon URL plus its text, stored by Realm as a row that
 * CorporateAccountInfo.benefits lists; both strings default to empty, not null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Corporate tier benefit container
 */
open class CorporateTierBenefit (
    @SerializedName("iconUrl") var iconUrl: String? = "",
    @SerializedName("textContent") var textContent: String? = ""
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = 3877478480138882405L
    }
}
