/*
 * Holds a time string, an isBlack flag and an optional diff parsed by Gson and stored by Realm.
 * Realm needs this open class and the no-arg constructor that the all-default parameters provide.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class TimeDisplay(
        @SerializedName("time")
        var time: String = "",
        @SerializedName("isBlack")
        var isBlack: Boolean = false,
        @SerializedName("diff")
        var diff: String? = "") : RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID: Long = -4912666771140209535
    }
}
