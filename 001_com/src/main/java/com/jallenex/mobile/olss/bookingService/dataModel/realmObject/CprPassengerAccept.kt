/*
 * Keeps two passenger acceptance flags, both false by default; SerializedName maps the JSON
 * keys to the backing fields.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprPassengerAcceptRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * CprPassengerAccept model holding the passenger acceptance flags
 */
open class CprPassengerAccept (
    boardingPassSent: Boolean = false,
    canChangeSeat: Boolean = false): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprPassengerAcceptRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("boardingPassSent")
    private var boardingPassSentValue: Boolean = boardingPassSent
    var boardingPassSent: Boolean
        get() = `realmGet$boardingPassSent`()
        set(value) = `realmSet$boardingPassSent`(value)
    override fun `realmGet$boardingPassSent`(): Boolean = boardingPassSentValue
    override fun `realmSet$boardingPassSent`(value: Boolean) {
        boardingPassSentValue = value
    }

    @SerializedName("canChangeSeat")
    private var canChangeSeatValue: Boolean = canChangeSeat
    var canChangeSeat: Boolean
        get() = `realmGet$canChangeSeat`()
        set(value) = `realmSet$canChangeSeat`(value)
    override fun `realmGet$canChangeSeat`(): Boolean = canChangeSeatValue
    override fun `realmSet$canChangeSeat`(value: Boolean) {
        canChangeSeatValue = value
    }

    companion object {
        private const val serialVersionUID = -4038255881531445021L
    }
}
