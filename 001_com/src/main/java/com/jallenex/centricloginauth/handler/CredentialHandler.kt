package com.jallenex.centricloginauth.handler

import android.app.Activity
import org.json.JSONObject

/**
 * Passkey operations of the sign-in journeys, run with the activity that shows the system's
 * credential sheets: each takes the request JSON and gives the response JSON.
 */
abstract class CredentialHandler(private val activity: Activity) {
    fun getActivity(): Activity = activity

    abstract suspend fun getPasskeyAuthentication(request: String): JSONObject

    abstract suspend fun createPasskey(request: String): JSONObject
}
