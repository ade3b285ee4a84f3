/*
 * Builds a table at class load, keyed by price view type ordinal, that numbers the confirmation,
 * flight summary and payment summary totals 1, 2 and 3.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem;

// Maps PriceViewType ordinals to switch branch indices.
public final class NdcPagePriceViewTypeMapping {
    /**
     * Any type not listed below reads back as 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[NdcPagePriceViewModel.PriceViewType.values().length];

    static {
        $EnumSwitchMapping$0[NdcPagePriceViewModel.PriceViewType.NDC_CONFIRMATION_TOTAL_PRICE.ordinal()] = 1;
        $EnumSwitchMapping$0[NdcPagePriceViewModel.PriceViewType.NDC_FLIGHT_SUMMARY_TOTAL_PRICE.ordinal()] = 2;
        $EnumSwitchMapping$0[NdcPagePriceViewModel.PriceViewType.NDC_PAYMENT_SUMMARY_TOTAL_PRICE.ordinal()] = 3;
    }
}
