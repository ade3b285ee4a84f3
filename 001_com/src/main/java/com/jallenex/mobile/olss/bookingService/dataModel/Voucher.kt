/*
 * Holds one voucher's description, entitlementId, expiryDate, memberId, status, tier and type as
 * strings. Gson parses them and Realm persists them.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_VoucherRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Every field is nullable but defaults to an empty string. A missing key reads as empty, while an
 * explicit JSON null still sets null.
 */
open class Voucher(
        description: String? = "",
        entitlementId: String? = "",
        expiryDate: String? = "",
        memberId: String? = "",
        status: String? = "",
        tier: String? = "",
        type: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_VoucherRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("description")
    private var descriptionValue: String? = description
    var description: String?
        get() = `realmGet$description`()
        set(value) = `realmSet$description`(value)
    override fun `realmGet$description`(): String? = descriptionValue
    override fun `realmSet$description`(value: String?) {
        descriptionValue = value
    }

    @SerializedName("entitlementId")
    private var entitlementIdValue: String? = entitlementId
    var entitlementId: String?
        get() = `realmGet$entitlementId`()
        set(value) = `realmSet$entitlementId`(value)
    override fun `realmGet$entitlementId`(): String? = entitlementIdValue
    override fun `realmSet$entitlementId`(value: String?) {
        entitlementIdValue = value
    }

    @SerializedName("expiryDate")
    private var expiryDateValue: String? = expiryDate
    var expiryDate: String?
        get() = `realmGet$expiryDate`()
        set(value) = `realmSet$expiryDate`(value)
    override fun `realmGet$expiryDate`(): String? = expiryDateValue
    override fun `realmSet$expiryDate`(value: String?) {
        expiryDateValue = value
    }

    @SerializedName("memberId")
    private var memberIdValue: String? = memberId
    var memberId: String?
        get() = `realmGet$memberId`()
        set(value) = `realmSet$memberId`(value)
    override fun `realmGet$memberId`(): String? = memberIdValue
    override fun `realmSet$memberId`(value: String?) {
        memberIdValue = value
    }

    @SerializedName("status")
    private var statusValue: String? = status
    var status: String?
        get() = `realmGet$status`()
        set(value) = `realmSet$status`(value)
    override fun `realmGet$status`(): String? = statusValue
    override fun `realmSet$status`(value: String?) {
        statusValue = value
    }

    @SerializedName("tier")
    private var tierValue: String? = tier
    var tier: String?
        get() = `realmGet$tier`()
        set(value) = `realmSet$tier`(value)
    override fun `realmGet$tier`(): String? = tierValue
    override fun `realmSet$tier`(value: String?) {
        tierValue = value
    }

    @SerializedName("type")
    private var typeValue: String? = type
    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)
    override fun `realmGet$type`(): String? = typeValue
    override fun `realmSet$type`(value: String?) {
        typeValue = value
    }


    /**
     * A fixed serialVersionUID keeps serialized vouchers compatible only while the field set stays
     * unchanged.
     */
    companion object {
        private const val serialVersionUID: Long = 8095324100361283372
    }
}
