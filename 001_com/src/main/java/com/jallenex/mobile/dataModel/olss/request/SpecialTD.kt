/*
 * Pairs a numeric qualifier id, defaulting to 0, with a nullable number string.
 */
package com.jallenex.mobile.dataModel.olss.request

class SpecialTD {
    var qualifierId: Int = 0
    var number: String? = null


}
