/* One category card of trip planning's event exploration: its name for tracking, its title and image. */
package com.jallenex.mobile.module.home.compose

data class ExploreCategory(val name: String = "", val title: String = "", val imageUrl: String = "")
