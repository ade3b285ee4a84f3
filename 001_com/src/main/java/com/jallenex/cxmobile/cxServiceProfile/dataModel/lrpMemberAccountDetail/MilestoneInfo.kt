package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's milestone progress, as the account-detail service sends it.
 */
class MilestoneInfo : Serializable
