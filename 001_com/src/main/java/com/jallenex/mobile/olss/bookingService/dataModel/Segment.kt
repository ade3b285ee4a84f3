/*
 * Describes one flight segment, read from JSON by Gson and stored through Realm, with nested
 * upcoming action, arrival and departure, deadlines, passengers and identification. Nullable
 * nested objects start as fresh instances, so an absent JSON block leaves defaults rather than
 * null unless the payload sends null explicitly.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * The class is open and every parameter has a default because Realm subclasses need a no-argument
 * constructor, which Kotlin generates only when all parameters have defaults.
 */
open class Segment(
        @SerializedName("journeyId") var journeyId: String = "",
        @SerializedName("segmentId") var segmentId: String = "",
        @SerializedName("cabinClass") var cabinClass: String = "",
        @SerializedName("carrierCode") var carrierCode: String = "",
        @SerializedName("flightDate") var flightDate: String = "",
        @SerializedName("flightNumber") var flightNumber: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("upcomingAction") var upcomingAction: UpcomingAction? = UpcomingAction(),
        @SerializedName("arrival") var arrival: LocationInfo? = LocationInfo(),
        @SerializedName("departure") var departure: LocationInfo? = LocationInfo(),
        @SerializedName("deadlines") var deadlines: Deadlines? = Deadlines(),
        @SerializedName("passengers") var passengers: RealmList<Passenger> = RealmList(),
        @SerializedName("identification") var identification: Identification? = Identification()
) : RealmObject(), Serializable {
    companion object {
        /**
         * Pinned serial version keeps Serializable round-trips stable.
         */
        private const val serialVersionUID = -1459365446324897922L
    }
}
