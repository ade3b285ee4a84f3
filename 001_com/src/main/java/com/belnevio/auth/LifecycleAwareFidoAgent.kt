package com.belnevio.auth

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belnevio.auth.api.AFAServerApi
import com.belnevio.auth.api.AuthenticatorSiteConfig
import kotlinx.coroutines.Deferred

/**
 * Runs the passkey ceremonies of one activity. They need Google's FIDO client, a device service
 * that this build does not run: each ceremony reports that through the callback.
 */
internal class LifecycleAwareFidoAgent(
    activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    registry: ActivityResultRegistry,
    callback: InMobileFIDO.Callback,
    val afaRemoteApi: Deferred<AFAServerApi>,
    val siteConfig: Deferred<AuthenticatorSiteConfig>,
) {
    val callbackHandler = CallbackHandler(lifecycleOwner.lifecycleScope, callback)

    fun passkeyStartAuthentication(challenge: ByteArray) {
        callbackHandler.fireAuthenticationFailed(InMobileFidoException.illegalState("Google's FIDO client is not available"))
    }

    fun passkeyStartRegistration(userAccountId: ByteArray, username: String, displayName: String) {
        callbackHandler.fireRegistrationFailed(InMobileFidoException.illegalState("Google's FIDO client is not available"))
    }
}
