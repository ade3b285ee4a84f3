/*
 * Describes a cabin baggage allowance as a Realm-persisted object parsed by Gson. It holds
 * standard, total and limit BaggageItem objects, a small-item count, preformatted display strings
 * and DisplayDetails.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DisplayDetails
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CabinBaggageRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 * The class and its properties are open because Realm works through generated subclasses of model
 * classes. Each nested default is a fresh unmanaged instance created for every new object.
 */
open class CabinBaggage (standardBaggage: BaggageItem? = BaggageItem(),
                         total: BaggageItem? = BaggageItem(),
                         limit: BaggageItem? = BaggageItem(),
                         smallItem: Int? = 0,
                         displayTotalBaggage: String? = "",
                         displayTotalBaggageLimit: String? = "",
                         displayDetails: DisplayDetails? = DisplayDetails()) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_CabinBaggageRealmProxyInterface {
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

    @SerializedName("smallItem")
    private var smallItemValue: Int? = smallItem
    open var smallItem: Int?
        get() = `realmGet$smallItem`()
        set(value) = `realmSet$smallItem`(value)
    override fun `realmGet$smallItem`(): Int? = smallItemValue
    override fun `realmSet$smallItem`(value: Int?) {
        smallItemValue = value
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
        private const val serialVersionUID = -612748982458354356L
    }
}
