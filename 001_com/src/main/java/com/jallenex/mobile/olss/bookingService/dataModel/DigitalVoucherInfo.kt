/*
 * Holds one passenger's digital voucher upgrade record for a flight segment. Gson fills it from
 * JSON keys, and it can be kept in Realm or sent through Java serialization. Constructor arguments
 * only seed the annotated fields in init, so those fields are what Gson and Realm read and write.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Built that way,
 * the string fields start as empty strings rather than the null their declarations give.
 */
open class DigitalVoucherInfo(
    canCancel: Boolean = false,
    ineligibleCancelReminder: String? = "",
    firstName: String? = "",
    lastName: String? = "",
    originalCabinClass: String? = "",
    passengerId: String? = "",
    segmentId: String? = "",
    status: String? = "",
    type: String? = "",
    upgradeCabinClass: String? = "",
    displayName: String? = "",
    voucher: Voucher? = null,
    contactInfo: DigitalVoucherContactInfo? = null
) : RealmObject(), Serializable {

    @SerializedName("canCancel")
    var canCancel = false

    @SerializedName("ineligibleCancelReminder")
    var ineligibleCancelReminder: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("originalCabinClass")
    var originalCabinClass: String? = null

    @SerializedName("passengerId")
    var passengerId: String? = null

    @SerializedName("segmentId")
    var segmentId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("upgradeCabinClass")
    var upgradeCabinClass: String? = null

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("voucher")
    var voucher: Voucher? = null

    @SerializedName("contactInfo")
    var contactInfo: DigitalVoucherContactInfo? = null

    /**
     * The parameters are plain arguments, not properties, so without these assignments every value
     * passed in would be dropped and the fields would keep their declared defaults.
     */
    init {
        this.canCancel = canCancel
        this.ineligibleCancelReminder = ineligibleCancelReminder
        this.firstName = firstName
        this.lastName = lastName
        this.originalCabinClass = originalCabinClass
        this.passengerId = passengerId
        this.segmentId = segmentId
        this.status = status
        this.type = type
        this.upgradeCabinClass = upgradeCabinClass
        this.displayName = displayName
        this.voucher = voucher
        this.contactInfo = contactInfo
    }

    companion object {
        /**
         * Pinned so that instances written with Java serialization still read back after the class
         * is recompiled, as long as the fields stay compatible.
         */
        private const val serialVersionUID: Long = -3624824218309601844L
    }
}
