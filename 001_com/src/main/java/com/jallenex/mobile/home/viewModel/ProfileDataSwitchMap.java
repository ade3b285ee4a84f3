/*
 * Maps BaseDataEvent.Status and ProfileDataEvent.ServiceType ordinals to 1-based case numbers in
 * tables sized to each enum.
 */
package com.jallenex.mobile.home.viewModel;

import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;

public final class ProfileDataSwitchMap {
	public static final int[] $EnumSwitchMapping$0 = new int[BaseDataEvent.Status.values().length];
	public static final int[] $EnumSwitchMapping$1;

	static {
		// CACHE is not listed, so it reads 0 here and LOADING is 2, unlike DataEventSwitchMap's
		// Status tables.
		$EnumSwitchMapping$0[BaseDataEvent.Status.SUCCESS.ordinal()] = 1;
		$EnumSwitchMapping$0[BaseDataEvent.Status.LOADING.ordinal()] = 2;
		$EnumSwitchMapping$0[BaseDataEvent.Status.FAIL.ordinal()] = 3;
		$EnumSwitchMapping$1 = new int[ProfileDataEvent.ServiceType.values().length];
		$EnumSwitchMapping$1[ProfileDataEvent.ServiceType.ACCOUNT_DETAIL.ordinal()] = 1;
	}
}
