/*
 * Holds whether extra baggage can be bought, both per item and for the whole journey, along with
 * the message and reason to show when it cannot. Gson fills it from JSON by the serialized names,
 * and Realm stores it. An object built with no arguments reads as eligible, with empty texts.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for extra baggage eligibility DB modal
 */

open class ExtraBaggageEligibility(@SerializedName("isEligible")
                                   var isEligible: Boolean = true,
                                   @SerializedName("isJourneyLevelEligible")
                                   var isJourneyLevelEligible: Boolean = true,
                                   @SerializedName("ineligibleMessage")
                                   var ineligibleMessage: String? = "",
                                   @SerializedName("ineligibleReason")
                                   var ineligibleReason: String? = ""
) : RealmObject(), Serializable {

    companion object {
        /**
         * Fixed Java serialization version; changing it makes copies serialized earlier fail to
         * deserialize.
         */
        private const val serialVersionUID = -5516360057807915371L
    }

}
