/*
 * Holds one passenger's digital voucher upgrade record for a flight segment. Gson fills it from
 * JSON keys, and it can be kept in Realm or sent through Java serialization. Constructor arguments
 * only seed the annotated fields in init, so those fields are what Gson and Realm read and write.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_DigitalVoucherInfoRealmProxyInterface
import io.realm.internal.RealmObjectProxy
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
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_DigitalVoucherInfoRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }


    @SerializedName("canCancel")
    private var canCancelValue: Boolean = false
    var canCancel: Boolean
        get() = `realmGet$canCancel`()
        set(value) = `realmSet$canCancel`(value)
    override fun `realmGet$canCancel`(): Boolean = canCancelValue
    override fun `realmSet$canCancel`(value: Boolean) {
        canCancelValue = value
    }

    @SerializedName("ineligibleCancelReminder")
    private var ineligibleCancelReminderValue: String? = null
    var ineligibleCancelReminder: String?
        get() = `realmGet$ineligibleCancelReminder`()
        set(value) = `realmSet$ineligibleCancelReminder`(value)
    override fun `realmGet$ineligibleCancelReminder`(): String? = ineligibleCancelReminderValue
    override fun `realmSet$ineligibleCancelReminder`(value: String?) {
        ineligibleCancelReminderValue = value
    }

    @SerializedName("firstName")
    private var firstNameValue: String? = null
    var firstName: String?
        get() = `realmGet$firstName`()
        set(value) = `realmSet$firstName`(value)
    override fun `realmGet$firstName`(): String? = firstNameValue
    override fun `realmSet$firstName`(value: String?) {
        firstNameValue = value
    }

    @SerializedName("lastName")
    private var lastNameValue: String? = null
    var lastName: String?
        get() = `realmGet$lastName`()
        set(value) = `realmSet$lastName`(value)
    override fun `realmGet$lastName`(): String? = lastNameValue
    override fun `realmSet$lastName`(value: String?) {
        lastNameValue = value
    }

    @SerializedName("originalCabinClass")
    private var originalCabinClassValue: String? = null
    var originalCabinClass: String?
        get() = `realmGet$originalCabinClass`()
        set(value) = `realmSet$originalCabinClass`(value)
    override fun `realmGet$originalCabinClass`(): String? = originalCabinClassValue
    override fun `realmSet$originalCabinClass`(value: String?) {
        originalCabinClassValue = value
    }

    @SerializedName("passengerId")
    private var passengerIdValue: String? = null
    var passengerId: String?
        get() = `realmGet$passengerId`()
        set(value) = `realmSet$passengerId`(value)
    override fun `realmGet$passengerId`(): String? = passengerIdValue
    override fun `realmSet$passengerId`(value: String?) {
        passengerIdValue = value
    }

    @SerializedName("segmentId")
    private var segmentIdValue: String? = null
    var segmentId: String?
        get() = `realmGet$segmentId`()
        set(value) = `realmSet$segmentId`(value)
    override fun `realmGet$segmentId`(): String? = segmentIdValue
    override fun `realmSet$segmentId`(value: String?) {
        segmentIdValue = value
    }

    @SerializedName("status")
    private var statusValue: String? = null
    var status: String?
        get() = `realmGet$status`()
        set(value) = `realmSet$status`(value)
    override fun `realmGet$status`(): String? = statusValue
    override fun `realmSet$status`(value: String?) {
        statusValue = value
    }

    @SerializedName("type")
    private var typeValue: String? = null
    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)
    override fun `realmGet$type`(): String? = typeValue
    override fun `realmSet$type`(value: String?) {
        typeValue = value
    }

    @SerializedName("upgradeCabinClass")
    private var upgradeCabinClassValue: String? = null
    var upgradeCabinClass: String?
        get() = `realmGet$upgradeCabinClass`()
        set(value) = `realmSet$upgradeCabinClass`(value)
    override fun `realmGet$upgradeCabinClass`(): String? = upgradeCabinClassValue
    override fun `realmSet$upgradeCabinClass`(value: String?) {
        upgradeCabinClassValue = value
    }

    @SerializedName("displayName")
    private var displayNameValue: String? = null
    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)
    override fun `realmGet$displayName`(): String? = displayNameValue
    override fun `realmSet$displayName`(value: String?) {
        displayNameValue = value
    }

    @SerializedName("voucher")
    private var voucherValue: Voucher? = null
    var voucher: Voucher?
        get() = `realmGet$voucher`()
        set(value) = `realmSet$voucher`(value)
    override fun `realmGet$voucher`(): Voucher? = voucherValue
    override fun `realmSet$voucher`(value: Voucher?) {
        voucherValue = value
    }

    @SerializedName("contactInfo")
    private var contactInfoValue: DigitalVoucherContactInfo? = null
    var contactInfo: DigitalVoucherContactInfo?
        get() = `realmGet$contactInfo`()
        set(value) = `realmSet$contactInfo`(value)
    override fun `realmGet$contactInfo`(): DigitalVoucherContactInfo? = contactInfoValue
    override fun `realmSet$contactInfo`(value: DigitalVoucherContactInfo?) {
        contactInfoValue = value
    }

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
