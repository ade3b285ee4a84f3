/*
 * Links one passenger ID to that passenger's per-segment baggage offers, filled from JSON and
 * stored by Realm. The segment list starts empty, though its type still allows null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggagePassengerRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for extra baggage passenger DB modal
 */

open class ExtraBaggagePassenger(passengerId: String? = "",
                                 segments: RealmList<ExtraBaggageSegment>? = RealmList()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggagePassengerRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("passengerId")
    private var passengerIdValue: String? = passengerId
    var passengerId: String?
        get() = `realmGet$passengerId`()
        set(value) = `realmSet$passengerId`(value)
    override fun `realmGet$passengerId`(): String? = passengerIdValue
    override fun `realmSet$passengerId`(value: String?) {
        passengerIdValue = value
    }

    @SerializedName("segments")
    private var segmentsValue: RealmList<ExtraBaggageSegment>? = segments
    var segments: RealmList<ExtraBaggageSegment>?
        get() = `realmGet$segments`()
        set(value) = `realmSet$segments`(value)
    override fun `realmGet$segments`(): RealmList<ExtraBaggageSegment>? = segmentsValue
    override fun `realmSet$segments`(value: RealmList<ExtraBaggageSegment>?) {
        segmentsValue = value
    }


    companion object {
        /**
         * Keep this serialization version unchanged so copies serialized earlier still load.
         */
        private const val serialVersionUID = -6656099730716321120L
    }

}
