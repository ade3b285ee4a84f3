package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The period of the member's current tier, as the account-detail service sends it.
 */
class CurrentTierPeriod : Serializable
