/*
 * Mutable, Java-serializable holder for one inspiration item; every field is nullable except
 * spCode.
 */
package com.jallenex.mobile.services.promotionService.dataModel

import java.io.Serializable

class InspirationItemModel : Serializable {

    var destType: String? = null
    var appPage: String? = null
    var customConfigTag: String? = null
    var webUrl: String? = null
    var imageUrl: String? = null
    var title: String? = null
    var content: String? = null
    var accessibilityText: String? = null
    var ncpDesc: String? = null
    var ncpCta: String? = null
    var ncpToggle: String? = null
    var ncpImage: String? = null
    /**
     * spCode is never null and starts as an empty string.
     */
    var spCode: String = ""
    var customConfigTime: String? = null
    var customConfigPrice: String? = null

    companion object {
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable while field changes
         * stay compatible.
         */
        private const val serialVersionUID = -1863818883745509176L
    }
}
