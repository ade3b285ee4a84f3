package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's club points balance.
 */
class MpoClubPts(val mpoClubPtsBalance: Int = 0) : Serializable
