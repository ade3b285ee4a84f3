package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * Club points of one kind in the member's account, as the account-detail service sends them.
 */
class ClubPointsMap : Serializable
