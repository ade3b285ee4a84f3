/* What one promotion card of the home screen shows: its id and its image key, title and description. */
package com.jallenex.mobile.module.home.viewModel

data class PromotionCardUiModel(
    val promotionId: String = "",
    val cardDetail: CardDetail = CardDetail()
) {
    data class CardDetail(
        val imageKey: String = "",
        val title: String = "",
        val description: String = ""
    )
}
