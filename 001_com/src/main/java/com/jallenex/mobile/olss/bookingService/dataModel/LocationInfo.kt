/*
 * One end of a segment (departure or arrival): the port, its terminal and the date and time
 * labels shown for it, stored in Realm and mapped from JSON by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class LocationInfo(
    @SerializedName("port") var port: String? = "",
    @SerializedName("terminal") var terminal: String? = "",
    @SerializedName("dateDisplay") var dateDisplay: DateDisplay? = DateDisplay(),
    @SerializedName("timeDisplay") var timeDisplay: TimeDisplay? = TimeDisplay()
) : RealmObject(), Serializable
