/* The cards the upcoming-journey section shows; a null or empty list shows no section. */
package com.jallenex.mobile.module.home.compose

data class ExploreCardsState(val cards: List<CardItem>? = null)
