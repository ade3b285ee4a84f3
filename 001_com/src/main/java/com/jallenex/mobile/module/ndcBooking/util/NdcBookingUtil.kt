package com.jallenex.mobile.module.ndcBooking.util

import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType
import farebreakdown.PaymentBreakdownState
import fareitem.FareBreakdownItem
import ndcpayment.PaymentMethodState

/**
 * Builds the fare breakdown sheet of the payment summary from the payment model: the passenger
 * types a breakdown covers, the fare card of those types and the sheet's state.
 */
object NdcBookingUtil {

    /** The passenger types of a breakdown id, e.g. "ADT, CHD" gives [ADT, CHD]; blank parts are dropped. */
    fun buildList(breakdownId: String): List<String> =
        breakdownId.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** The fare items of the given passenger types, in the fare's order; no types keeps every item. */
    fun buildFareCard(types: List<String>, fareItems: List<FareBreakdownItem>): List<FareBreakdownItem> =
        if (types.isEmpty()) fareItems else fareItems.filter { it.paxType in types }

    /**
     * Every card item starts closed. The fee shows only when the method state is for the selected
     * method; the total adds up the whole fare, whatever the card shows.
     */
    fun buildState(
        fareItems: List<FareBreakdownItem>,
        isFlex: Boolean,
        methodState: PaymentMethodState?,
        selectedMethod: CXPaymentMethodType?,
        fareCard: List<FareBreakdownItem>,
    ): PaymentBreakdownState = PaymentBreakdownState(
        items = fareCard.map { PaymentBreakdownState.Row(it) },
        isFlex = isFlex,
        paymentFee = methodState?.takeIf { it.method == selectedMethod }?.feeAmount,
        total = fareItems.sumOf { it.amount },
        currency = fareItems.firstOrNull()?.currency ?: "",
    )
}
