/* One promotion card of the home screen's rotating card section. */
package banner

import com.jallenex.mobile.module.home.viewModel.PromotionCardUiModel

data class PromotionCard(val uiModel: PromotionCardUiModel)
