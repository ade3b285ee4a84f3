/*
 * Relays authentication and registration results to a supplied InMobileFIDO.Callback; each fire
 * method wraps exactly one callback call in a block passed to the scope's c, and the handler keeps
 * no state beyond its two constructor values.
 */
package com.belnevio.auth

import androidx.lifecycle.LifecycleCoroutineScope
import com.belnevio.InMobileException
import kotlinx.coroutines.launch

class CallbackHandler(val scope: LifecycleCoroutineScope,
                      val callbacks: InMobileFIDO.Callback) {
    // Each callback is delivered from a coroutine started in the lifecycle scope.
    fun fireAuthenticationFailed(exception: InMobileException) {
        scope.launch {
            callbacks.authenticationDidFail(exception)
        }
    }

    /**
     * The lambda captures the userAccountId reference, so the callback gets the same array the
     * caller passed, not a copy.
     */
    fun fireAuthenticationSuccessful(userAccountId: ByteArray, username: String) {
        scope.launch {
            callbacks.authenticationDidSucceed(userAccountId, username)
        }
    }

    fun fireRegistrationFailed(exception: InMobileException) {
        scope.launch {
            callbacks.registrationDidFail(exception)
        }
    }

    fun fireRegistrationSuccessful(userAccountId: ByteArray, username: String) {
        scope.launch {
            callbacks.registrationDidSucceed(userAccountId, username)
        }
    }
}
