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
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_PassengerRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

// The realmGet$/realmSet$ accessors and the proxy interface are added by the Realm bytecode transformer.
open class Passenger(passengerId: String = "",
                     postCheckIn: Boolean = false,
                     loginPax: Boolean = false,
                     boardingPass: BoardingPass? = BoardingPass(),
                     canCheckIn: Boolean = false,
                     checkedIn: Boolean = false,

        // Profile Data
                     title: String = "",
                     firstName: String = "",
                     lastName: String = "",
                     displayName: String = "",
                     memberTier: String = "",
                     seat: String = "",
                     freeWifiPrivilege: Boolean = false,
                     fastTrackPrivilege: Boolean = false,
                     loungePrivilege: Boolean = false,
                     surveyUrl: String = "",
                     acceptedCabinClass: String = "",
                     cmPrinted: Boolean = false) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_PassengerRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("passengerId")
    private var passengerIdValue: String = passengerId
    var passengerId: String
        get() = `realmGet$passengerId`()
        set(value) = `realmSet$passengerId`(value)
    override fun `realmGet$passengerId`(): String = passengerIdValue
    override fun `realmSet$passengerId`(value: String) {
        passengerIdValue = value
    }

    @SerializedName("postCheckIn")
    private var postCheckInValue: Boolean = postCheckIn
    var postCheckIn: Boolean
        get() = `realmGet$postCheckIn`()
        set(value) = `realmSet$postCheckIn`(value)
    override fun `realmGet$postCheckIn`(): Boolean = postCheckInValue
    override fun `realmSet$postCheckIn`(value: Boolean) {
        postCheckInValue = value
    }

    @SerializedName("loginPax")
    private var loginPaxValue: Boolean = loginPax
    var loginPax: Boolean
        get() = `realmGet$loginPax`()
        set(value) = `realmSet$loginPax`(value)
    override fun `realmGet$loginPax`(): Boolean = loginPaxValue
    override fun `realmSet$loginPax`(value: Boolean) {
        loginPaxValue = value
    }

    @SerializedName("boardingPass")
    private var boardingPassValue: BoardingPass? = boardingPass
    var boardingPass: BoardingPass?
        get() = `realmGet$boardingPass`()
        set(value) = `realmSet$boardingPass`(value)
    override fun `realmGet$boardingPass`(): BoardingPass? = boardingPassValue
    override fun `realmSet$boardingPass`(value: BoardingPass?) {
        boardingPassValue = value
    }

    @SerializedName("canCheckIn")
    private var canCheckInValue: Boolean = canCheckIn
    var canCheckIn: Boolean
        get() = `realmGet$canCheckIn`()
        set(value) = `realmSet$canCheckIn`(value)
    override fun `realmGet$canCheckIn`(): Boolean = canCheckInValue
    override fun `realmSet$canCheckIn`(value: Boolean) {
        canCheckInValue = value
    }

    @SerializedName("checkedIn")
    private var checkedInValue: Boolean = checkedIn
    var checkedIn: Boolean
        get() = `realmGet$checkedIn`()
        set(value) = `realmSet$checkedIn`(value)
    override fun `realmGet$checkedIn`(): Boolean = checkedInValue
    override fun `realmSet$checkedIn`(value: Boolean) {
        checkedInValue = value
    }

    @SerializedName("title")
    private var titleValue: String = title
    var title: String
        get() = `realmGet$title`()
        set(value) = `realmSet$title`(value)
    override fun `realmGet$title`(): String = titleValue
    override fun `realmSet$title`(value: String) {
        titleValue = value
    }

    @SerializedName("firstName")
    private var firstNameValue: String = firstName
    var firstName: String
        get() = `realmGet$firstName`()
        set(value) = `realmSet$firstName`(value)
    override fun `realmGet$firstName`(): String = firstNameValue
    override fun `realmSet$firstName`(value: String) {
        firstNameValue = value
    }

    @SerializedName("lastName")
    private var lastNameValue: String = lastName
    var lastName: String
        get() = `realmGet$lastName`()
        set(value) = `realmSet$lastName`(value)
    override fun `realmGet$lastName`(): String = lastNameValue
    override fun `realmSet$lastName`(value: String) {
        lastNameValue = value
    }

    @SerializedName("displayName")
    private var displayNameValue: String = displayName
    var displayName: String
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)
    override fun `realmGet$displayName`(): String = displayNameValue
    override fun `realmSet$displayName`(value: String) {
        displayNameValue = value
    }

    @SerializedName("memberTier")
    private var memberTierValue: String = memberTier
    var memberTier: String
        get() = `realmGet$memberTier`()
        set(value) = `realmSet$memberTier`(value)
    override fun `realmGet$memberTier`(): String = memberTierValue
    override fun `realmSet$memberTier`(value: String) {
        memberTierValue = value
    }

    @SerializedName("seat")
    private var seatValue: String = seat
    var seat: String
        get() = `realmGet$seat`()
        set(value) = `realmSet$seat`(value)
    override fun `realmGet$seat`(): String = seatValue
    override fun `realmSet$seat`(value: String) {
        seatValue = value
    }

    @SerializedName("freeWifiPrivilege")
    private var freeWifiPrivilegeValue: Boolean = freeWifiPrivilege
    var freeWifiPrivilege: Boolean
        get() = `realmGet$freeWifiPrivilege`()
        set(value) = `realmSet$freeWifiPrivilege`(value)
    override fun `realmGet$freeWifiPrivilege`(): Boolean = freeWifiPrivilegeValue
    override fun `realmSet$freeWifiPrivilege`(value: Boolean) {
        freeWifiPrivilegeValue = value
    }

    @SerializedName("fastTrackPrivilege")
    private var fastTrackPrivilegeValue: Boolean = fastTrackPrivilege
    var fastTrackPrivilege: Boolean
        get() = `realmGet$fastTrackPrivilege`()
        set(value) = `realmSet$fastTrackPrivilege`(value)
    override fun `realmGet$fastTrackPrivilege`(): Boolean = fastTrackPrivilegeValue
    override fun `realmSet$fastTrackPrivilege`(value: Boolean) {
        fastTrackPrivilegeValue = value
    }

    @SerializedName("loungePrivilege")
    private var loungePrivilegeValue: Boolean = loungePrivilege
    var loungePrivilege: Boolean
        get() = `realmGet$loungePrivilege`()
        set(value) = `realmSet$loungePrivilege`(value)
    override fun `realmGet$loungePrivilege`(): Boolean = loungePrivilegeValue
    override fun `realmSet$loungePrivilege`(value: Boolean) {
        loungePrivilegeValue = value
    }

    @SerializedName("surveyUrl")
    private var surveyUrlValue: String = surveyUrl
    var surveyUrl: String
        get() = `realmGet$surveyUrl`()
        set(value) = `realmSet$surveyUrl`(value)
    override fun `realmGet$surveyUrl`(): String = surveyUrlValue
    override fun `realmSet$surveyUrl`(value: String) {
        surveyUrlValue = value
    }

    @SerializedName("acceptedCabinClass")
    private var acceptedCabinClassValue: String = acceptedCabinClass
    var acceptedCabinClass: String
        get() = `realmGet$acceptedCabinClass`()
        set(value) = `realmSet$acceptedCabinClass`(value)
    override fun `realmGet$acceptedCabinClass`(): String = acceptedCabinClassValue
    override fun `realmSet$acceptedCabinClass`(value: String) {
        acceptedCabinClassValue = value
    }

    @SerializedName("cmPrinted")
    private var cmPrintedValue: Boolean = cmPrinted
    var cmPrinted: Boolean
        get() = `realmGet$cmPrinted`()
        set(value) = `realmSet$cmPrinted`(value)
    override fun `realmGet$cmPrinted`(): Boolean = cmPrintedValue
    override fun `realmSet$cmPrinted`(value: Boolean) {
        cmPrintedValue = value
    }


    companion object {
        /**
         * This value is fixed so serialized instances still read back after unrelated edits.
         * Changing it makes earlier serialized forms fail to deserialize.
         */
        private const val serialVersionUID = 7074910289848141761L
    }

}
