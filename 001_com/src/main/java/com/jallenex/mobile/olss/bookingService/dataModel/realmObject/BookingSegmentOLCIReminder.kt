/*
 * Stores a reminder's content text and two string lists, Actions and ActionTitles, as a Realm
 * object that Gson maps from capitalized JSON keys.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Unlike the two lists, Content defaults to null, so readers must handle a missing value.
 */
open class BookingSegmentOLCIReminder(
        @SerializedName(value = "Content")
        open var Content: String? = null,
        @SerializedName(value = "Actions")
        open var Actions: RealmList<String>? = RealmList(),
        @SerializedName(value = "ActionTitles")
        open var ActionTitles: RealmList<String>? = RealmList()
) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = 8361861416532954968L
    }
}
