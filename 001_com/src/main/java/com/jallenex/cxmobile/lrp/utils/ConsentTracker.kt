package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes

/** The consent a member still owes after signing in, kept until they give it. */
object ConsentTracker {
    private const val PREFS = "lrp_consent"
    private const val KEY_TYPE = "consent_type"

    fun getConsentType(context: Context): PreferenceCodes.PreferenceCode =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TYPE, null)
            ?.let { PreferenceCodes.PreferenceCode.valueOf(it) } ?: PreferenceCodes.PreferenceCode.NONE
}
