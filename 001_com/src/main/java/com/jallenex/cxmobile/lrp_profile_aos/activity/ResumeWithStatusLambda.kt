/*
 * Turns a callback-style account security result into a coroutine result by resuming the
 * continuation with the status wrapped in CallSuccess.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityResult
import com.jallenex.mobile.core.utils.CallResult
import com.jallenex.mobile.core.utils.CallSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeWithStatusLambda(
    private val continuation: Continuation<CallResult<AccountSecurityResult, Unit>>
) : (AccountSecurityResult) -> Unit {
    override fun invoke(status: AccountSecurityResult) {
        // A continuation can be resumed only once, so this lambda must not be called twice for the
        // same continuation. A failure status also arrives as CallSuccess.
        continuation.resume(CallSuccess(status))
    }
}
