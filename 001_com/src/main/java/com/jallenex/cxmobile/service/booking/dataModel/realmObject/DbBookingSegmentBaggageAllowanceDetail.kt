package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every parameter is defaulted so Realm gets a no-argument constructor. cabinBaggageUnavailable
 * defaults to true, unlike completed, and each instance gets its own nested baggage objects.
 */
open class DbBookingSegmentBaggageAllowanceDetail(completed: Boolean? = false, cabinBaggageUnavailable: Boolean? = true, checkInBaggage: DbCheckInBaggage? = DbCheckInBaggage(),
                                                  cabinBaggage: DbCabinBaggage? = DbCabinBaggage()
) : RealmObject(), Serializable {
    @SerializedName("completed")
    var completed: Boolean? = completed
    @SerializedName("cabinBaggageUnavailable")
    var cabinBaggageUnavailable: Boolean? = cabinBaggageUnavailable
    @SerializedName("checkInBaggage")
    var checkInBaggage: DbCheckInBaggage? = checkInBaggage
    @SerializedName("cabinBaggage")
    var cabinBaggage: DbCabinBaggage? = cabinBaggage
}
