/*
 * Stores a baggage group record in Realm; Gson maps its fields to JSON by the annotated keys, and
 * Java serialization can also carry it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SharedWaiverBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Every constructor argument has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances.
 */
open class SharedWaiverBaggage(
    groupId: String? = "",
    totalBaggage: BaggageItem? = BaggageItem(),
    displayTotalBaggage: String? = ""
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SharedWaiverBaggageRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    companion object {
        private const val serialVersionUID: Long = 693529343652193968L
    }

    @SerializedName("groupId")
    private var groupIdValue: String? = null
    var groupId: String?
        get() = `realmGet$groupId`()
        set(value) = `realmSet$groupId`(value)
    override fun `realmGet$groupId`(): String? = groupIdValue
    override fun `realmSet$groupId`(value: String?) {
        groupIdValue = value
    }

    @SerializedName("totalBaggage")
    private var totalBaggageValue: BaggageItem? = null
    var totalBaggage: BaggageItem?
        get() = `realmGet$totalBaggage`()
        set(value) = `realmSet$totalBaggage`(value)
    override fun `realmGet$totalBaggage`(): BaggageItem? = totalBaggageValue
    override fun `realmSet$totalBaggage`(value: BaggageItem?) {
        totalBaggageValue = value
    }

    @SerializedName("displayTotalBaggage")
    private var displayTotalBaggageValue: String? = null
    var displayTotalBaggage: String?
        get() = `realmGet$displayTotalBaggage`()
        set(value) = `realmSet$displayTotalBaggage`(value)
    override fun `realmGet$displayTotalBaggage`(): String? = displayTotalBaggageValue
    override fun `realmSet$displayTotalBaggage`(value: String?) {
        displayTotalBaggageValue = value
    }

    init {
        this.groupId = groupId
        this.totalBaggage = totalBaggage
        this.displayTotalBaggage = displayTotalBaggage
    }
}
