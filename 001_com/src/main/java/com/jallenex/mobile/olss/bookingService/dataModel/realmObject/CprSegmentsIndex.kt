/*
 * Pairs a journey id with a segment id as Realm-stored strings read from the journeyId and
 * segmentId JSON keys; both default to empty rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * CprSegmentsIndex holding a journey id and a segment id
 */
open class CprSegmentsIndex (
    @SerializedName("journeyId") var journeyId : String? = "",
    @SerializedName("segmentId") var segmentId : String? = ""
): RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = -2193064932898802815L
    }
}
