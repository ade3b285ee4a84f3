/*
 * Stores a spa reservation for one segment in Realm, with its sessions kept as a Realm list; Gson
 * maps the fields by the annotated keys.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpaReservationRealmProxyInterface
import io.realm.internal.RealmObjectProxy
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
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SpaReservationRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    companion object {
        private const val serialVersionUID: Long = 5559157102180018780L
    }

    @SerializedName("deeplink")
    private var deeplinkValue: String? = null
    var deeplink: String?
        get() = `realmGet$deeplink`()
        set(value) = `realmSet$deeplink`(value)
    override fun `realmGet$deeplink`(): String? = deeplinkValue
    override fun `realmSet$deeplink`(value: String?) {
        deeplinkValue = value
    }

    @SerializedName("segmentId")
    private var segmentIdValue: String? = null
    var segmentId: String?
        get() = `realmGet$segmentId`()
        set(value) = `realmSet$segmentId`(value)
    override fun `realmGet$segmentId`(): String? = segmentIdValue
    override fun `realmSet$segmentId`(value: String?) {
        segmentIdValue = value
    }

    @SerializedName("reservationId")
    private var reservationIdValue: String? = null
    var reservationId: String?
        get() = `realmGet$reservationId`()
        set(value) = `realmSet$reservationId`(value)
    override fun `realmGet$reservationId`(): String? = reservationIdValue
    override fun `realmSet$reservationId`(value: String?) {
        reservationIdValue = value
    }

    @SerializedName("date")
    private var dateValue: String? = null
    var date: String?
        get() = `realmGet$date`()
        set(value) = `realmSet$date`(value)
    override fun `realmGet$date`(): String? = dateValue
    override fun `realmSet$date`(value: String?) {
        dateValue = value
    }

    @SerializedName("sessions")
    private var sessionsValue: RealmList<Session>? = null
    var sessions: RealmList<Session>?
        get() = `realmGet$sessions`()
        set(value) = `realmSet$sessions`(value)
    override fun `realmGet$sessions`(): RealmList<Session>? = sessionsValue
    override fun `realmSet$sessions`(value: RealmList<Session>?) {
        sessionsValue = value
    }

    init {
        this.deeplink = deeplink
        this.segmentId = segmentId
        this.reservationId = reservationId
        this.date = date
        this.sessions = sessions
    }
}
