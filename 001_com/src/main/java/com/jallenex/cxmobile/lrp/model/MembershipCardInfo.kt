package com.jallenex.cxmobile.lrp.model

/** What the welcome page's membership card shows of the member. */
data class MembershipCardInfo(
    val embossedName: String?,
    val tierName: String?,
    val memberNumber: String?,
    val tierCode: String?,
)
