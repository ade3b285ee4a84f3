/*
 * Pairs an action with its description text. Gson fills it and Realm persists it, and both build
 * it through the no-arg constructor that the empty-string defaults give.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class UpcomingAction(
        @SerializedName("action")
        var action: String = "",
        @SerializedName("description")
        var description: String = "") : RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID: Long = 8349837086209590236
    }
}
