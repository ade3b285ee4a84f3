/*
 * Holds whether extra baggage can be bought, both per item and for the whole journey, along with
 * the message and reason to show when it cannot. Gson fills it from JSON by the serialized names,
 * and Realm stores it. An object built with no arguments reads as eligible, with empty texts.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageEligibilityRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for extra baggage eligibility DB modal
 */

open class ExtraBaggageEligibility(isEligible: Boolean = true,
                                   isJourneyLevelEligible: Boolean = true,
                                   ineligibleMessage: String? = "",
                                   ineligibleReason: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ExtraBaggageEligibilityRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("isEligible")
    private var isEligibleValue: Boolean = isEligible
    var isEligible: Boolean
        get() = `realmGet$isEligible`()
        set(value) = `realmSet$isEligible`(value)
    override fun `realmGet$isEligible`(): Boolean = isEligibleValue
    override fun `realmSet$isEligible`(value: Boolean) {
        isEligibleValue = value
    }

    @SerializedName("isJourneyLevelEligible")
    private var isJourneyLevelEligibleValue: Boolean = isJourneyLevelEligible
    var isJourneyLevelEligible: Boolean
        get() = `realmGet$isJourneyLevelEligible`()
        set(value) = `realmSet$isJourneyLevelEligible`(value)
    override fun `realmGet$isJourneyLevelEligible`(): Boolean = isJourneyLevelEligibleValue
    override fun `realmSet$isJourneyLevelEligible`(value: Boolean) {
        isJourneyLevelEligibleValue = value
    }

    @SerializedName("ineligibleMessage")
    private var ineligibleMessageValue: String? = ineligibleMessage
    var ineligibleMessage: String?
        get() = `realmGet$ineligibleMessage`()
        set(value) = `realmSet$ineligibleMessage`(value)
    override fun `realmGet$ineligibleMessage`(): String? = ineligibleMessageValue
    override fun `realmSet$ineligibleMessage`(value: String?) {
        ineligibleMessageValue = value
    }

    @SerializedName("ineligibleReason")
    private var ineligibleReasonValue: String? = ineligibleReason
    var ineligibleReason: String?
        get() = `realmGet$ineligibleReason`()
        set(value) = `realmSet$ineligibleReason`(value)
    override fun `realmGet$ineligibleReason`(): String? = ineligibleReasonValue
    override fun `realmSet$ineligibleReason`(value: String?) {
        ineligibleReasonValue = value
    }


    companion object {
        /**
         * Fixed Java serialization version; changing it makes copies serialized earlier fail to
         * deserialize.
         */
        private const val serialVersionUID = -5516360057807915371L
    }

}
