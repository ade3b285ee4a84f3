package com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request

object PreferenceCodes {

    /**
     * The preference (consent) a member is asked for: none, or the mainland China consent for
     * adults or for minors.
     */
    enum class PreferenceCode {
        NONE,
        CN_ADULT,
        CN_MINOR
    }
}
