/* The content items of the home screen's sections that come from the content (not from a service). */
package com.jallenex.mobile.module.home.viewModel

import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import com.jallenex.mobile.uicomponent.lumiMessage.LumiMessageViewPreset

/** A status message on top of the home: its content key, text, look (and whether its icon shows) and link text. */
data class HomeStatusMessage(
    val id: String,
    val message: String,
    val preset: LumiMessageViewPreset,
    val showIcon: Boolean,
    val actionText: String?
)

/** An information (info centre) card: the item it shows and routes to. */
data class InformationCard(val inspirationItem: InspirationItemModel)
