package com.jallenex.mobile.module.viewBooking.util

/** What the extra-baggage pages read of a journey's baggage eligibility. */
object AncillaryBaggageUtils {
    /**
     * Why a journey or a passenger cannot buy extra baggage, as the cart's ineligibleReason carries
     * it. Unconfirmed reading: the values are taken to be the names.
     */
    enum class BaggageIneligibleReason(val value: String) {
        TICKET_NOT_ISSUED("TICKET_NOT_ISSUED"),
        NON_CX_KA_OP_FLIGHT("NON_CX_KA_OP_FLIGHT")
    }
}
