/*
 * The home screen's promotion cards, read from the content: the selector queries listed under
 * LIST_KEY whose criteria match this device and member, each one card (its id, image key, title,
 * description).
 */
package promotion

import android.content.Context
import banner.PromotionCard
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.viewModel.PromotionCardUiModel
import com.jallenex.mobile.module.home.viewModel.SelectorKey

object PromotionCardProvider {
    private const val LIST_KEY = "newHomescreen.horizontalPromotionCard.list"

    fun getCards(context: Context): List<PromotionCard> =
        CommonRoutingUtils.filterByCriteria(LocalizedStrings.getArray(LIST_KEY) ?: emptyArray(), true).map { (selectors, contentKey) ->
            fun value(key: SelectorKey) = selectors.lastOrNull { it.key == key.type }?.value.orEmpty()
            PromotionCard(PromotionCardUiModel(contentKey, PromotionCardUiModel.CardDetail(
                value(SelectorKey.Image), value(SelectorKey.Title), value(SelectorKey.Description))))
        }
}
