/*
 * Date label stored in Realm and mapped from JSON by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Open with all-default parameters, which Realm needs to subclass and construct it.
 */
open class DateDisplay (
    @SerializedName("date") var date: String = "",
    @SerializedName("isBlack") var isBlack: Boolean = false,
    @SerializedName("stdBracketDate") var stdBracketDate: String? = ""): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = -891163124638764201L
    }
}
