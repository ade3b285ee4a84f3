/*
 * Holds boarding guide data for one booking: its token, errors, alerts, compoundKey, segments and
 * last update time. Gson fills each field from its matching JSON key. Every constructor parameter
 * has a default, so the class can be built with no arguments. Each parameter only sets the first
 * value of a mutable property of the same name, and later assignments replace it.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError
import com.google.gson.annotations.SerializedName

import io.realm.f1_2
import io.realm.z0_2

import java.io.Serializable

open class BoardingGuideResponseModel(
        bookingToken: String = "",
        errors: z0_2<OlssError> = z0_2<OlssError>(),
        alerts: z0_2<String> = z0_2<String>(),
        compoundKey: String = "",
        segments: z0_2<Segment> = z0_2<Segment>(),
        lastUpdateTime: String = ""
) : f1_2(), Serializable {

    @SerializedName("bookingToken")
    var bookingToken: String = bookingToken

    @SerializedName("errors")
    var errors: z0_2<OlssError> = errors

    @SerializedName("alerts")
    var alerts: z0_2<String> = alerts

    @SerializedName("compoundKey")
    var compoundKey: String = compoundKey

    @SerializedName("segments")
    var segments: z0_2<Segment> = segments

    @SerializedName("lastUpdateTime")
    var lastUpdateTime: String = lastUpdateTime

    companion object {
        private const val serialVersionUID = -8240690232032290890L
    }
}
