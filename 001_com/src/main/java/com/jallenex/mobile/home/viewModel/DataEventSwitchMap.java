/*
 * Builds four lookup tables that turn an enum constant's ordinal into a 1-based case number, each
 * sized to its enum's values() length so every ordinal is in range. Three share one layout for
 * BaseDataEvent.Status and one covers BookingDataEvent.ServiceType; any constant not listed reads
 * 0.
 */
package com.jallenex.mobile.home.viewModel;

import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;

public final class DataEventSwitchMap {
	public static final int[] $EnumSwitchMapping$0 = new int[BaseDataEvent.Status.values().length];
	public static final int[] $EnumSwitchMapping$1;
	public static final int[] $EnumSwitchMapping$2;
	public static final int[] $EnumSwitchMapping$3;

	static {
		// SUCCESS 1, CACHE 2, LOADING 3, FAIL 4; the next two tables repeat this mapping exactly.
		$EnumSwitchMapping$0[BaseDataEvent.Status.SUCCESS.ordinal()] = 1;
		$EnumSwitchMapping$0[BaseDataEvent.Status.CACHE.ordinal()] = 2;
		$EnumSwitchMapping$0[BaseDataEvent.Status.LOADING.ordinal()] = 3;
		$EnumSwitchMapping$0[BaseDataEvent.Status.FAIL.ordinal()] = 4;
		$EnumSwitchMapping$1 = new int[BaseDataEvent.Status.values().length];
		$EnumSwitchMapping$1[BaseDataEvent.Status.SUCCESS.ordinal()] = 1;
		$EnumSwitchMapping$1[BaseDataEvent.Status.CACHE.ordinal()] = 2;
		$EnumSwitchMapping$1[BaseDataEvent.Status.LOADING.ordinal()] = 3;
		$EnumSwitchMapping$1[BaseDataEvent.Status.FAIL.ordinal()] = 4;
		$EnumSwitchMapping$2 = new int[BaseDataEvent.Status.values().length];
		$EnumSwitchMapping$2[BaseDataEvent.Status.SUCCESS.ordinal()] = 1;
		$EnumSwitchMapping$2[BaseDataEvent.Status.CACHE.ordinal()] = 2;
		$EnumSwitchMapping$2[BaseDataEvent.Status.LOADING.ordinal()] = 3;
		$EnumSwitchMapping$2[BaseDataEvent.Status.FAIL.ordinal()] = 4;
		// Only DETAIL (1) and SUMMARY (2) are listed; any other ServiceType constant reads 0.
		$EnumSwitchMapping$3 = new int[BookingDataEvent.ServiceType.values().length];
		$EnumSwitchMapping$3[BookingDataEvent.ServiceType.DETAIL.ordinal()] = 1;
		$EnumSwitchMapping$3[BookingDataEvent.ServiceType.SUMMARY.ordinal()] = 2;
	}
}
