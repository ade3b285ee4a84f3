/*
 * Describes one selectable value of an extra baggage product, priced as an amount and a currency.
 * The amount is kept as a String, so callers must parse it before any arithmetic. All fields
 * default to empty text.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.realmObject

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

/**
 *  Realm object for Product value DB modal
 */
open class ProductValue(@SerializedName("value")
                        var value: String? = "",
                        @SerializedName("amount")
                        var amount: String? = "",
                        @SerializedName("currency")
                        var currency: String? = ""

) : RealmObject(), Serializable {

    companion object {
        private const val serialVersionUID = 5792464907570431441L
    }

}
