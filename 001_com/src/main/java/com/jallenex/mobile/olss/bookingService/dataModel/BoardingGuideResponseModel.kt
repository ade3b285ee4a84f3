/*
 * Holds boarding guide data for one booking: its token, errors, alerts, compoundKey, segments and
 * last update time. Gson fills each field from its matching JSON key. Every constructor parameter
 * has a default, so the class can be built with no arguments. Each parameter only sets the first
 * value of a mutable property of the same name, and later assignments replace it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.RealmList

import java.io.Serializable

open class BoardingGuideResponseModel(
        bookingToken: String = "",
        errors: RealmList<OlssError> = RealmList<OlssError>(),
        alerts: RealmList<String> = RealmList<String>(),
        compoundKey: String = "",
        segments: RealmList<Segment> = RealmList<Segment>(),
        lastUpdateTime: String = ""
) : RealmObject(), Serializable {

    @SerializedName("bookingToken")
    var bookingToken: String = bookingToken

    @SerializedName("errors")
    var errors: RealmList<OlssError> = errors

    @SerializedName("alerts")
    var alerts: RealmList<String> = alerts

    @SerializedName("compoundKey")
    var compoundKey: String = compoundKey

    @SerializedName("segments")
    var segments: RealmList<Segment> = segments

    @SerializedName("lastUpdateTime")
    var lastUpdateTime: String = lastUpdateTime

    companion object {
        private const val serialVersionUID = -8240690232032290890L
    }
}
