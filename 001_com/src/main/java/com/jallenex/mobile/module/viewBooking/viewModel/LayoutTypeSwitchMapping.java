/*
 * Lookup tables that map a layout type's ordinal to a small case number, so code can switch on
 * layout types through int arrays; each array has one slot per enum constant.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

public final class LayoutTypeSwitchMapping {
    public static final int[] BAGGAGE_MAPPING = new int[AncillaryConfirmationProductItemViewModel.LayoutType.values().length];
    public static final int[] PRODUCT_MAPPING;

    static {
        BAGGAGE_MAPPING[AncillaryConfirmationProductItemViewModel.LayoutType.BAGGAGE.ordinal()] = 1;
        // Unassigned types stay 0. The first table sets only baggage to 1; the second sets
        // baggage, seat and lounge to 1, 2 and 3.
        PRODUCT_MAPPING = new int[AncillaryConfirmationProductItemViewModel.LayoutType.values().length];
        PRODUCT_MAPPING[AncillaryConfirmationProductItemViewModel.LayoutType.BAGGAGE.ordinal()] = 1;
        PRODUCT_MAPPING[AncillaryConfirmationProductItemViewModel.LayoutType.SEAT.ordinal()] = 2;
        PRODUCT_MAPPING[AncillaryConfirmationProductItemViewModel.LayoutType.LOUNGE.ordinal()] = 3;
    }
}
