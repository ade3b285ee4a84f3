/*
 * A suspend step that clamps the banner index to the card list, writing only through
 * HomeScreenRevampFragment helpers.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.MutableIntState
import promotion.PromotionCardHelper

/** Resets the banner index to 0 when it is past the end of the promotion list or the list is empty. */
class BannerIndexWrapCoroutine(
  private val eligiblePromotionCards: List<PromotionCardHelper.PromotionCard>,
  private val currentBannerIndex: MutableIntState,
) {
  suspend operator fun invoke() {
    // With 3 cards, an index of 3 or more becomes 0, while 0 to 2 stay as they are.
    if (HomeScreenRevampFragment.getIntValueOf(currentBannerIndex) >= eligiblePromotionCards.size &&
                    eligiblePromotionCards.isNotEmpty()
    ) {
      HomeScreenRevampFragment.setIntState(currentBannerIndex, 0)
    } else if (eligiblePromotionCards.isEmpty()) {
      HomeScreenRevampFragment.setIntState(currentBannerIndex, 0)
    }
  }
}
