/*
 * Records one session for a passenger in a timeslot, with its start and end times. The times are
 * plain strings, so nothing here checks their format or that start comes before end. Every field
 * defaults to empty text rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for sessions DB modal
 */

open class Session(@SerializedName("sessionId")
                   var sessionId: String? = "",
                   @SerializedName("timeslotId")
                   var timeslotId: String? = "",
                   @SerializedName("passengerId")
                   var passengerId: String? = "",
                   @SerializedName("startTime")
                   var startTime: String? = "",
                   @SerializedName("endTime")
                   var endTime: String? = ""
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = -9180717634243862400L
    }

}
