/*
 * Pairs a tip card's ID with its JourneyTipContent.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import journeytip.JourneyTipContent

data class JourneyTimelineTipMessage(val cardID: String, val data: JourneyTipContent)
