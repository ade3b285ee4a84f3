/*
 * Wraps a member's lifestyle records in one Serializable object so the whole list serializes
 * together.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.accountDetails.response

import java.io.Serializable

data class MemberLifestyleInfo(
    val memberLifestyleRecord: List<MemberLifestyleRecord>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 3725632152119446994
    }
}
