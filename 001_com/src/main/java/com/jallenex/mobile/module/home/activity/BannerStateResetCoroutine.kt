/*
 * A suspend step that can run from a coroutine and zeroes two Compose int states through
 * HomeScreenRevampFragment helpers.
 */
package com.jallenex.mobile.module.home.activity

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.e5_2

/** Resets the banner index and dismiss counter once the view model refresh trigger is positive. */
class BannerStateResetCoroutine(
  private val viewModelRefreshTrigger: e5_2<Int>,
  private val currentBannerIndex: MutableIntState,
  private val dismissCounter: MutableIntState
) {
  suspend operator fun invoke() {
    // When the size read through getListSize is zero, both states keep their current values.
    if (HomeScreenRevampFragment.getListSize(viewModelRefreshTrigger) > 0) {
      // The index is written with setIntState and the counter with setIntValue, and both end at 0.
      HomeScreenRevampFragment.setIntState(currentBannerIndex, 0)
      HomeScreenRevampFragment.setIntValue(dismissCounter, 0)
    }
  }
}
