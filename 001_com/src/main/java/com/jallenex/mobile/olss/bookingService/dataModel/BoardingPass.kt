/*
 * Holds one boarding pass: the barcode string, pass code, TSA check flag, security number, group,
 * did and a combined boarding time and group. Gson fills each field from its own JSON key. Each
 * constructor parameter defaults to an empty string or false, so a bare instance can be created
 * and filled in afterwards.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class BoardingPass(
        barCodeString: String = "",
        boardingPassCode: String = "",
        tsaCheck: Boolean = false,
        securityNumber: String = "",
        group: String = "",
        did: String = "",
        boardingTimeAndGroup: String = ""
): RealmObject(),Serializable{

    @SerializedName("barCodeString")
    var barCodeString: String = barCodeString

    @SerializedName("boardingPassCode")
    var boardingPassCode: String = boardingPassCode

    @SerializedName("tsaCheck")
    var tsaCheck: Boolean = tsaCheck

    @SerializedName("securityNumber")
    var securityNumber: String = securityNumber

    @SerializedName("group")
    var group: String = group

    @SerializedName("did")
    var did: String = did

    @SerializedName("boardingTimeAndGroup")
    var boardingTimeAndGroup: String = boardingTimeAndGroup

    companion object {
        private const val serialVersionUID = 4814770858816505733L
    }
}
