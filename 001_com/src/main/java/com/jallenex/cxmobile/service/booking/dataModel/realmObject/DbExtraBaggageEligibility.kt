/*
 * Holds a booking's extra-baggage eligibility as two flags and two optional texts, stored by Realm
 * and read from JSON by Gson. Each public property goes through its realmGet$/realmSet$ accessor,
 * which in this class reads or writes a private backing field, and a Realm proxy subclass can
 * override those accessors. Gson fills the annotated private fields directly, so JSON and the
 * public properties meet only in those fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and fields absent
 * from parsed JSON keep these values: for example, {"isEligible":false} yields isEligible false,
 * isJourneyLevelEligible true and both texts "".
 */
open class DbExtraBaggageEligibility(
        isEligible: Boolean = true,
        isJourneyLevelEligible: Boolean = true,
        ineligibleMessage: String? = "",
        ineligibleReason: String? = ""
) : RealmObject(), Serializable, com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbExtraBaggageEligibilityRealmProxyInterface {
    init {
        // Only a managed proxy subclass passes this check, while a plain instance built by the app
        // or by Gson skips it.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("isEligible")
    private var isEligibleValue: Boolean = isEligible
    var isEligible: Boolean
        get() = `realmGet$isEligible`()
        set(value) = `realmSet$isEligible`(value)

    @SerializedName("isJourneyLevelEligible")
    private var isJourneyLevelEligibleValue: Boolean = isJourneyLevelEligible
    var isJourneyLevelEligible: Boolean
        get() = `realmGet$isJourneyLevelEligible`()
        set(value) = `realmSet$isJourneyLevelEligible`(value)

    @SerializedName("ineligibleMessage")
    private var ineligibleMessageValue: String? = ineligibleMessage
    var ineligibleMessage: String?
        get() = `realmGet$ineligibleMessage`()
        set(value) = `realmSet$ineligibleMessage`(value)

    @SerializedName("ineligibleReason")
    private var ineligibleReasonValue: String? = ineligibleReason
    var ineligibleReason: String?
        get() = `realmGet$ineligibleReason`()
        set(value) = `realmSet$ineligibleReason`(value)

    /**
     * Override members stay open, so a proxy subclass can replace these accessors, while here each
     * one only reads or assigns its private field.
     */
    override fun `realmGet$isEligible`(): Boolean = isEligibleValue

    override fun `realmSet$isEligible`(value: Boolean) {
        isEligibleValue = value
    }

    override fun `realmGet$isJourneyLevelEligible`(): Boolean = isJourneyLevelEligibleValue

    override fun `realmSet$isJourneyLevelEligible`(value: Boolean) {
        isJourneyLevelEligibleValue = value
    }

    override fun `realmGet$ineligibleMessage`(): String? = ineligibleMessageValue

    override fun `realmSet$ineligibleMessage`(value: String?) {
        ineligibleMessageValue = value
    }

    override fun `realmGet$ineligibleReason`(): String? = ineligibleReasonValue

    override fun `realmSet$ineligibleReason`(value: String?) {
        ineligibleReasonValue = value
    }
}
