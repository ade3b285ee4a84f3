package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes

/** Whether the signed-in member owes no consent (ConsentTracker holds none), read again when their profile loads. */
object ConsentGate {
    private var consentGiven = false

    fun isConsentGiven(): Boolean = consentGiven

    fun update(context: Context) {
        consentGiven = ConsentTracker.getConsentType(context) == PreferenceCodes.PreferenceCode.NONE
    }
}
