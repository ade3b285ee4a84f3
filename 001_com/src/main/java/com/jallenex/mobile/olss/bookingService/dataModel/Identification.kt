/*
 * The identification block of a segment, stored in Realm and mapped from JSON by Gson. Nothing
 * reads a member of it; Realm stores no class without a field, so it keeps the product
 * identifier (DID) that the app's other passenger-segment records carry.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_IdentificationRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

open class Identification(
    productIdentifierDID: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_IdentificationRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("productIdentifierDID")
    private var productIdentifierDIDValue: String? = productIdentifierDID
    var productIdentifierDID: String?
        get() = `realmGet$productIdentifierDID`()
        set(value) = `realmSet$productIdentifierDID`(value)
    override fun `realmGet$productIdentifierDID`(): String? = productIdentifierDIDValue
    override fun `realmSet$productIdentifierDID`(value: String?) {
        productIdentifierDIDValue = value
    }
}