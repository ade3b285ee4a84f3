/*
 * Ties a booking token to a list of ExtraBaggagePassenger records for Gson and Realm. Unlike
 * CorporateAccountInfo.benefits, passengers starts as an empty RealmList rather than null.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * ExtraBaggage model to handle api response data
 */
open class ExtraBaggage (
    bookingToken: String? = "",
    passengers: RealmList<ExtraBaggagePassenger>? = RealmList()): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("bookingToken")
    private var bookingTokenValue: String? = bookingToken
    var bookingToken: String?
        get() = `realmGet$bookingToken`()
        set(value) = `realmSet$bookingToken`(value)
    override fun `realmGet$bookingToken`(): String? = bookingTokenValue
    override fun `realmSet$bookingToken`(value: String?) {
        bookingTokenValue = value
    }

    @SerializedName("passengers")
    private var passengersValue: RealmList<ExtraBaggagePassenger>? = passengers
    var passengers: RealmList<ExtraBaggagePassenger>?
        get() = `realmGet$passengers`()
        set(value) = `realmSet$passengers`(value)
    override fun `realmGet$passengers`(): RealmList<ExtraBaggagePassenger>? = passengersValue
    override fun `realmSet$passengers`(value: RealmList<ExtraBaggagePassenger>?) {
        passengersValue = value
    }


    companion object {
        private const val serialVersionUID = 6175516566109957418L
    }
}
