package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard

import java.io.Serializable

/**
 * The member's co-brand credit cards and what they give: any card at all, a Lion Rock card,
 * lounge access.
 */
class CobrandCardResponseDataModel : Serializable {
    var anyCardAvailable = false
    var LRCardAvailable = false
    var loungeAvailable = false
    var coBrandCardList: ArrayList<CobrandCardItem>? = null
}
