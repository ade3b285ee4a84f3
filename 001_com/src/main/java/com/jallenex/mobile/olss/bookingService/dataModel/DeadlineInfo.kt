/*
 * Display text, schedule strings in local and GMT form, and an integer threshold for one deadline,
 * persisted in Realm.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Each field of Deadlines holds one of these.
 */
open class DeadlineInfo(
    @SerializedName("display") var display: String = "",
    @SerializedName("schedule") var schedule: String? = "",
    @SerializedName("scheduleGMT") var scheduleGMT: String? = "",
    @SerializedName("threshold") var threshold: Int = 0
): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = 7944394980928083779L
    }
}
