package com.jallenex.mobile.module.viewBooking.dataModel

import java.io.Serializable

/**
 * A product chosen for a passenger in the ancillary cart: its type and value (the baggage
 * weight or pieces, the seat number), its price and, for baggage, the unit and how many.
 */
data class MmbAncProduct(
    var productType: String = "",
    var value: String = "",
    var amount: String = "",
    var currency: String = "",
    var unit: String = "",
    var quantity: Int = 0
) : Serializable {
    /** The new price when the airline changed it after the product went into the cart, else null. */
    var changedPrice: MmbAncProduct? = null
    /** False once the product can no longer be bought, e.g. the seat was taken. */
    var available: Boolean = true

    fun hasPriceChanged() = changedPrice != null
}
