/*
 * Fills a table once, when the class loads, giving ALIPAY, CREDIT_CARD, GOOGLEPAY and WEB the
 * numbers 1 to 4 by their ordinals.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem;

import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType;

// Maps CXPaymentMethodType ordinals to switch branch indices.
public final class CXPaymentMethodTypeMapping {
    /**
     * There is one slot per constant, so any ordinal is a valid index, and slots left unset stay
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[CXPaymentMethodType.values().length];

    static {
        $EnumSwitchMapping$0[CXPaymentMethodType.ALIPAY.ordinal()] = 1;
        $EnumSwitchMapping$0[CXPaymentMethodType.CREDIT_CARD.ordinal()] = 2;
        $EnumSwitchMapping$0[CXPaymentMethodType.GOOGLEPAY.ordinal()] = 3;
        $EnumSwitchMapping$0[CXPaymentMethodType.WEB.ordinal()] = 4;
    }
}
