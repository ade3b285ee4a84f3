/*
 * Two ordinal-indexed tables map CXPaymentMethodType constants to case numbers. The first singles
 * out CREDIT_CARD, the second tells apart three types, and any other type reads as 0.
 */
package com.jallenex.mobile.payment.viewModel;

import com.jallenex.mobile.payment.service.helper.CXPaymentMethodType;

public final class CXPaymentMethodTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[CXPaymentMethodType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[CXPaymentMethodType.CREDIT_CARD.ordinal()] = 1;
        // For example, GOOGLEPAY's ordinal picks 3 here.
        $EnumSwitchMapping$1 = new int[CXPaymentMethodType.values().length];
        $EnumSwitchMapping$1[CXPaymentMethodType.CREDIT_CARD.ordinal()] = 1;
        $EnumSwitchMapping$1[CXPaymentMethodType.ALIPAY.ordinal()] = 2;
        $EnumSwitchMapping$1[CXPaymentMethodType.GOOGLEPAY.ordinal()] = 3;
    }
}
