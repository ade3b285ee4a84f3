/*
 * Ties a booking token to a list of ExtraBaggagePassenger records for Gson and Realm. Unlike
 * CorporateAccountInfo.benefits, passengers starts as an empty RealmList rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * ExtraBaggage model to handle api response data
 */
open class ExtraBaggage (
    @SerializedName("bookingToken") var bookingToken : String? = "",
    @SerializedName("passengers") var passengers : RealmList<ExtraBaggagePassenger>? = RealmList()
): RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = 6175516566109957418L
    }
}
