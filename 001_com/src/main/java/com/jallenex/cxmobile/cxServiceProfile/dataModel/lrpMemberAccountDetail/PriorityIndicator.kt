package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's priority indicators, as the account-detail service sends them.
 */
class PriorityIndicator : Serializable
