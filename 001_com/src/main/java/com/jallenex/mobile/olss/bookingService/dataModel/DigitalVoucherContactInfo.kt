/*
 * Contact details for a digital voucher (email, display name and phone), kept in Realm and mapped
 * by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_DigitalVoucherContactInfoRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Nullable despite empty defaults, so readers must handle both null and empty.
 */
open class DigitalVoucherContactInfo (
    email: String? = "",
    displayName: String? = "",
    phone: String? = ""): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_DigitalVoucherContactInfoRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("email")
    private var emailValue: String? = email
    var email: String?
        get() = `realmGet$email`()
        set(value) = `realmSet$email`(value)
    override fun `realmGet$email`(): String? = emailValue
    override fun `realmSet$email`(value: String?) {
        emailValue = value
    }

    @SerializedName("displayName")
    private var displayNameValue: String? = displayName
    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)
    override fun `realmGet$displayName`(): String? = displayNameValue
    override fun `realmSet$displayName`(value: String?) {
        displayNameValue = value
    }

    @SerializedName("phone")
    private var phoneValue: String? = phone
    var phone: String?
        get() = `realmGet$phone`()
        set(value) = `realmSet$phone`(value)
    override fun `realmGet$phone`(): String? = phoneValue
    override fun `realmSet$phone`(value: String?) {
        phoneValue = value
    }

    companion object {
        private const val serialVersionUID = 7330876671771348401L
    }
}
