/*
 * Holds one passenger's check-in acceptance state on one flight segment, with seat, boarding-pass
 * and standby details. Gson fills it from JSON by the key in each SerializedName, so renaming a
 * property is safe but changing a key string breaks parsing. Every parameter has a default, so
 * Kotlin also generates a no-argument constructor, and a key missing from the JSON keeps its empty
 * string or false. The errors list alone is nullable, which keeps an absent list apart from an
 * empty one. The class is Java-serializable, so all of its fields are written out with it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property passengerId The identifier of the passenger.
 * @property cprUniqueCustomerId The CPR unique customer identifier.
 * @property segmentId The identifier of the air segment.
 * @property cprProductIdentifierDID The CPR product identifier (DID).
 * @property checkedIn Flag indicating whether the traveler has checked in or not.
 * @property seatNumber Passengers Seat Assignment.
 * @property checkInStandBy Whether the passenger is checked in on standby.
 * @property securityNumber The passenger's security number.
 * @property originalSeatNumber The originally assigned seat number.
 * @property seatAutoAssigned Flag to explain whether the seat is automatically assigned.
 * @property applePassNumber Passenger's Apple pass number.
 * @property boardingPassCode Passenger's boarding pass code.
 * @property selectedCabinClassPreference The selected cabin class preference.
 * @property inhibitBP Is Boarding Pass/e-Mobile BP inhibited.
 * @property allowMBP Whether a mobile boarding pass is allowed.
 * @property allowSPBP Whether an SPBP is allowed.
 * @property errors List of Error Messages relating to this Segment.
 */
data class AcceptancePaxSegment(
    @SerializedName("passengerId")
    var passengerId: String = "",
    @SerializedName("cprUniqueCustomerId")
    var cprUniqueCustomerId: String = "",
    @SerializedName("segmentId")
    var segmentId: String = "",
    @SerializedName("cprProductIdentifierDID")
    var cprProductIdentifierDID: String = "",
    @SerializedName("checkedIn")
    var checkedIn: Boolean = false,
    @SerializedName("seatNumber")
    var seatNumber: String = "",
    @SerializedName("checkInStandBy")
    var checkInStandBy: Boolean = false,
    @SerializedName("securityNumber")
    var securityNumber: String = "",
    @SerializedName("originalSeatNumber")
    var originalSeatNumber: String = "",
    @SerializedName("seatAutoAssigned")
    var seatAutoAssigned: Boolean = false,
    @SerializedName("applePassNumber")
    var applePassNumber: String = "",
    @SerializedName("boardingPassCode")
    var boardingPassCode: String = "",
    @SerializedName("selectedCabinClassPreference")
    var selectedCabinClassPreference: String = "",
    @SerializedName("inhibitBP")
    var inhibitBP: Boolean = false,
    @SerializedName("allowMBP")
    var allowMBP: Boolean = false,
    @SerializedName("allowSPBP")
    var allowSPBP: Boolean = false,
    @SerializedName("errors")
    var errors: List<OlssError>? = null
) : Serializable {
    /**
     * Holds only the serialization version constant that Java serialization reads.
     */
    companion object {
        /**
         * The fixed value keeps stored or passed instances readable after the class changes in
         * ways that stay compatible. Changing it makes reading older serialized data fail with
         * InvalidClassException. Writing a non-null errors list also needs OlssError to be
         * serializable.
         */
        private const val serialVersionUID = 8525622236947133256L
    }
}
