/*
 * Creates and signs in with passkeys through the Android CredentialManager, using the activity
 * handed to the base CredentialHandler. Each call takes the request JSON as a string and returns
 * the response JSON as a JSONObject. When the result is not a passkey response, it returns an
 * empty JSONObject instead.
 */
package com.jallenex.centricloginauth.handler

import android.app.Activity
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import org.json.JSONObject

/*
 * CredentialManagerImpl - handle passkey creation and authentication
 * */
class CredentialManagerImpl(activity: Activity) : CredentialHandler(activity) {

    private val mCredMan: CredentialManager = CredentialManager.create(activity.applicationContext)

    override suspend fun getPasskeyAuthentication(request: String): JSONObject {
        val option = GetPublicKeyCredentialOption(requestJson = request)
        // With preferImmediatelyAvailableCredentials set, the request does not fall back to remote
        // options when no local credential is available.
        val credentialRequest = GetCredentialRequest(listOf(option), preferImmediatelyAvailableCredentials = true)
        val result = mCredMan.getCredential(getActivity(), credentialRequest)
        // runCatching wraps only the cast, so a credential of another type yields an empty object.
        // Exceptions thrown by getCredential itself still reach the caller.
        val response = runCatching { result.credential as PublicKeyCredential }.getOrNull()
        return response?.authenticationResponseJson?.let { JSONObject(it) } ?: JSONObject()
    }

    override suspend fun createPasskey(request: String): JSONObject {
        val createRequest = CreatePublicKeyCredentialRequest(requestJson = request)
        val result = mCredMan.createCredential(getActivity(), createRequest)
        val response = runCatching { result as CreatePublicKeyCredentialResponse }.getOrNull()
        return response?.registrationResponseJson?.let { JSONObject(it) } ?: JSONObject()
    }
}
