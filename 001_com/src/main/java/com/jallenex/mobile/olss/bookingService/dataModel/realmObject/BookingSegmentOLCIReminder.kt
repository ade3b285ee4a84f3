/*
 * Stores a reminder's content text and two string lists, Actions and ActionTitles, as a Realm
 * object that Gson maps from capitalized JSON keys.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentOLCIReminderRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Unlike the two lists, Content defaults to null, so readers must handle a missing value.
 */
open class BookingSegmentOLCIReminder(
        Content: String? = null,
        Actions: RealmList<String>? = RealmList(),
        ActionTitles: RealmList<String>? = RealmList()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BookingSegmentOLCIReminderRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("Content")
    private var ContentValue: String? = Content
    open var Content: String?
        get() = `realmGet$Content`()
        set(value) = `realmSet$Content`(value)
    override fun `realmGet$Content`(): String? = ContentValue
    override fun `realmSet$Content`(value: String?) {
        ContentValue = value
    }

    @SerializedName("Actions")
    private var ActionsValue: RealmList<String>? = Actions
    open var Actions: RealmList<String>?
        get() = `realmGet$Actions`()
        set(value) = `realmSet$Actions`(value)
    override fun `realmGet$Actions`(): RealmList<String>? = ActionsValue
    override fun `realmSet$Actions`(value: RealmList<String>?) {
        ActionsValue = value
    }

    @SerializedName("ActionTitles")
    private var ActionTitlesValue: RealmList<String>? = ActionTitles
    open var ActionTitles: RealmList<String>?
        get() = `realmGet$ActionTitles`()
        set(value) = `realmSet$ActionTitles`(value)
    override fun `realmGet$ActionTitles`(): RealmList<String>? = ActionTitlesValue
    override fun `realmSet$ActionTitles`(value: RealmList<String>?) {
        ActionTitlesValue = value
    }


    companion object {
        private const val serialVersionUID = 8361861416532954968L
    }
}
