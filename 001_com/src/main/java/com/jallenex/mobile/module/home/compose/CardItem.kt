/* One card of the home screen's upcoming-journey row: its texts and its image. */
package com.jallenex.mobile.module.home.compose

data class CardItem(
    val title: String = "",
    val subtitle: String = "",
    val imageUrl: String = ""
)
