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
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_BoardingGuideResponseModelRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import io.realm.RealmList

import java.io.Serializable

open class BoardingGuideResponseModel(
        bookingToken: String = "",
        errors: RealmList<OlssError> = RealmList<OlssError>(),
        alerts: RealmList<String> = RealmList<String>(),
        compoundKey: String = "",
        segments: RealmList<Segment> = RealmList<Segment>(),
        lastUpdateTime: String = ""
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_BoardingGuideResponseModelRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }


    @SerializedName("bookingToken")
    private var bookingTokenValue: String = bookingToken
    var bookingToken: String
        get() = `realmGet$bookingToken`()
        set(value) = `realmSet$bookingToken`(value)
    override fun `realmGet$bookingToken`(): String = bookingTokenValue
    override fun `realmSet$bookingToken`(value: String) {
        bookingTokenValue = value
    }

    @SerializedName("errors")
    private var errorsValue: RealmList<OlssError> = errors
    var errors: RealmList<OlssError>
        get() = `realmGet$errors`()
        set(value) = `realmSet$errors`(value)
    override fun `realmGet$errors`(): RealmList<OlssError> = errorsValue
    override fun `realmSet$errors`(value: RealmList<OlssError>) {
        errorsValue = value
    }

    @SerializedName("alerts")
    private var alertsValue: RealmList<String> = alerts
    var alerts: RealmList<String>
        get() = `realmGet$alerts`()
        set(value) = `realmSet$alerts`(value)
    override fun `realmGet$alerts`(): RealmList<String> = alertsValue
    override fun `realmSet$alerts`(value: RealmList<String>) {
        alertsValue = value
    }

    @SerializedName("compoundKey")
    private var compoundKeyValue: String = compoundKey
    var compoundKey: String
        get() = `realmGet$compoundKey`()
        set(value) = `realmSet$compoundKey`(value)
    override fun `realmGet$compoundKey`(): String = compoundKeyValue
    override fun `realmSet$compoundKey`(value: String) {
        compoundKeyValue = value
    }

    @SerializedName("segments")
    private var segmentsValue: RealmList<Segment> = segments
    var segments: RealmList<Segment>
        get() = `realmGet$segments`()
        set(value) = `realmSet$segments`(value)
    override fun `realmGet$segments`(): RealmList<Segment> = segmentsValue
    override fun `realmSet$segments`(value: RealmList<Segment>) {
        segmentsValue = value
    }

    @SerializedName("lastUpdateTime")
    private var lastUpdateTimeValue: String = lastUpdateTime
    var lastUpdateTime: String
        get() = `realmGet$lastUpdateTime`()
        set(value) = `realmSet$lastUpdateTime`(value)
    override fun `realmGet$lastUpdateTime`(): String = lastUpdateTimeValue
    override fun `realmSet$lastUpdateTime`(value: String) {
        lastUpdateTimeValue = value
    }

    companion object {
        private const val serialVersionUID = -8240690232032290890L
    }
}
