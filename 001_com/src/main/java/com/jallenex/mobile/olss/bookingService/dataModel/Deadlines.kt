/*
 * Five airport deadlines, each a DeadlineInfo, stored in Realm and mapped by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_DeadlinesRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Fields default to an empty DeadlineInfo, but their types permit null, so readers must still
 * check for null.
 */
open class Deadlines(
    arrivingAtAirport: DeadlineInfo? = DeadlineInfo(),
    bagDropClosure: DeadlineInfo? = DeadlineInfo(),
    bagDropOpen: DeadlineInfo? = DeadlineInfo(),
    boarding: DeadlineInfo? = DeadlineInfo(),
    gateClosure: DeadlineInfo? = DeadlineInfo()): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_DeadlinesRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("arrivingAtAirport")
    private var arrivingAtAirportValue: DeadlineInfo? = arrivingAtAirport
    var arrivingAtAirport: DeadlineInfo?
        get() = `realmGet$arrivingAtAirport`()
        set(value) = `realmSet$arrivingAtAirport`(value)
    override fun `realmGet$arrivingAtAirport`(): DeadlineInfo? = arrivingAtAirportValue
    override fun `realmSet$arrivingAtAirport`(value: DeadlineInfo?) {
        arrivingAtAirportValue = value
    }

    @SerializedName("bagDropClosure")
    private var bagDropClosureValue: DeadlineInfo? = bagDropClosure
    var bagDropClosure: DeadlineInfo?
        get() = `realmGet$bagDropClosure`()
        set(value) = `realmSet$bagDropClosure`(value)
    override fun `realmGet$bagDropClosure`(): DeadlineInfo? = bagDropClosureValue
    override fun `realmSet$bagDropClosure`(value: DeadlineInfo?) {
        bagDropClosureValue = value
    }

    @SerializedName("bagDropOpen")
    private var bagDropOpenValue: DeadlineInfo? = bagDropOpen
    var bagDropOpen: DeadlineInfo?
        get() = `realmGet$bagDropOpen`()
        set(value) = `realmSet$bagDropOpen`(value)
    override fun `realmGet$bagDropOpen`(): DeadlineInfo? = bagDropOpenValue
    override fun `realmSet$bagDropOpen`(value: DeadlineInfo?) {
        bagDropOpenValue = value
    }

    @SerializedName("boarding")
    private var boardingValue: DeadlineInfo? = boarding
    var boarding: DeadlineInfo?
        get() = `realmGet$boarding`()
        set(value) = `realmSet$boarding`(value)
    override fun `realmGet$boarding`(): DeadlineInfo? = boardingValue
    override fun `realmSet$boarding`(value: DeadlineInfo?) {
        boardingValue = value
    }

    @SerializedName("gateClosure")
    private var gateClosureValue: DeadlineInfo? = gateClosure
    var gateClosure: DeadlineInfo?
        get() = `realmGet$gateClosure`()
        set(value) = `realmSet$gateClosure`(value)
    override fun `realmGet$gateClosure`(): DeadlineInfo? = gateClosureValue
    override fun `realmSet$gateClosure`(value: DeadlineInfo?) {
        gateClosureValue = value
    }

    companion object {
        private const val serialVersionUID = 1198239231359970790L
    }
}
