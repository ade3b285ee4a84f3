/*
 * Serializable request pairing an app name with an action code and a preference code. These
 * default to an empty string, ActionCode.A and PreferenceCode.NONE.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request

import java.io.Serializable

data class UpdatePreferenceRequest(
    val appName: String = "",
    val actionCode: ActionCode = ActionCode.A,
    val preferenceCode: PreferenceCodes.PreferenceCode = PreferenceCodes.PreferenceCode.NONE
) : Serializable {
    /**
     * A fixed ID keeps serialized instances compatible across builds.
     */
    companion object {
        private const val serialVersionUID: Long = 8437727339011922395L
    }
}
