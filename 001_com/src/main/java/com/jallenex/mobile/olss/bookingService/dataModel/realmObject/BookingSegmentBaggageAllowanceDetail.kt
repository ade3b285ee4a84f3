/*
 * Holds the breakdown behind a segment's baggage allowance: whether the detail is complete,
 * whether cabin baggage is unavailable, and nested CheckInBaggage and CabinBaggage objects. Gson
 * reads it using the serialized keys, and Realm stores the two nested objects as links. Every
 * public accessor goes through the realmGet$/realmSet$ overrides so managed proxies can intercept
 * it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentBaggageAllowanceDetailRealmProxyInterface

import java.io.Serializable

/**
 * cabinBaggageUnavailable defaults to true while completed defaults to false, so a freshly built
 * detail reports cabin baggage as unavailable until data says otherwise. Both nested objects are
 * created up front, so they start non-null.
 */
open class BookingSegmentBaggageAllowanceDetail(
    @SerializedName("completed") private var completed: Boolean? = false,
    @SerializedName("cabinBaggageUnavailable") private var cabinBaggageUnavailable: Boolean? = true,
    @SerializedName("checkInBaggage") private var checkInBaggage: CheckInBaggage? = CheckInBaggage(),
    @SerializedName("cabinBaggage") private var cabinBaggage: CabinBaggage? = CabinBaggage()
)
    : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentBaggageAllowanceDetailRealmProxyInterface {

    // a Realm proxy gets its object context before anything else, as the proxy's constructor expects
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    companion object {
        private const val serialVersionUID = 5759896793064507502L
    }

    fun getCompleted(): Boolean? = `realmGet$completed`()
    fun getCabinBaggageUnavailable(): Boolean? = `realmGet$cabinBaggageUnavailable`()
    fun getCheckInBaggage(): CheckInBaggage? = `realmGet$checkInBaggage`()
    fun getCabinBaggage(): CabinBaggage? = `realmGet$cabinBaggage`()

    /**
     * Each override names its parameter after the field, which is why the body assigns through
     * this.
     */
    override fun `realmSet$completed`(completed: Boolean?) {
        this.completed = completed
    }

    override fun `realmGet$completed`(): Boolean? {
        return completed
    }

    override fun `realmSet$cabinBaggageUnavailable`(cabinBaggageUnavailable: Boolean?) {
        this.cabinBaggageUnavailable = cabinBaggageUnavailable
    }

    override fun `realmGet$cabinBaggageUnavailable`(): Boolean? {
        return cabinBaggageUnavailable
    }

    override fun `realmSet$checkInBaggage`(checkInBaggage: CheckInBaggage?) {
        this.checkInBaggage = checkInBaggage
    }

    override fun `realmGet$checkInBaggage`(): CheckInBaggage? {
        return checkInBaggage
    }

    override fun `realmSet$cabinBaggage`(cabinBaggage: CabinBaggage?) {
        this.cabinBaggage = cabinBaggage
    }

    override fun `realmGet$cabinBaggage`(): CabinBaggage? {
       return cabinBaggage
    }

    fun setCompleted(completed: Boolean?) {
        `realmSet$completed`(completed)
    }

    fun setCabinBaggageUnavailable(cabinBaggageUnavailable: Boolean?) {
        `realmSet$cabinBaggageUnavailable`(cabinBaggageUnavailable)
    }

    fun setCheckInBaggage(checkInBaggage: CheckInBaggage?) {
        `realmSet$checkInBaggage`(checkInBaggage)
    }
    /**
     * A null argument drops the cabin baggage link, so getCabinBaggage then returns null instead
     * of the default instance.
     */
    fun setCabinBaggage(cabinBaggage: CabinBaggage?) {
        `realmSet$cabinBaggage`(cabinBaggage)
    }


}
