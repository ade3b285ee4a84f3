/*
 * The Compose sizes the components share, each named for its value (PADDING_16 is 16dp); the card
 * swipe image paddings are placeholders, as the first commit holds no value for them.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.constants

import androidx.compose.ui.unit.dp

val PADDING_0 = 0.dp
val PADDING_4 = 4.dp
val PADDING_7 = 7.dp
val PADDING_8 = 8.dp
val PADDING_11 = 11.dp
val PADDING_16 = 16.dp
val PADDING_24 = 24.dp
val BORDER_1 = 1.dp
val SHAPE_8 = 8.dp
val CARD_SWIPE_IMAGE_LEFT_PADDING = 16.dp
val CARD_SWIPE_IMAGE_RIGHT_PADDING = 16.dp
val CARD_SWIPE_IMAGE_VERTICAL_PADDING = 8.dp
