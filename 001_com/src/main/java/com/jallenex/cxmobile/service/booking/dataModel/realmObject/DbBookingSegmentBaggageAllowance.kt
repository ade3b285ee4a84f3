/*
 * Holds one segment's baggage display text, flags and nested detail as a Realm model that Gson and
 * Java serialization can also handle. Each public property routes through a realmGet$/realmSet$
 * pair from the proxy interface, and each pair reads and writes one private backing field. Gson
 * sees only those backing fields, under their @SerializedName keys.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Calling it builds a
 * new DbBookingSegmentBaggageAllowanceDetail, which builds its own check-in and cabin baggage
 * objects, so a default instance starts with a full nested tree rather than nulls.
 */
open class DbBookingSegmentBaggageAllowance(
        displayName: String? = "",
        displayBaggageAllowance: String? = "",
        baggageIsTappable: Boolean? = false,
        baggageAllowanceDetail: DbBookingSegmentBaggageAllowanceDetail? = DbBookingSegmentBaggageAllowanceDetail(),
        isWaiverBaggageUnitWrong: Boolean? = false,
        isSharedWaiverBaggageUnitWrong: Boolean? = false
) : RealmObject(), Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingSegmentBaggageAllowanceRealmProxyInterface {
    /**
     * Kotlin runs init blocks and initializers in declaration order, so this runs before the
     * backing fields below are assigned. The check is true only for a subclass instance
     * implementing RealmObjectProxy.
     */
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    /**
     * The field, not the property, carries the JSON key. The property below has custom accessors
     * and no backing field, so Gson reads "displayName" from here. The constructor value is
     * assigned directly, bypassing realmSet$displayName.
     */
    @SerializedName("displayName")
    private var displayNameValue: String? = displayName
    /**
     * Reads and writes through the realmGet$/realmSet$ pair rather than the field, so a subclass
     * overriding those accessors changes what this property returns and stores.
     */
    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)

    @SerializedName("displayBaggageAllowance")
    private var displayBaggageAllowanceValue: String? = displayBaggageAllowance
    var displayBaggageAllowance: String?
        get() = `realmGet$displayBaggageAllowance`()
        set(value) = `realmSet$displayBaggageAllowance`(value)

    @SerializedName("baggageIsTappable")
    private var baggageIsTappableValue: Boolean? = baggageIsTappable
    var baggageIsTappable: Boolean?
        get() = `realmGet$baggageIsTappable`()
        set(value) = `realmSet$baggageIsTappable`(value)

    @SerializedName("baggageAllowanceDetail")
    private var baggageAllowanceDetailValue: DbBookingSegmentBaggageAllowanceDetail? = baggageAllowanceDetail
    var baggageAllowanceDetail: DbBookingSegmentBaggageAllowanceDetail?
        get() = `realmGet$baggageAllowanceDetail`()
        set(value) = `realmSet$baggageAllowanceDetail`(value)

    @SerializedName("isWaiverBaggageUnitWrong")
    private var isWaiverBaggageUnitWrongValue: Boolean? = isWaiverBaggageUnitWrong
    var isWaiverBaggageUnitWrong: Boolean?
        get() = `realmGet$isWaiverBaggageUnitWrong`()
        set(value) = `realmSet$isWaiverBaggageUnitWrong`(value)

    @SerializedName("isSharedWaiverBaggageUnitWrong")
    private var isSharedWaiverBaggageUnitWrongValue: Boolean? = isSharedWaiverBaggageUnitWrong
    var isSharedWaiverBaggageUnitWrong: Boolean?
        get() = `realmGet$isSharedWaiverBaggageUnitWrong`()
        set(value) = `realmSet$isSharedWaiverBaggageUnitWrong`(value)

    /**
     * These overrides are the only code that touches the backing fields after construction; every
     * public getter and setter above ends here.
     */
    override fun `realmGet$displayName`(): String? = displayNameValue

    override fun `realmSet$displayName`(value: String?) {
        displayNameValue = value
    }

    override fun `realmGet$displayBaggageAllowance`(): String? = displayBaggageAllowanceValue

    override fun `realmSet$displayBaggageAllowance`(value: String?) {
        displayBaggageAllowanceValue = value
    }

    override fun `realmGet$baggageIsTappable`(): Boolean? = baggageIsTappableValue

    override fun `realmSet$baggageIsTappable`(value: Boolean?) {
        baggageIsTappableValue = value
    }

    override fun `realmGet$baggageAllowanceDetail`(): DbBookingSegmentBaggageAllowanceDetail? = baggageAllowanceDetailValue

    override fun `realmSet$baggageAllowanceDetail`(value: DbBookingSegmentBaggageAllowanceDetail?) {
        baggageAllowanceDetailValue = value
    }

    override fun `realmGet$isWaiverBaggageUnitWrong`(): Boolean? = isWaiverBaggageUnitWrongValue

    override fun `realmSet$isWaiverBaggageUnitWrong`(value: Boolean?) {
        isWaiverBaggageUnitWrongValue = value
    }

    override fun `realmGet$isSharedWaiverBaggageUnitWrong`(): Boolean? = isSharedWaiverBaggageUnitWrongValue

    override fun `realmSet$isSharedWaiverBaggageUnitWrong`(value: Boolean?) {
        isSharedWaiverBaggageUnitWrongValue = value
    }
}
