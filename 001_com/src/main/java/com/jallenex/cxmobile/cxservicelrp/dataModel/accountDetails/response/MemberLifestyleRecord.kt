/*
 * Holds one lifestyle entry as three non-null strings (category code, code, description),
 * serializable inside the wrapping list.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class MemberLifestyleRecord(
    val lifestyleCategoryCode: String,
    val lifestyleCode: String,
    val lifestyleDescription: String
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1353255226555501718
    }
}
