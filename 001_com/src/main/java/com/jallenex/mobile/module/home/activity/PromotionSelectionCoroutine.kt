/*
 * A suspend step that stores the chosen promotion card's id under selectorKey through
 * PromotionCardHelper.saveSelection, using the given Context.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import promotion.PromotionCardHelper

class PromotionSelectionCoroutine(
  private val context: Context,
  private val selectorKey: String,
  private val item: PromotionCardHelper.PromotionCard,
) {
  suspend operator fun invoke() {
    PromotionCardHelper.saveSelection(context, selectorKey, item.id)
  }
}
