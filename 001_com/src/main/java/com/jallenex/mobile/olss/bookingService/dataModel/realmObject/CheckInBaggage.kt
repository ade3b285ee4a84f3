/*
 * Describes a checked baggage allowance as an object stored through Realm and filled by Gson using
 * the serialized names. It holds standard, member, waiver, total and limit BaggageItem objects, a
 * list of SharedWaiverBaggage entries, display strings and DisplayDetails.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CheckInBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

open class CheckInBaggage (standardBaggage: BaggageItem? = BaggageItem(),
                           memberBaggage: BaggageItem? = BaggageItem(),
                           total: BaggageItem? = BaggageItem(),
                           limit: BaggageItem? = BaggageItem(),
                           waiverBaggage: BaggageItem? = BaggageItem(),
                           sharedWaiverBaggages: RealmList<SharedWaiverBaggage>? = RealmList(),
                           displayTotalBaggage: String? = "",
                           displayTotalBaggageLimit: String? = "",
                           displayDetails: DisplayDetails? = DisplayDetails()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CheckInBaggageRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("standardBaggage")
    private var standardBaggageValue: BaggageItem? = standardBaggage
    open var standardBaggage: BaggageItem?
        get() = `realmGet$standardBaggage`()
        set(value) = `realmSet$standardBaggage`(value)
    override fun `realmGet$standardBaggage`(): BaggageItem? = standardBaggageValue
    override fun `realmSet$standardBaggage`(value: BaggageItem?) {
        standardBaggageValue = value
    }

    @SerializedName("memberBaggage")
    private var memberBaggageValue: BaggageItem? = memberBaggage
    open var memberBaggage: BaggageItem?
        get() = `realmGet$memberBaggage`()
        set(value) = `realmSet$memberBaggage`(value)
    override fun `realmGet$memberBaggage`(): BaggageItem? = memberBaggageValue
    override fun `realmSet$memberBaggage`(value: BaggageItem?) {
        memberBaggageValue = value
    }

    @SerializedName("total")
    private var totalValue: BaggageItem? = total
    open var total: BaggageItem?
        get() = `realmGet$total`()
        set(value) = `realmSet$total`(value)
    override fun `realmGet$total`(): BaggageItem? = totalValue
    override fun `realmSet$total`(value: BaggageItem?) {
        totalValue = value
    }

    @SerializedName("limit")
    private var limitValue: BaggageItem? = limit
    open var limit: BaggageItem?
        get() = `realmGet$limit`()
        set(value) = `realmSet$limit`(value)
    override fun `realmGet$limit`(): BaggageItem? = limitValue
    override fun `realmSet$limit`(value: BaggageItem?) {
        limitValue = value
    }

    @SerializedName("waiverBaggage")
    private var waiverBaggageValue: BaggageItem? = waiverBaggage
    open var waiverBaggage: BaggageItem?
        get() = `realmGet$waiverBaggage`()
        set(value) = `realmSet$waiverBaggage`(value)
    override fun `realmGet$waiverBaggage`(): BaggageItem? = waiverBaggageValue
    override fun `realmSet$waiverBaggage`(value: BaggageItem?) {
        waiverBaggageValue = value
    }

    @SerializedName("sharedWaiverBaggages")
    private var sharedWaiverBaggagesValue: RealmList<SharedWaiverBaggage>? = sharedWaiverBaggages
    open var sharedWaiverBaggages: RealmList<SharedWaiverBaggage>?
        get() = `realmGet$sharedWaiverBaggages`()
        set(value) = `realmSet$sharedWaiverBaggages`(value)
    override fun `realmGet$sharedWaiverBaggages`(): RealmList<SharedWaiverBaggage>? = sharedWaiverBaggagesValue
    override fun `realmSet$sharedWaiverBaggages`(value: RealmList<SharedWaiverBaggage>?) {
        sharedWaiverBaggagesValue = value
    }

    @SerializedName("displayTotalBaggage")
    private var displayTotalBaggageValue: String? = displayTotalBaggage
    open var displayTotalBaggage: String?
        get() = `realmGet$displayTotalBaggage`()
        set(value) = `realmSet$displayTotalBaggage`(value)
    override fun `realmGet$displayTotalBaggage`(): String? = displayTotalBaggageValue
    override fun `realmSet$displayTotalBaggage`(value: String?) {
        displayTotalBaggageValue = value
    }

    @SerializedName("displayTotalBaggageLimit")
    private var displayTotalBaggageLimitValue: String? = displayTotalBaggageLimit
    open var displayTotalBaggageLimit: String?
        get() = `realmGet$displayTotalBaggageLimit`()
        set(value) = `realmSet$displayTotalBaggageLimit`(value)
    override fun `realmGet$displayTotalBaggageLimit`(): String? = displayTotalBaggageLimitValue
    override fun `realmSet$displayTotalBaggageLimit`(value: String?) {
        displayTotalBaggageLimitValue = value
    }

    @SerializedName("displayDetails")
    private var displayDetailsValue: DisplayDetails? = displayDetails
    open var displayDetails: DisplayDetails?
        get() = `realmGet$displayDetails`()
        set(value) = `realmSet$displayDetails`(value)
    override fun `realmGet$displayDetails`(): DisplayDetails? = displayDetailsValue
    override fun `realmSet$displayDetails`(value: DisplayDetails?) {
        displayDetailsValue = value
    }

    
    companion object {
        /**
         * Fixes the Java serialization form of this class. Changing it makes streams written
         * before the change fail to deserialize with InvalidClassException, and the same holds for
         * the matching constant in each class here.
         */
        private const val serialVersionUID = -4358976321188731441L
    }
}
