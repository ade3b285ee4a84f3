/*
 * Serializable holder for one co-brand card benefit: a title, lines of content, an image URL and a
 * web link, all nullable.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard

import java.io.Serializable

class CobrandCardBenefits: Serializable {
    companion object {
        /**
         * A fixed serialVersionUID keeps saved instances readable as long as the class shape stays
         * compatible.
         */
        private const val serialVersionUID = -3635998651962010834L
    }

    var title: String? = null

    var contents: List<String>? = null

    var photoUrl: String? = null

    var webUrl: String? = null
}
