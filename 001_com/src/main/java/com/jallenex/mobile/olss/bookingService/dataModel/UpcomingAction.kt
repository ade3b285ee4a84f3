/*
 * Pairs an action with its description text. Gson fills it and Realm persists it, and both build
 * it through the no-arg constructor that the empty-string defaults give.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_UpcomingActionRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

open class UpcomingAction(
        action: String = "",
        description: String = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_UpcomingActionRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("action")
    private var actionValue: String = action
    var action: String
        get() = `realmGet$action`()
        set(value) = `realmSet$action`(value)
    override fun `realmGet$action`(): String = actionValue
    override fun `realmSet$action`(value: String) {
        actionValue = value
    }

    @SerializedName("description")
    private var descriptionValue: String = description
    var description: String
        get() = `realmGet$description`()
        set(value) = `realmSet$description`(value)
    override fun `realmGet$description`(): String = descriptionValue
    override fun `realmSet$description`(value: String) {
        descriptionValue = value
    }

    companion object {
        private const val serialVersionUID: Long = 8349837086209590236
    }
}
