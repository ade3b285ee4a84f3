/*
 * Date label stored in Realm and mapped from JSON by Gson.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_DateDisplayRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Open with all-default parameters, which Realm needs to subclass and construct it.
 */
open class DateDisplay (
    date: String = "",
    isBlack: Boolean = false,
    stdBracketDate: String? = ""): RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_DateDisplayRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("date")
    private var dateValue: String = date
    var date: String
        get() = `realmGet$date`()
        set(value) = `realmSet$date`(value)
    override fun `realmGet$date`(): String = dateValue
    override fun `realmSet$date`(value: String) {
        dateValue = value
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

    @SerializedName("stdBracketDate")
    private var stdBracketDateValue: String? = stdBracketDate
    var stdBracketDate: String?
        get() = `realmGet$stdBracketDate`()
        set(value) = `realmSet$stdBracketDate`(value)
    override fun `realmGet$stdBracketDate`(): String? = stdBracketDateValue
    override fun `realmSet$stdBracketDate`(value: String?) {
        stdBracketDateValue = value
    }

    companion object {
        private const val serialVersionUID = -891163124638764201L
    }
}
