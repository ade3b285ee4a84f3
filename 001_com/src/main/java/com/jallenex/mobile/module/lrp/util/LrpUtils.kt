/* The member (loyalty programme) state the app's screens read: where a sign-in journey was started from, and the member's tier. */
package com.jallenex.mobile.module.lrp.util

import android.content.Context
import com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider.AccountDetailProvider

object LrpUtils {
    private const val PREFS_NAME = "lrp"
    private const val KEY_ENTRY_SOURCE = "entrySource"

    /** Keeps where the sign-in journey about to start was opened from ("FROM_TAB_BAR"). */
    @JvmStatic
    fun saveEntrySource(context: Context, entrySource: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_ENTRY_SOURCE, entrySource).apply()
    }

    /** The signed-in member's tier code, from the account detail the app holds; null without one. */
    @JvmStatic
    fun getMemberTier(context: Context): String? = AccountDetailProvider.getStoredData(context)?.currentTierCode
}
