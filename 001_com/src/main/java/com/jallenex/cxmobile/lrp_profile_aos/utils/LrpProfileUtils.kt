/* The signed-in member's tier icon (the tier-coloured mark shown beside the member's name); none for a guest, an unknown tier, or when not shown. */
package com.jallenex.cxmobile.lrp_profile_aos.utils

import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.TierCode
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.module.lrp.util.LrpUtils

object LrpProfileUtils {
    fun getIconRes(showIcon: Boolean): Int? {
        if (!showIcon) return null
        return when (LrpUtils.getMemberTier(CoreMultiDexApplication.getAppContext())) {
            TierCode.GREEN -> R.drawable.airplane_green
            TierCode.SILVER -> R.drawable.airplane_silver
            TierCode.GOLD -> R.drawable.airplane_gold
            TierCode.DIAMOND, TierCode.DIAMOND_PLUS -> R.drawable.airplane_diamond
            else -> null
        }
    }
}
