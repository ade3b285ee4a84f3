/*
 * Stores a journey's open limit, close limit and flight close time as nullable Long values
 * defaulting to 0, plus a passenger type string, for Gson to fill from JSON and Realm to persist.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * CprJourneyOpenCloseTime time container
 */
open class CprJourneyOpenCloseTime (
    @SerializedName("openTimeLimit") var openTimeLimit : Long? = 0L,
    @SerializedName("closeTimeLimit") var closeTimeLimit : Long? = 0L,
    @SerializedName("flightCloseTime") var flightCloseTime : Long? = 0L,
    @SerializedName("paxType") var paxType : String? = ""
): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = 1571050310115332473L
    }

}
