/*
 * Starts a FIDO2 sign-in for a LifecycleAwareFidoAgent: it validates the user handle when one is
 * given, asks the remote API to start authentication, converts the server's options for the FIDO
 * client, and launches the resulting sign intent; on any failure the callback handler is told
 * instead and nothing is launched.
 */
package com.belnevio.auth

import androidx.activity.result.IntentSenderRequest
import com.belnevio.InMobileException
import com.belnevio.sse.logging.error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

@JvmInline
internal value class StartAuthenticationCoroutine(private val bs: ByteArray?) {

    context(CoroutineScope)
    suspend fun LifecycleAwareFidoAgent.start() {
        // Every step runs inside runCatching, so a failure at any point, including validation,
        // skips the launch and goes to onFailure.
        runCatching {
            val userHandle = bs
            // A null handle skips validation and is still passed to authenticationStart.
            if (userHandle != null) {
                validateUserHandle(userHandle)
            }

            val afaRemoteApi = afaRemoteApi.await()

            val options = gmsFidoClient.getSignPendingIntent(
                copyToGoogleCredentialRequestOptions(
                    afaRemoteApi.authenticationStart(userHandle)
                )
            ).await()

            options
        }.onFailure {
            logger.error(it) {
                "Error while attempting to start authentication negotiation with the server"
            }

            // Known SDK errors are passed on as they are; anything else is reported as a server error.
            callbackHandler.fireAuthenticationFailed(
                (it as? InMobileException) ?: InMobileFidoException.serverError(
                    "Error while attempting to start authentication negotiation with the server",
                    it,
                ),
            )
        }.onSuccess { options ->
            signActivityLauncher.launch(IntentSenderRequest.Builder(options).build())
        }
    }
}
