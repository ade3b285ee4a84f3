/*
 * Holds a time string, an isBlack flag and an optional diff parsed by Gson and stored by Realm.
 * Realm needs this open class and the no-arg constructor that the all-default parameters provide.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_TimeDisplayRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

open class TimeDisplay(
        time: String = "",
        isBlack: Boolean = false,
        diff: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_TimeDisplayRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("time")
    private var timeValue: String = time
    var time: String
        get() = `realmGet$time`()
        set(value) = `realmSet$time`(value)
    override fun `realmGet$time`(): String = timeValue
    override fun `realmSet$time`(value: String) {
        timeValue = value
    }

    @SerializedName("isBlack")
    private var isBlackValue: Boolean = isBlack
    var isBlack: Boolean
        get() = `realmGet$isBlack`()
        set(value) = `realmSet$isBlack`(value)
    override fun `realmGet$isBlack`(): Boolean = isBlackValue
    override fun `realmSet$isBlack`(value: Boolean) {
        isBlackValue = value
    }

    @SerializedName("diff")
    private var diffValue: String? = diff
    var diff: String?
        get() = `realmGet$diff`()
        set(value) = `realmSet$diff`(value)
    override fun `realmGet$diff`(): String? = diffValue
    override fun `realmSet$diff`(value: String?) {
        diffValue = value
    }

    companion object {
        private const val serialVersionUID: Long = -4912666771140209535
    }
}
