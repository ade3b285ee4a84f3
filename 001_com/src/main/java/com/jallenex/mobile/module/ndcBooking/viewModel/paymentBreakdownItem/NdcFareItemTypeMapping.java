/*
 * Builds a table at class load from fare item type ordinal to number: BOOKING_TOTAL is 1,
 * PAX_TOTAL is 2 and SUB_TOTAL is 3.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem;

// Maps FareItemType ordinals to switch branch indices.
public final class NdcFareItemTypeMapping {
    /**
     * Its length equals the enum's constant count, so any ordinal can index it, and types not
     * listed stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NdcPaymentBreakdownFareItemViewModel.FareItemType.values().length];

    static {
        $EnumSwitchMapping$0[NdcPaymentBreakdownFareItemViewModel.FareItemType.BOOKING_TOTAL.ordinal()] = 1;
        $EnumSwitchMapping$0[NdcPaymentBreakdownFareItemViewModel.FareItemType.PAX_TOTAL.ordinal()] = 2;
        $EnumSwitchMapping$0[NdcPaymentBreakdownFareItemViewModel.FareItemType.SUB_TOTAL.ordinal()] = 3;
    }
}
