/*
 * What the fare breakdown sheet shows: a row per passenger type, each with a fare part (first) and
 * a surcharge part (second) that open and close on their own, whether the fare is flexible, the
 * fee of the picked payment method and the total.
 */
package farebreakdown

import fareitem.FareBreakdownItem

data class PaymentBreakdownState(
    val items: List<Row>,
    val isFlex: Boolean,
    val paymentFee: String?,
    val total: Double,
    val currency: String,
) {
    data class Row(val item: FareBreakdownItem, val first: Section = Section(), val second: Section = Section())

    data class Section(val expanded: Boolean = false)
}
