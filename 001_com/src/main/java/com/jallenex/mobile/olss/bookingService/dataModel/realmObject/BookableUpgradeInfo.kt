/*
 * Carries the state of one upgrade a member can book: the member and their tier, the entitlement
 * used, the subclass being upgraded from, and whether it is confirmed and can still be cancelled.
 * Gson fills it from JSON using the serialized keys, and Realm stores it. Every public getter and
 * setter goes through the matching realmGet$/realmSet$ override, so a managed proxy can take over
 * reads and writes.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookableUpgradeInfoRealmProxyInterface

import java.io.Serializable

/**
 * The strings default to empty and the two flags to false, so a newly built instance reads as
 * unconfirmed and not cancellable. Unlike the strings, the flags are non-null Boolean and can
 * never hold null.
 */
open class BookableUpgradeInfo(
    @SerializedName("memberId") private var memberId: String? = "",
    @SerializedName("memberTier") private var memberTier: String? = "",
    @SerializedName("entitlementId") private var entitlementId: String? = "",
    @SerializedName("fromSubclass") private var fromSubclass: String? = "",
    @SerializedName("confirmed") private var confirmed: Boolean = false,
    @SerializedName("canCancel") private var canCancel: Boolean = false
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookableUpgradeInfoRealmProxyInterface {

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * A fixed serialVersionUID means Java serialization of this class does not depend on a
     * computed id, which would shift whenever members change.
     */
    companion object {
        private const val serialVersionUID = -1162969821046467793L
    }

    fun getMemberId(): String? = `realmGet$memberId`()

    fun getMemberTier(): String? = `realmGet$memberTier`()

    fun getEntitlementId(): String? = `realmGet$entitlementId`()

    fun getFromSubclass(): String? = `realmGet$fromSubclass`()

    fun getConfirmed(): Boolean = `realmGet$confirmed`()

    fun getCanCancel(): Boolean = `realmGet$canCancel`()

    override fun `realmGet$memberId`(): String? {
        return memberId
    }

    override fun `realmSet$memberId`(realmSet_memberId: String?) {
        memberId = realmSet_memberId
    }

    override fun `realmGet$memberTier`(): String? {
        return memberTier
    }

    override fun `realmSet$memberTier`(realmSet_memberTier: String?) {
        memberTier = realmSet_memberTier
    }

    override fun `realmGet$entitlementId`(): String? {
        return entitlementId
    }

    override fun `realmSet$entitlementId`(realmSet_entitlementId: String?) {
        entitlementId = realmSet_entitlementId
    }

    override fun `realmGet$fromSubclass`(): String? = fromSubclass

    override fun `realmSet$fromSubclass`(realmSet_fromSubclass: String?) {
        fromSubclass = realmSet_fromSubclass
    }

    override fun `realmGet$confirmed`(): Boolean = confirmed

    override fun `realmSet$confirmed`(realmSet_confirmed: Boolean) {
        confirmed = realmSet_confirmed
    }

    override fun `realmGet$canCancel`(): Boolean = canCancel

    /**
     * The parameter has the same name as the field, so this. is needed to assign the field rather
     * than the parameter itself.
     */
    override fun `realmSet$canCancel`(canCancel: Boolean) {
        this.canCancel = canCancel
    }

    fun setMemberId(realmSet_memberId: String?) {
        `realmSet$memberId`(realmSet_memberId)
    }

    fun setMemberTier(realmSet_memberTier: String?) {
        `realmSet$memberTier`(realmSet_memberTier)
    }

    fun setEntitlementId(realmSet_entitlementId: String?) {
        `realmSet$entitlementId`(realmSet_entitlementId)
    }

    fun setFromSubclass(realmSet_fromSubclass: String?) {
        `realmSet$fromSubclass`(realmSet_fromSubclass)
    }

    fun setConfirmed(realmSet_confirmed: Boolean) {
        `realmSet$confirmed`(realmSet_confirmed)
    }

    fun setCanCancel(canCancel: Boolean) {
        `realmSet$canCancel`(canCancel)
    }
}
