/*
 * Bundles member details, travel documents, companion profiles and preferences with two Long
 * timestamps into one Gson-bound, Java-serializable profile, whose toString nests the text of each
 * part.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TravelProfile : Serializable {

    @SerializedName("memberDetails")
    lateinit var memberDetails: MemberDetails
    /**
     * Stays null, not empty, when the JSON omits the key, and toString then prints null for it.
     */
    @SerializedName("travelDocuments")
    var travelDocuments: List<TravelDocument>? = null
    @SerializedName("travelCompanionProfiles")
    var travelCompanionProfiles: List<TravelCompanionProfile>? = null
    @SerializedName("travelPreferences")
    lateinit var travelPreferences: TravelPreferences
    /**
     * Both Long fields keep 0 when their key is missing, because Gson builds the object through
     * its no-argument constructor.
     */
    @SerializedName("lastUpdateTimeStamp")
    var lastUpdateTimeStamp: Long = 0
    @SerializedName("expiryTime")
    var expiryTime: Long = 0

    override fun toString(): String {
        return "TravelProfile{" +
                "memberDetails=" + memberDetails +
                ", travelDocuments=" + travelDocuments +
                ", travelCompanionProfiles=" + travelCompanionProfiles +
                ", travelPreferences=" + travelPreferences +
                ", lastUpdateTimeStamp=" + lastUpdateTimeStamp +
                ", expiryTime=" + expiryTime +
                '}'.toString()
    }
}
