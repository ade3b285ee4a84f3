/*
 * Describes one passenger's check-in status and profile for a booking. Gson reads it from JSON
 * through the @SerializedName keys, and it is stored as a Realm object. Every constructor
 * parameter has a default, so Kotlin emits a no-arg constructor. Realm needs that constructor, and
 * it lets Gson start from these defaults, so a missing key leaves an empty string, false or a
 * fresh BoardingPass. The class stays open so Realm can subclass it for its proxy.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

// The realmGet$/realmSet$ accessors and the proxy interface are added by the Realm bytecode transformer.
open class Passenger(@SerializedName("passengerId") var passengerId: String = "",
                     @SerializedName("postCheckIn") var postCheckIn: Boolean = false,
                     @SerializedName("loginPax") var loginPax: Boolean = false,
                     @SerializedName("boardingPass") var boardingPass: BoardingPass? = BoardingPass(),
                     @SerializedName("canCheckIn") var canCheckIn: Boolean = false,
                     @SerializedName("checkedIn") var checkedIn: Boolean = false,

        // Profile Data
                     @SerializedName("title") var title: String = "",
                     @SerializedName("firstName") var firstName: String = "",
                     @SerializedName("lastName") var lastName: String = "",
                     @SerializedName("displayName") var displayName: String = "",
                     @SerializedName("memberTier") var memberTier: String = "",
                     @SerializedName("seat") var seat: String = "",
                     @SerializedName("freeWifiPrivilege") var freeWifiPrivilege: Boolean = false,
                     @SerializedName("fastTrackPrivilege") var fastTrackPrivilege: Boolean = false,
                     @SerializedName("loungePrivilege") var loungePrivilege: Boolean = false,
                     @SerializedName("surveyUrl") var surveyUrl: String = "",
                     @SerializedName("acceptedCabinClass") var acceptedCabinClass: String = "",
                     @SerializedName("cmPrinted") var cmPrinted: Boolean = false
) : RealmObject(), Serializable {

    companion object {
        /**
         * This value is fixed so serialized instances still read back after unrelated edits.
         * Changing it makes earlier serialized forms fail to deserialize.
         */
        private const val serialVersionUID = 7074910289848141761L
    }

}
