/*
 * Holds three ordinal-indexed tables that a switch can use to branch on enum constants: data-event
 * status (cache 1, success 2, loading 3, fail 4), profile service type (only ACCOUNT_DETAIL, as 1)
 * and fragment page state (club points 1, mid-tier benefits 2). Each array is sized to its enum's
 * values(), so any constant not assigned reads 0.
 */
package com.jallenex.cxmobile.profile.ui.viewModel;

import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent;
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent;

public final class ProfileSwitchMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[BaseDataEvent.Status.values().length];
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;

  static {
    $EnumSwitchMapping$0[BaseDataEvent.Status.CACHE.ordinal()] = 1;
    $EnumSwitchMapping$0[BaseDataEvent.Status.SUCCESS.ordinal()] = 2;
    $EnumSwitchMapping$0[BaseDataEvent.Status.LOADING.ordinal()] = 3;
    $EnumSwitchMapping$0[BaseDataEvent.Status.FAIL.ordinal()] = 4;
    $EnumSwitchMapping$1 = new int[ProfileDataEvent.ServiceType.values().length];
    $EnumSwitchMapping$1[ProfileDataEvent.ServiceType.ACCOUNT_DETAIL.ordinal()] = 1;
    $EnumSwitchMapping$2 = new int[MpoProfileActivityViewModel.FragmentPageState.values().length];
    $EnumSwitchMapping$2[MpoProfileActivityViewModel.FragmentPageState.CLUB_POINTS.ordinal()] = 1;
    $EnumSwitchMapping$2[MpoProfileActivityViewModel.FragmentPageState.MID_TIER_BENEFITS.ordinal()] = 2;
  }
}
