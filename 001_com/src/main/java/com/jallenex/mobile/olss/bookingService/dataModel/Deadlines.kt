/*
 * Five airport deadlines, each a DeadlineInfo, stored in Realm and mapped by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Fields default to an empty DeadlineInfo, but their types permit null, so readers must still
 * check for null.
 */
open class Deadlines(
    @SerializedName("arrivingAtAirport") var arrivingAtAirport: DeadlineInfo? = DeadlineInfo(),
    @SerializedName("bagDropClosure") var bagDropClosure: DeadlineInfo? = DeadlineInfo(),
    @SerializedName("bagDropOpen") var bagDropOpen: DeadlineInfo? = DeadlineInfo(),
    @SerializedName("boarding") var boarding: DeadlineInfo? = DeadlineInfo(),
    @SerializedName("gateClosure") var gateClosure: DeadlineInfo? = DeadlineInfo()
): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = 1198239231359970790L
    }
}
