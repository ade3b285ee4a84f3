/*
 * Hands a received ActivityResult to the agent's handleFidoClientAuthenticationResponse as a
 * suspending extension inside a coroutine scope.
 */
package com.belnevio.auth

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

@JvmInline
internal value class HandleActivityResultCoroutine(private val result: ActivityResult) {
    context(CoroutineScope)
    suspend fun LifecycleAwareFidoAgent.handle() {
        handleFidoClientAuthenticationResponse(result)
    }
}
