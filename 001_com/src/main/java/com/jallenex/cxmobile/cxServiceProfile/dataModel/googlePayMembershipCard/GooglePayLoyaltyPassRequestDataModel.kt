/*
 * Carries the three identifiers sent when requesting a Google Pay loyalty pass.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard

class GooglePayLoyaltyPassRequestDataModel constructor(
    private val applicationName: String,
    private val correlationId: String,
    private val memberIdOrUsername: String
)
