/*
 * Holds the short string codes for membership tiers as compile-time constants; TierCode itself
 * keeps no state.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail

class TierCode {
    companion object {
        const val AM = "AM"
        const val GOLD = "GO"
        const val SILVER = "SL"
        const val DIAMOND = "DM"
        /**
         * Unlike the other codes, this one has three characters, so code that compares lengths or
         * prefixes should not assume two.
         */
        const val DIAMOND_PLUS = "DM+"
        const val GREEN = "GR"
        const val INVITATION = "IN"
        const val RU = "RU"
        const val NONE = ""
    }
}
