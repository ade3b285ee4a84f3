/*
 * Records one session for a passenger in a timeslot, with its start and end times. The times are
 * plain strings, so nothing here checks their format or that start comes before end. Every field
 * defaults to empty text rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SessionRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for sessions DB modal
 */

open class Session(sessionId: String? = "",
                   timeslotId: String? = "",
                   passengerId: String? = "",
                   startTime: String? = "",
                   endTime: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_SessionRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("sessionId")
    private var sessionIdValue: String? = sessionId
    var sessionId: String?
        get() = `realmGet$sessionId`()
        set(value) = `realmSet$sessionId`(value)
    override fun `realmGet$sessionId`(): String? = sessionIdValue
    override fun `realmSet$sessionId`(value: String?) {
        sessionIdValue = value
    }

    @SerializedName("timeslotId")
    private var timeslotIdValue: String? = timeslotId
    var timeslotId: String?
        get() = `realmGet$timeslotId`()
        set(value) = `realmSet$timeslotId`(value)
    override fun `realmGet$timeslotId`(): String? = timeslotIdValue
    override fun `realmSet$timeslotId`(value: String?) {
        timeslotIdValue = value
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

    @SerializedName("startTime")
    private var startTimeValue: String? = startTime
    var startTime: String?
        get() = `realmGet$startTime`()
        set(value) = `realmSet$startTime`(value)
    override fun `realmGet$startTime`(): String? = startTimeValue
    override fun `realmSet$startTime`(value: String?) {
        startTimeValue = value
    }

    @SerializedName("endTime")
    private var endTimeValue: String? = endTime
    var endTime: String?
        get() = `realmGet$endTime`()
        set(value) = `realmSet$endTime`(value)
    override fun `realmGet$endTime`(): String? = endTimeValue
    override fun `realmSet$endTime`(value: String?) {
        endTimeValue = value
    }


    companion object {
        private const val serialVersionUID = -9180717634243862400L
    }

}
