/*
 * Two static lookup tables turn a PaymentResultCode constant's ordinal into a small case number so
 * that code can switch on result codes. Any constant not assigned below reads as 0.
 */
package com.jallenex.mobile.payment.service.helper;

import com.adyen.checkout.core.model.PaymentResultCode;

public final class PaymentResultCodeSwitchMap {

    /**
     * Sized by values().length, so every constant's ordinal is a valid index. For example, REFUSED
     * yields 2 here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[PaymentResultCode.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[PaymentResultCode.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[PaymentResultCode.REFUSED.ordinal()] = 2;
        $EnumSwitchMapping$0[PaymentResultCode.AUTHORIZED.ordinal()] = 3;
        $EnumSwitchMapping$0[PaymentResultCode.RECEIVED.ordinal()] = 4;
        $EnumSwitchMapping$0[PaymentResultCode.PENDING.ordinal()] = 5;
        // The second table covers only the shopper actions and gives 0 for every other code.
        $EnumSwitchMapping$1 = new int[PaymentResultCode.values().length];
        $EnumSwitchMapping$1[PaymentResultCode.IDENTIFY_SHOPPER.ordinal()] = 1;
        $EnumSwitchMapping$1[PaymentResultCode.CHALLENGE_SHOPPER.ordinal()] = 2;
    }
}
