package com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request

/**
 * The application name the app sends to its services (the X-applicationName header of
 * ApiServiceFactory carries the same name).
 */
object AppNameProvider {
    fun appName(): String = "CX-Mobile"
}
