/*
 * Stores a spa reservation for one segment in Realm, with its sessions kept as a Realm list; Gson
 * maps the fields by the annotated keys.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every argument has a default, so Kotlin also generates the no-argument constructor Realm
 * requires; sessions defaults to null, not an empty list.
 */
open class SpaReservation(
    deeplink: String? = "",
    segmentId: String? = "",
    reservationId: String? = "",
    date: String? = "",
    sessions: RealmList<Session>? = null
) : RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID: Long = 5559157102180018780L
    }

    @SerializedName("deeplink")
    var deeplink: String?

    @SerializedName("segmentId")
    var segmentId: String?

    @SerializedName("reservationId")
    var reservationId: String?

    @SerializedName("date")
    var date: String?

    @SerializedName("sessions")
    var sessions: RealmList<Session>?

    init {
        this.deeplink = deeplink
        this.segmentId = segmentId
        this.reservationId = reservationId
        this.date = date
        this.sessions = sessions
    }
}
