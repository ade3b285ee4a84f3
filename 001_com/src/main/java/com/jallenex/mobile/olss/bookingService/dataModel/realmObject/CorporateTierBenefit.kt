/*
 * Holds one corporate tier benefit as an icon URL plus its text, stored by Realm as a row that
 * CorporateAccountInfo.benefits lists; both strings default to empty, not null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CorporateTierBenefitRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Corporate tier benefit container
 */
open class CorporateTierBenefit (
    iconUrl: String? = "",
    textContent: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CorporateTierBenefitRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("iconUrl")
    private var iconUrlValue: String? = iconUrl
    var iconUrl: String?
        get() = `realmGet$iconUrl`()
        set(value) = `realmSet$iconUrl`(value)
    override fun `realmGet$iconUrl`(): String? = iconUrlValue
    override fun `realmSet$iconUrl`(value: String?) {
        iconUrlValue = value
    }

    @SerializedName("textContent")
    private var textContentValue: String? = textContent
    var textContent: String?
        get() = `realmGet$textContent`()
        set(value) = `realmSet$textContent`(value)
    override fun `realmGet$textContent`(): String? = textContentValue
    override fun `realmSet$textContent`(value: String?) {
        textContentValue = value
    }


    companion object {
        private const val serialVersionUID = 3877478480138882405L
    }
}
