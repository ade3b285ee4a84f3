/*
 * Holds a one-entry table in which only NDC_CABIN_DIFFERENCE is numbered 1, so the ordinal of
 * every other remark type reads 0.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem;

// Maps RemarkType ordinals to switch branch indices.
public final class NdcRemarkTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[NdcRemarkListLayerViewModel.RemarkType.values().length];

    static {
        $EnumSwitchMapping$0[NdcRemarkListLayerViewModel.RemarkType.NDC_CABIN_DIFFERENCE.ordinal()] = 1;
    }
}
