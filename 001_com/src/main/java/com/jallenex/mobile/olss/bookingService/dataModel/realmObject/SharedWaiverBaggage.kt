/*
 * Stores a baggage group record in Realm; Gson maps its fields to JSON by the annotated keys, and
 * Java serialization can also carry it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every constructor argument has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances.
 */
open class SharedWaiverBaggage(
    groupId: String? = "",
    totalBaggage: BaggageItem? = BaggageItem(),
    displayTotalBaggage: String? = ""
) : RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID: Long = 693529343652193968L
    }

    @SerializedName("groupId")
    var groupId: String?

    @SerializedName("totalBaggage")
    var totalBaggage: BaggageItem?

    @SerializedName("displayTotalBaggage")
    var displayTotalBaggage: String?

    init {
        this.groupId = groupId
        this.totalBaggage = totalBaggage
        this.displayTotalBaggage = displayTotalBaggage
    }
}
