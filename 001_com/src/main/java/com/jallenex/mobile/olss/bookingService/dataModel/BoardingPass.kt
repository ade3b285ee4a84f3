/*
 * Holds one boarding pass: the barcode string, pass code, TSA check flag, security number, group,
 * did and a combined boarding time and group. Gson fills each field from its own JSON key. Each
 * constructor parameter defaults to an empty string or false, so a bare instance can be created
 * and filled in afterwards.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_BoardingPassRealmProxyInterface
import io.realm.internal.RealmObjectProxy

import java.io.Serializable

open class BoardingPass(
        barCodeString: String = "",
        boardingPassCode: String = "",
        tsaCheck: Boolean = false,
        securityNumber: String = "",
        group: String = "",
        did: String = "",
        boardingTimeAndGroup: String = ""
): RealmObject(),Serializable, com_jallenex_mobile_olss_bookingService_dataModel_BoardingPassRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }


    @SerializedName("barCodeString")
    private var barCodeStringValue: String = barCodeString
    var barCodeString: String
        get() = `realmGet$barCodeString`()
        set(value) = `realmSet$barCodeString`(value)
    override fun `realmGet$barCodeString`(): String = barCodeStringValue
    override fun `realmSet$barCodeString`(value: String) {
        barCodeStringValue = value
    }

    @SerializedName("boardingPassCode")
    private var boardingPassCodeValue: String = boardingPassCode
    var boardingPassCode: String
        get() = `realmGet$boardingPassCode`()
        set(value) = `realmSet$boardingPassCode`(value)
    override fun `realmGet$boardingPassCode`(): String = boardingPassCodeValue
    override fun `realmSet$boardingPassCode`(value: String) {
        boardingPassCodeValue = value
    }

    @SerializedName("tsaCheck")
    private var tsaCheckValue: Boolean = tsaCheck
    var tsaCheck: Boolean
        get() = `realmGet$tsaCheck`()
        set(value) = `realmSet$tsaCheck`(value)
    override fun `realmGet$tsaCheck`(): Boolean = tsaCheckValue
    override fun `realmSet$tsaCheck`(value: Boolean) {
        tsaCheckValue = value
    }

    @SerializedName("securityNumber")
    private var securityNumberValue: String = securityNumber
    var securityNumber: String
        get() = `realmGet$securityNumber`()
        set(value) = `realmSet$securityNumber`(value)
    override fun `realmGet$securityNumber`(): String = securityNumberValue
    override fun `realmSet$securityNumber`(value: String) {
        securityNumberValue = value
    }

    @SerializedName("group")
    private var groupValue: String = group
    var group: String
        get() = `realmGet$group`()
        set(value) = `realmSet$group`(value)
    override fun `realmGet$group`(): String = groupValue
    override fun `realmSet$group`(value: String) {
        groupValue = value
    }

    @SerializedName("did")
    private var didValue: String = did
    var did: String
        get() = `realmGet$did`()
        set(value) = `realmSet$did`(value)
    override fun `realmGet$did`(): String = didValue
    override fun `realmSet$did`(value: String) {
        didValue = value
    }

    @SerializedName("boardingTimeAndGroup")
    private var boardingTimeAndGroupValue: String = boardingTimeAndGroup
    var boardingTimeAndGroup: String
        get() = `realmGet$boardingTimeAndGroup`()
        set(value) = `realmSet$boardingTimeAndGroup`(value)
    override fun `realmGet$boardingTimeAndGroup`(): String = boardingTimeAndGroupValue
    override fun `realmSet$boardingTimeAndGroup`(value: String) {
        boardingTimeAndGroupValue = value
    }

    companion object {
        private const val serialVersionUID = 4814770858816505733L
    }
}
