/*
 * Display text, schedule strings in local and GMT form, and an integer threshold for one deadline,
 * persisted in Realm.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_DeadlineInfoRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Each field of Deadlines holds one of these.
 */
open class DeadlineInfo(
    display: String = "",
    schedule: String? = "",
    scheduleGMT: String? = "",
    threshold: Int = 0): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_DeadlineInfoRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("display")
    private var displayValue: String = display
    var display: String
        get() = `realmGet$display`()
        set(value) = `realmSet$display`(value)
    override fun `realmGet$display`(): String = displayValue
    override fun `realmSet$display`(value: String) {
        displayValue = value
    }

    @SerializedName("schedule")
    private var scheduleValue: String? = schedule
    var schedule: String?
        get() = `realmGet$schedule`()
        set(value) = `realmSet$schedule`(value)
    override fun `realmGet$schedule`(): String? = scheduleValue
    override fun `realmSet$schedule`(value: String?) {
        scheduleValue = value
    }

    @SerializedName("scheduleGMT")
    private var scheduleGMTValue: String? = scheduleGMT
    var scheduleGMT: String?
        get() = `realmGet$scheduleGMT`()
        set(value) = `realmSet$scheduleGMT`(value)
    override fun `realmGet$scheduleGMT`(): String? = scheduleGMTValue
    override fun `realmSet$scheduleGMT`(value: String?) {
        scheduleGMTValue = value
    }

    @SerializedName("threshold")
    private var thresholdValue: Int = threshold
    var threshold: Int
        get() = `realmGet$threshold`()
        set(value) = `realmSet$threshold`(value)
    override fun `realmGet$threshold`(): Int = thresholdValue
    override fun `realmSet$threshold`(value: Int) {
        thresholdValue = value
    }

    companion object {
        private const val serialVersionUID = 7944394980928083779L
    }
}
