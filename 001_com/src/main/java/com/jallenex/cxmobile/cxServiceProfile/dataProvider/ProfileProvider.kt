package com.jallenex.cxmobile.cxServiceProfile.dataProvider

import android.content.Context
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp.utils.ProfileCache

/** The signed-in member's account detail that sign-in loaded (ProfileCache); null before it is loaded. */
object ProfileProvider {
    @JvmStatic
    fun getMemberAccountDetail(context: Context?): LrpMemberAccountDetailResponseDataModel? =
        ProfileCache.getInstance().accountDetail

    @JvmStatic
    fun getProfileModel(context: Context?) = getMemberAccountDetail(context)

    @JvmStatic
    fun getCachedAccountDetail(context: Context?) = getMemberAccountDetail(context)
}
