/*
 * Maps every failure from the two-factor flow to TwoFactorFailed and passes that to the
 * completion. The failure's own details are ignored.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.cxmobile.lrp_profile_aos.composable.accountSecurityScreen.AccountSecurityResult
import result.FailureState

internal class TwoFactorFailureLambda(
    private val completion: (AccountSecurityResult) -> Unit,
) : (FailureState) -> Unit {
    override fun invoke(Unused: FailureState) {
        completion(AccountSecurityResult.TwoFactorFailed)
    }
}
