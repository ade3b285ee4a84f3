/*
 * Holds one passenger's extra-baggage offer for a set of segment ids as a Realm-persisted object
 * that Gson fills from JSON. It also carries nested ProductValue entries and an
 * ExtraBaggageEligibility object in the same record.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin emits the no-argument constructor Realm
 * requires. JSON keys that are absent keep these defaults, but an explicit JSON null replaces
 * them, so callers still need null checks on these nullable types.
 */
open class BookingSegmentExtraBaggage (@SerializedName("isExtraBaggageAvailable")
                                       open var isExtraBaggageAvailable: Boolean = false,
                                       @SerializedName("productType")
                                       open var productType: String? = "",
                                       @SerializedName("segmentIds")
                                       open var segmentIds: RealmList<String>? = RealmList(),
                                       @SerializedName("passengerId")
                                       open var passengerId: String? = "",
                                       @SerializedName("unit")
                                       open var unit: String? = "",
                                       @SerializedName("productValues")
                                       open var productValues: RealmList<ProductValue>? = RealmList(),
                                       @SerializedName("extraBaggageEligibility")
                                       open var extraBaggageEligibility: ExtraBaggageEligibility? = ExtraBaggageEligibility()
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = -4282030610702286251L
    }
}
