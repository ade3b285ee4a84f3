/*
 * Stores a baggage allowance's completion flag, cabin-availability flag and its check-in and cabin
 * baggage objects as a Realm model. Each value lives in a private @SerializedName backing field
 * reached only through a realmGet$/realmSet$ override. The public properties delegate to those
 * overrides, so each value has one storage slot shared by Gson, Java serialization and property
 * access.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * With no arguments, completed starts false, cabinBaggageUnavailable starts true, and a fresh
 * DbCheckInBaggage and DbCabinBaggage are built per call, so two default instances never share a
 * child object.
 */
open class DbBookingSegmentBaggageAllowanceDetail(
        completed: Boolean? = false,
        cabinBaggageUnavailable: Boolean? = true,
        checkInBaggage: DbCheckInBaggage? = DbCheckInBaggage(),
        cabinBaggage: DbCabinBaggage? = DbCabinBaggage()
) : RealmObject(), Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceDetailRealmProxyInterface {
    /**
     * This sits above the field initializers, so a RealmObjectProxy subclass gets its context
     * injected before any backing field is assigned.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("completed")
    private var completedValue: Boolean? = completed
    var completed: Boolean?
        get() = `realmGet$completed`()
        set(value) = `realmSet$completed`(value)

    /**
     * Nullable, so null is a third state apart from the true default. An explicit null argument
     * stores null, because the default applies only when the argument is omitted.
     */
    @SerializedName("cabinBaggageUnavailable")
    private var cabinBaggageUnavailableValue: Boolean? = cabinBaggageUnavailable
    var cabinBaggageUnavailable: Boolean?
        get() = `realmGet$cabinBaggageUnavailable`()
        set(value) = `realmSet$cabinBaggageUnavailable`(value)

    @SerializedName("checkInBaggage")
    private var checkInBaggageValue: DbCheckInBaggage? = checkInBaggage
    var checkInBaggage: DbCheckInBaggage?
        get() = `realmGet$checkInBaggage`()
        set(value) = `realmSet$checkInBaggage`(value)

    @SerializedName("cabinBaggage")
    private var cabinBaggageValue: DbCabinBaggage? = cabinBaggage
    var cabinBaggage: DbCabinBaggage?
        get() = `realmGet$cabinBaggage`()
        set(value) = `realmSet$cabinBaggage`(value)

    /**
     * Plain field access; the completed property above ends here for both reads and writes.
     */
    override fun `realmGet$completed`(): Boolean? = completedValue

    override fun `realmSet$completed`(value: Boolean?) {
        completedValue = value
    }

    override fun `realmGet$cabinBaggageUnavailable`(): Boolean? = cabinBaggageUnavailableValue

    override fun `realmSet$cabinBaggageUnavailable`(value: Boolean?) {
        cabinBaggageUnavailableValue = value
    }

    override fun `realmGet$checkInBaggage`(): DbCheckInBaggage? = checkInBaggageValue

    override fun `realmSet$checkInBaggage`(value: DbCheckInBaggage?) {
        checkInBaggageValue = value
    }

    override fun `realmGet$cabinBaggage`(): DbCabinBaggage? = cabinBaggageValue

    override fun `realmSet$cabinBaggage`(value: DbCabinBaggage?) {
        cabinBaggageValue = value
    }
}
