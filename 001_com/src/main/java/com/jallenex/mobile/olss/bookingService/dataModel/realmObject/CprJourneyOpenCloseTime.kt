/*
 * Stores a journey's open limit, close limit and flight close time as nullable Long values
 * defaulting to 0, plus a passenger type string, for Gson to fill from JSON and Realm to persist.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprJourneyOpenCloseTimeRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * CprJourneyOpenCloseTime time container
 */
open class CprJourneyOpenCloseTime (
    openTimeLimit: Long? = 0L,
    closeTimeLimit: Long? = 0L,
    flightCloseTime: Long? = 0L,
    paxType: String? = ""): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CprJourneyOpenCloseTimeRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("openTimeLimit")
    private var openTimeLimitValue: Long? = openTimeLimit
    var openTimeLimit: Long?
        get() = `realmGet$openTimeLimit`()
        set(value) = `realmSet$openTimeLimit`(value)
    override fun `realmGet$openTimeLimit`(): Long? = openTimeLimitValue
    override fun `realmSet$openTimeLimit`(value: Long?) {
        openTimeLimitValue = value
    }

    @SerializedName("closeTimeLimit")
    private var closeTimeLimitValue: Long? = closeTimeLimit
    var closeTimeLimit: Long?
        get() = `realmGet$closeTimeLimit`()
        set(value) = `realmSet$closeTimeLimit`(value)
    override fun `realmGet$closeTimeLimit`(): Long? = closeTimeLimitValue
    override fun `realmSet$closeTimeLimit`(value: Long?) {
        closeTimeLimitValue = value
    }

    @SerializedName("flightCloseTime")
    private var flightCloseTimeValue: Long? = flightCloseTime
    var flightCloseTime: Long?
        get() = `realmGet$flightCloseTime`()
        set(value) = `realmSet$flightCloseTime`(value)
    override fun `realmGet$flightCloseTime`(): Long? = flightCloseTimeValue
    override fun `realmSet$flightCloseTime`(value: Long?) {
        flightCloseTimeValue = value
    }

    @SerializedName("paxType")
    private var paxTypeValue: String? = paxType
    var paxType: String?
        get() = `realmGet$paxType`()
        set(value) = `realmSet$paxType`(value)
    override fun `realmGet$paxType`(): String? = paxTypeValue
    override fun `realmSet$paxType`(value: String?) {
        paxTypeValue = value
    }

    companion object {
        private const val serialVersionUID = 1571050310115332473L
    }

}
