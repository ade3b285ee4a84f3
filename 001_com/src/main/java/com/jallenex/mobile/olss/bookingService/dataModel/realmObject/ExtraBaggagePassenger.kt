/*
 * Links one passenger ID to that passenger's per-segment baggage offers, filled from JSON and
 * stored by Realm. The segment list starts empty, though its type still allows null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for extra baggage passenger DB modal
 */

open class ExtraBaggagePassenger(@SerializedName("passengerId")
                                 var passengerId: String? = "",
                                 @SerializedName("segments")
                                 var segments: RealmList<ExtraBaggageSegment>? = RealmList()
) : RealmObject(), Serializable {

    companion object {
        /**
         * Keep this serialization version unchanged so copies serialized earlier still load.
         */
        private const val serialVersionUID = -6656099730716321120L
    }

}
