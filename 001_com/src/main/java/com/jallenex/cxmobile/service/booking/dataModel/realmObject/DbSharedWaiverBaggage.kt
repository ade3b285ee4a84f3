/*
 * Stores a shared-waiver baggage entry for a group: its id, a nested DbBaggageItem total and that
 * total's display text. Each read or write of a public property passes through the matching
 * realmGet$/realmSet$ accessor, which here uses a private field that Gson fills by its annotated
 * JSON key.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

open class DbSharedWaiverBaggage(
        groupId: String? = "",
        totalBaggage: DbBaggageItem? = DbBaggageItem(),
        displayTotalBaggage: String? = ""
) : RealmObject(), Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbSharedWaiverBaggageRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("groupId")
    private var groupIdValue: String? = groupId
    var groupId: String?
        get() = `realmGet$groupId`()
        set(value) = `realmSet$groupId`(value)

    @SerializedName("totalBaggage")
    private var totalBaggageValue: DbBaggageItem? = totalBaggage
    var totalBaggage: DbBaggageItem?
        get() = `realmGet$totalBaggage`()
        set(value) = `realmSet$totalBaggage`(value)

    @SerializedName("displayTotalBaggage")
    private var displayTotalBaggageValue: String? = displayTotalBaggage
    var displayTotalBaggage: String?
        get() = `realmGet$displayTotalBaggage`()
        set(value) = `realmSet$displayTotalBaggage`(value)

    override fun `realmGet$groupId`(): String? = groupIdValue

    override fun `realmSet$groupId`(value: String?) {
        groupIdValue = value
    }

    override fun `realmGet$totalBaggage`(): DbBaggageItem? = totalBaggageValue

    override fun `realmSet$totalBaggage`(value: DbBaggageItem?) {
        totalBaggageValue = value
    }

    override fun `realmGet$displayTotalBaggage`(): String? = displayTotalBaggageValue

    override fun `realmSet$displayTotalBaggage`(value: String?) {
        displayTotalBaggageValue = value
    }
}
