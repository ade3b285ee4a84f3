/*
 * The kind of image a swipe card shows: a credit card image is fitted whole, with padding around it.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view

enum class CardSwipeImageResType { CreditCardType }
