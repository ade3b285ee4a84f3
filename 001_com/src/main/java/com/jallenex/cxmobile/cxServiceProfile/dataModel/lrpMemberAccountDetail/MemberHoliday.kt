package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * A membership holiday of the member, as the account-detail service sends it.
 */
class MemberHoliday : Serializable
