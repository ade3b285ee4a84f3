/*
 * Holds one passenger's extra-baggage offer for a set of segment ids as a Realm-persisted object
 * that Gson fills from JSON. It also carries nested ProductValue entries and an
 * ExtraBaggageEligibility object in the same record.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentExtraBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor Realm
 * requires. JSON keys that are absent keep these defaults, but an explicit JSON null replaces
 * them, so callers still need null checks on these nullable types.
 */
open class BookingSegmentExtraBaggage (isExtraBaggageAvailable: Boolean = false,
                                       productType: String? = "",
                                       segmentIds: RealmList<String>? = RealmList(),
                                       passengerId: String? = "",
                                       unit: String? = "",
                                       productValues: RealmList<ProductValue>? = RealmList(),
                                       extraBaggageEligibility: ExtraBaggageEligibility? = ExtraBaggageEligibility()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentExtraBaggageRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("isExtraBaggageAvailable")
    private var isExtraBaggageAvailableValue: Boolean = isExtraBaggageAvailable
    open var isExtraBaggageAvailable: Boolean
        get() = `realmGet$isExtraBaggageAvailable`()
        set(value) = `realmSet$isExtraBaggageAvailable`(value)
    override fun `realmGet$isExtraBaggageAvailable`(): Boolean = isExtraBaggageAvailableValue
    override fun `realmSet$isExtraBaggageAvailable`(value: Boolean) {
        isExtraBaggageAvailableValue = value
    }

    @SerializedName("productType")
    private var productTypeValue: String? = productType
    open var productType: String?
        get() = `realmGet$productType`()
        set(value) = `realmSet$productType`(value)
    override fun `realmGet$productType`(): String? = productTypeValue
    override fun `realmSet$productType`(value: String?) {
        productTypeValue = value
    }

    @SerializedName("segmentIds")
    private var segmentIdsValue: RealmList<String>? = segmentIds
    open var segmentIds: RealmList<String>?
        get() = `realmGet$segmentIds`()
        set(value) = `realmSet$segmentIds`(value)
    override fun `realmGet$segmentIds`(): RealmList<String>? = segmentIdsValue
    override fun `realmSet$segmentIds`(value: RealmList<String>?) {
        segmentIdsValue = value
    }

    @SerializedName("passengerId")
    private var passengerIdValue: String? = passengerId
    open var passengerId: String?
        get() = `realmGet$passengerId`()
        set(value) = `realmSet$passengerId`(value)
    override fun `realmGet$passengerId`(): String? = passengerIdValue
    override fun `realmSet$passengerId`(value: String?) {
        passengerIdValue = value
    }

    @SerializedName("unit")
    private var unitValue: String? = unit
    open var unit: String?
        get() = `realmGet$unit`()
        set(value) = `realmSet$unit`(value)
    override fun `realmGet$unit`(): String? = unitValue
    override fun `realmSet$unit`(value: String?) {
        unitValue = value
    }

    @SerializedName("productValues")
    private var productValuesValue: RealmList<ProductValue>? = productValues
    open var productValues: RealmList<ProductValue>?
        get() = `realmGet$productValues`()
        set(value) = `realmSet$productValues`(value)
    override fun `realmGet$productValues`(): RealmList<ProductValue>? = productValuesValue
    override fun `realmSet$productValues`(value: RealmList<ProductValue>?) {
        productValuesValue = value
    }

    @SerializedName("extraBaggageEligibility")
    private var extraBaggageEligibilityValue: ExtraBaggageEligibility? = extraBaggageEligibility
    open var extraBaggageEligibility: ExtraBaggageEligibility?
        get() = `realmGet$extraBaggageEligibility`()
        set(value) = `realmSet$extraBaggageEligibility`(value)
    override fun `realmGet$extraBaggageEligibility`(): ExtraBaggageEligibility? = extraBaggageEligibilityValue
    override fun `realmSet$extraBaggageEligibility`(value: ExtraBaggageEligibility?) {
        extraBaggageEligibilityValue = value
    }


    companion object {
        private const val serialVersionUID = -4282030610702286251L
    }
}
