/*
 * Keeps two passenger acceptance flags, both false by default; with no SerializedName, Gson
 * matches JSON keys to the property names exactly as written.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import io.realm.RealmObject
import java.io.Serializable

/**
 * CprPassengerAccept model holding the passenger acceptance flags
 */
open class CprPassengerAccept (
    var boardingPassSent : Boolean = false,
    var canChangeSeat : Boolean = false
): RealmObject(), Serializable {
    companion object {
        private const val serialVersionUID = -4038255881531445021L
    }
}
