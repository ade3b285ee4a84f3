/*
 * Serializable request carrying a JWE string together with the application name.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request

import java.io.Serializable

class MobileNativeLoginEncryptedRequest : Serializable {
    /**
     * Read from AppNameProvider once, when each instance is constructed, so later changes to the
     * provider's result do not affect existing objects.
     */
    var applicationName: String = AppNameProvider.appName()

    var jwe: String = ""

    companion object {
        private const val serialVersionUID: Long = 609449751226810911L
    }
}
