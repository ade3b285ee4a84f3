/*
 * The home screen's inspiration cards, in order; the list stays null when the answer has none.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import java.io.Serializable

class InspirationModel : Serializable {
    var inspirationList: MutableList<InspirationItemModel>? = null
    var toggle: Boolean? = null
}
