/*
 * Holds a member's travel preferences as Gson binds them from JSON, and can be Java-serialized;
 * each value is typed Any, so Gson fills it with whatever generic structure the JSON holds, such
 * as a map, list, string or number.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TravelPreferences : Serializable {

    /**
     * Gson matches the annotated key, not the property name, so this key's spelling must stay
     * exactly as the payload sends it.
     */
    @SerializedName("preferredOriginForLesiureTravel")
    lateinit var preferredOriginForLeisureTravel: Any
    @SerializedName("preferredDestinationForLesiureTravel")
    lateinit var preferredDestinationForLeisureTravel: Any
    @SerializedName("preferredOriginForBusinessTravel")
    lateinit var preferredOriginForBusinessTravel: Any
    @SerializedName("preferredDestinationForBusinessTravel")
    lateinit var preferredDestinationForBusinessTravel: Any
    @SerializedName("mealPreference")
    lateinit var mealPreference: Any
    @SerializedName("hotelPreferences")
    lateinit var hotelPreferences: Any
    @SerializedName("carRentalPartnerPreferences")
    lateinit var carRentalPartnerPreferences: Any

    /**
     * Reads every lateinit field, so it throws if Gson left any of them unset because its key was
     * absent.
     */
    override fun toString(): String {
        return "TravelPreferences{" +
                "preferredOriginForLeisureTravel=" + preferredOriginForLeisureTravel +
                ", preferredDestinationForLeisureTravel=" + preferredDestinationForLeisureTravel +
                ", preferredOriginForBusinessTravel=" + preferredOriginForBusinessTravel +
                ", preferredDestinationForBusinessTravel=" + preferredDestinationForBusinessTravel +
                ", mealPreference=" + mealPreference +
                ", hotelPreferences=" + hotelPreferences +
                ", carRentalPartnerPreferences=" + carRentalPartnerPreferences +
                '}'.toString()
    }
}
