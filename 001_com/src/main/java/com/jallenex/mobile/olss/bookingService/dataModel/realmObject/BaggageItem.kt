/*
 * Holds a baggage quantity as an amount plus its unit. Gson reads it from JSON using the
 * serialized keys, and Realm stores it. The public getters and setters pass through the
 * realmGet$/realmSet$ accessors, so a Realm-managed proxy that overrides those accessors serves
 * the values instead of the plain fields.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BaggageItemRealmProxyInterface

import java.io.Serializable

/**
 * The class is open and every parameter has a default. This lets Realm subclass it and makes
 * Kotlin emit a no-arg constructor; an unset item is amount 0 with an empty unit.
 */
open class BaggageItem(
    @SerializedName("amount") private var amount: Int? = 0,
    @SerializedName("unit") private var unit: String? = ""
) : RealmObject(), Serializable, com_jallenex_mobile_olss_bookingService_dataModel_realmObject_BaggageItemRealmProxyInterface {

    // a Realm proxy gets its object context before anything else, as the proxy's constructor expects
    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    companion object {
        private const val serialVersionUID = -5831333184702492803L
    }

    fun getAmount(): Int? = `realmGet$amount`()

    fun getUnit(): String? = `realmGet$unit`()

    override fun `realmSet$amount`(realmSet_amount: Int?) {
        amount = realmSet_amount
    }

    override fun `realmSet$unit`(realmSet_unit: String?) {
        unit = realmSet_unit
    }

    override fun `realmGet$amount`(): Int? {
        return amount
    }

    override fun `realmGet$unit`(): String? {
        return unit
    }

    fun setAmount(realmSet_amount: Int?) {
        `realmSet$amount`(realmSet_amount)
    }

    fun setUnit(realmSet_unit: String?) {
        `realmSet$unit`(realmSet_unit)
    }
}
