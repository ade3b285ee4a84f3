/*
 * Describes one selectable value of an extra baggage product, priced as an amount and a currency.
 * The amount is kept as a String, so callers must parse it before any arithmetic. All fields
 * default to empty text.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ProductValueRealmProxyInterface
import io.realm.internal.RealmObjectProxy
import java.io.Serializable

/**
 *  Realm object for Product value DB modal
 */
open class ProductValue(value: String? = "",
                        amount: String? = "",
                        currency: String? = "") : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_ProductValueRealmProxyInterface {
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    @SerializedName("value")
    private var valueValue: String? = value
    var value: String?
        get() = `realmGet$value`()
        set(value) = `realmSet$value`(value)
    override fun `realmGet$value`(): String? = valueValue
    override fun `realmSet$value`(value: String?) {
        valueValue = value
    }

    @SerializedName("amount")
    private var amountValue: String? = amount
    var amount: String?
        get() = `realmGet$amount`()
        set(value) = `realmSet$amount`(value)
    override fun `realmGet$amount`(): String? = amountValue
    override fun `realmSet$amount`(value: String?) {
        amountValue = value
    }

    @SerializedName("currency")
    private var currencyValue: String? = currency
    var currency: String?
        get() = `realmGet$currency`()
        set(value) = `realmSet$currency`(value)
    override fun `realmGet$currency`(): String? = currencyValue
    override fun `realmSet$currency`(value: String?) {
        currencyValue = value
    }


    companion object {
        private const val serialVersionUID = 5792464907570431441L
    }

}
