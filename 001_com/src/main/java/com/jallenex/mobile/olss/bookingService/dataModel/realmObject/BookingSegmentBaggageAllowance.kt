/*
 * Describes the baggage allowance shown for a booking segment: a display name and allowance text,
 * whether the entry is tappable, a nested detail object, and two flags marking a waiver or
 * shared-waiver baggage unit as wrong. Gson maps it from JSON using the serialized keys. Realm
 * persists it and stores the detail as a linked object. The public accessors delegate to the
 * realmGet$/realmSet$ overrides so a managed proxy can replace direct field access.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentBaggageAllowanceRealmProxyInterface

import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists. Building one creates a fresh
 * BookingSegmentBaggageAllowanceDetail, which in turn builds its own CheckInBaggage and
 * CabinBaggage. A bare allowance therefore already holds a detail tree rather than null.
 */
open class BookingSegmentBaggageAllowance (
    @SerializedName("displayName") private var displayName: String? = "",
    @SerializedName("displayBaggageAllowance") private var displayBaggageAllowance: String? = "",
    @SerializedName("baggageIsTappable") private var baggageIsTappable: Boolean? = false,
    @SerializedName("baggageAllowanceDetail") private var baggageAllowanceDetail:BookingSegmentBaggageAllowanceDetail?= BookingSegmentBaggageAllowanceDetail(),
    @SerializedName("isWaiverBaggageUnitWrong") private var isWaiverBaggageUnitWrong:Boolean? = false,
    @SerializedName("isSharedWaiverBaggageUnitWrong") private var isSharedWaiverBaggageUnitWrong:Boolean? = false
    )
    : RealmObject(),Serializable,com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentBaggageAllowanceRealmProxyInterface {

    // a Realm proxy gets its object context before anything else, as the proxy's constructor expects
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }


    companion object {
        private const val serialVersionUID = 1234250461027291653L
    }

    fun getDisplayName(): String? = `realmGet$displayName`()
    fun getDisplayBaggageAllowance(): String? = `realmGet$displayBaggageAllowance`()
    /**
     * All flags here are nullable Boolean with false defaults. Callers must treat null, which a
     * setter or an explicit JSON null can store, separately from false.
     */
    fun getBaggageIsTappable(): Boolean? = `realmGet$baggageIsTappable`()
    fun getBaggageAllowanceDetail(): BookingSegmentBaggageAllowanceDetail? = `realmGet$baggageAllowanceDetail`()
    /**
     * These getters keep the is-prefixed field names, but the matching setters drop the prefix
     * (for example setWaiverBaggageUnitWrong). Search for both forms when tracing these flags.
     */
    fun isWaiverBaggageUnitWrong(): Boolean? = `realmGet$isWaiverBaggageUnitWrong`()
    fun isSharedWaiverBaggageUnitWrong(): Boolean? = `realmGet$isSharedWaiverBaggageUnitWrong`()

    override fun `realmSet$displayName`(realmSet_displayName: String?) {
        displayName = realmSet_displayName
    }

    override fun `realmGet$displayName`(): String? {
        return displayName
    }

    override fun `realmSet$displayBaggageAllowance`(realmSet_displayBaggageAllowance: String?) {
        displayBaggageAllowance = realmSet_displayBaggageAllowance
    }

    override fun `realmGet$displayBaggageAllowance`(): String? {
        return displayBaggageAllowance
    }

    override fun `realmSet$baggageIsTappable`(realmSet_baggageIsTappable: Boolean?) {
        baggageIsTappable = realmSet_baggageIsTappable
    }

    override fun `realmGet$baggageIsTappable`(): Boolean? {
        return baggageIsTappable
    }

    override fun `realmSet$baggageAllowanceDetail`(realmSet_baggageAllowanceDetail: BookingSegmentBaggageAllowanceDetail?) {
        baggageAllowanceDetail = realmSet_baggageAllowanceDetail
    }

    override fun `realmGet$baggageAllowanceDetail`(): BookingSegmentBaggageAllowanceDetail? {
        return baggageAllowanceDetail
    }

    override fun `realmSet$isWaiverBaggageUnitWrong`(realmSet_isWaiverBaggageUnitWrong: Boolean?) {
        isWaiverBaggageUnitWrong = realmSet_isWaiverBaggageUnitWrong
    }

    override fun `realmGet$isWaiverBaggageUnitWrong`(): Boolean? {
        return isWaiverBaggageUnitWrong
    }

    override fun `realmSet$isSharedWaiverBaggageUnitWrong`(realmSet_isSharedWaiverBaggageUnitWrong: Boolean?) {
        isSharedWaiverBaggageUnitWrong = realmSet_isSharedWaiverBaggageUnitWrong
    }

    override fun `realmGet$isSharedWaiverBaggageUnitWrong`(): Boolean? {
        return isSharedWaiverBaggageUnitWrong
    }

    fun setDisplayName(displayName: String?) {
        `realmSet$displayName`(displayName)
    }

    fun setDisplayBaggageAllowance(displayBaggageAllowance: String?) {
        `realmSet$displayBaggageAllowance`(displayBaggageAllowance)
    }

    fun setBaggageIsTappable(baggageIsTappable: Boolean?) {
        `realmSet$baggageIsTappable`(baggageIsTappable)
    }

    /**
     * Passing null unlinks the detail entirely and replaces the default instance built by the
     * constructor.
     */
    fun setBaggageAllowanceDetail(baggageAllowanceDetail: BookingSegmentBaggageAllowanceDetail?) {
        `realmSet$baggageAllowanceDetail`(baggageAllowanceDetail)
    }

    fun setWaiverBaggageUnitWrong(isWaiverBaggageUnitWrong: Boolean?) {
        `realmSet$isWaiverBaggageUnitWrong`(isWaiverBaggageUnitWrong)
    }

    fun setSharedWaiverBaggageUnitWrong(isSharedWaiverBaggageUnitWrong: Boolean?) {
        `realmSet$isSharedWaiverBaggageUnitWrong`(isSharedWaiverBaggageUnitWrong)
    }

}
