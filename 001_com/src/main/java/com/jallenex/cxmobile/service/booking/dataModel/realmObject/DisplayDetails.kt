/*
 * Groups four optional baggage display strings (standard, member, purchased and waiver) as a Realm
 * object that Gson can populate. Each public property delegates to its realmGet$/realmSet$
 * accessor, and in this class those accessors read and write a private field carrying the JSON
 * key, which a Realm proxy subclass can override. No value is computed or checked here, and the
 * strings pass through as given.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * All defaults are "", so a missing JSON key leaves "", while an explicit JSON null or a null
 * argument leaves null, and callers must handle both.
 */
open class DisplayDetails(
        displayStandardBaggage: String? = "",
        displayMemberBaggage: String? = "",
        displayPurchasedBaggage: String? = "",
        displayWaiverBaggage: String? = ""
) : RealmObject(), Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DisplayDetailsRealmProxyInterface {
    init {
        // Kotlin runs initializers in declaration order, so this block runs before the backing
        // fields below receive their constructor values.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("displayStandardBaggage")
    private var displayStandardBaggageValue: String? = displayStandardBaggage
    var displayStandardBaggage: String?
        get() = `realmGet$displayStandardBaggage`()
        set(value) = `realmSet$displayStandardBaggage`(value)

    @SerializedName("displayMemberBaggage")
    private var displayMemberBaggageValue: String? = displayMemberBaggage
    var displayMemberBaggage: String?
        get() = `realmGet$displayMemberBaggage`()
        set(value) = `realmSet$displayMemberBaggage`(value)

    @SerializedName("displayPurchasedBaggage")
    private var displayPurchasedBaggageValue: String? = displayPurchasedBaggage
    var displayPurchasedBaggage: String?
        get() = `realmGet$displayPurchasedBaggage`()
        set(value) = `realmSet$displayPurchasedBaggage`(value)

    @SerializedName("displayWaiverBaggage")
    private var displayWaiverBaggageValue: String? = displayWaiverBaggage
    var displayWaiverBaggage: String?
        get() = `realmGet$displayWaiverBaggage`()
        set(value) = `realmSet$displayWaiverBaggage`(value)

    override fun `realmGet$displayStandardBaggage`(): String? = displayStandardBaggageValue

    override fun `realmSet$displayStandardBaggage`(value: String?) {
        displayStandardBaggageValue = value
    }

    override fun `realmGet$displayMemberBaggage`(): String? = displayMemberBaggageValue

    override fun `realmSet$displayMemberBaggage`(value: String?) {
        displayMemberBaggageValue = value
    }

    override fun `realmGet$displayPurchasedBaggage`(): String? = displayPurchasedBaggageValue

    override fun `realmSet$displayPurchasedBaggage`(value: String?) {
        displayPurchasedBaggageValue = value
    }

    override fun `realmGet$displayWaiverBaggage`(): String? = displayWaiverBaggageValue

    override fun `realmSet$displayWaiverBaggage`(value: String?) {
        displayWaiverBaggageValue = value
    }
}
