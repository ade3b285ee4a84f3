/*
 * Maps each NextGoalMessageState constant, by ordinal, to a case number from 1 to 3 so a switch
 * over the state can index this table; constants not set here stay 0.
 */
package com.jallenex.cxmobile.profile.ui.viewModel;

public final class NextGoalMessageStateMappings {
  public static final int[] $EnumSwitchMapping$0 =
      new int[MpoProfileClubPointFragmentViewModel.NextGoalMessageState.values().length];

  static {
    $EnumSwitchMapping$0[MpoProfileClubPointFragmentViewModel.NextGoalMessageState.EARN_POINTS.ordinal()] = 1;
    $EnumSwitchMapping$0[MpoProfileClubPointFragmentViewModel.NextGoalMessageState.UPGRADE_IN_PROGRESS.ordinal()] = 2;
    $EnumSwitchMapping$0[MpoProfileClubPointFragmentViewModel.NextGoalMessageState.ANNIVERSARY.ordinal()] = 3;
  }
}
