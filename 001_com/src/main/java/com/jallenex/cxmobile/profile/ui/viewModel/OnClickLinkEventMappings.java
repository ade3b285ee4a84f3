/*
 * Maps each MpoMidTierBenefitFragment.OnClickLinkEvent, by ordinal, to a case number: lounge pass
 * 1, bookable upgrades 2, companion card 3; any other constant reads 0, so a switch falls to its
 * default.
 */
package com.jallenex.cxmobile.profile.ui.viewModel;

import com.jallenex.cxmobile.profile.ui.fragment.MpoMidTierBenefitFragment;

public final class OnClickLinkEventMappings {
  public static final int[] $EnumSwitchMapping$0 =
      new int[MpoMidTierBenefitFragment.OnClickLinkEvent.values().length];

  static {
    $EnumSwitchMapping$0[MpoMidTierBenefitFragment.OnClickLinkEvent.LOUNGE_PASS.ordinal()] = 1;
    $EnumSwitchMapping$0[MpoMidTierBenefitFragment.OnClickLinkEvent.BOOKABLE_UPGRADES.ordinal()] = 2;
    $EnumSwitchMapping$0[MpoMidTierBenefitFragment.OnClickLinkEvent.COMPANION_CARD.ordinal()] = 3;
  }
}
