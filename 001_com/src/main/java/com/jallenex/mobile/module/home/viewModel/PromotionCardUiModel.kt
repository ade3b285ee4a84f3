package com.jallenex.mobile.module.home.viewModel

/** One promotion card of the home screen: its content key (the promotion's id) and what it shows, with where it leads. */
data class PromotionCardUiModel(val promotionId: String, val cardDetail: CardDetail) {
    /** The card's image (a key under the co-branded card images), texts and link. */
    data class CardDetail(val imageKey: String, val title: String, val description: String, val url: String)
}
