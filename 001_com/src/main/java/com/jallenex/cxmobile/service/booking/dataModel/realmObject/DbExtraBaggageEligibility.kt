package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Both flags default to true, so JSON that omits them reads as eligible. Defaulting every
 * parameter gives the no-arg constructor Realm requires.
 */
open class DbExtraBaggageEligibility(
        @SerializedName("isEligible") var isEligible: Boolean = true,
        @SerializedName("isJourneyLevelEligible") var isJourneyLevelEligible: Boolean = true,
        @SerializedName("ineligibleMessage") var ineligibleMessage: String? = "",
        @SerializedName("ineligibleReason") var ineligibleReason: String? = ""
) : RealmObject(), Serializable
