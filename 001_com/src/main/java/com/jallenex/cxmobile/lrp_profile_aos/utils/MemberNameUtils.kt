/* The parts of a member's name as the account detail carries them, for greetings. */
package com.jallenex.cxmobile.lrp_profile_aos.utils

import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel

object MemberNameUtils {
    private fun name(model: LrpMemberAccountDetailResponseDataModel) = model.profile?.customerRecord?.memberName

    fun getTitle(model: LrpMemberAccountDetailResponseDataModel): String = name(model)?.title ?: ""

    fun getFamilyName(model: LrpMemberAccountDetailResponseDataModel): String = name(model)?.familyName ?: ""

    fun getGivenName(model: LrpMemberAccountDetailResponseDataModel): String = name(model)?.givenName ?: ""
}
