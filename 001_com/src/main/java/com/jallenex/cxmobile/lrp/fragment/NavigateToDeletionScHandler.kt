/*
 * Success callback for an account deletion response that ignores the response body and launches
 * AccountDeletionScActivity from the fragment's context.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Intent
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.cxmobile.lrp.activity.AccountDeletionScActivity

internal class NavigateToDeletionScHandler(
    private val fragment: OtpFragment
) : (AccountDeletionResponseBody) -> Unit {
    override fun invoke(it: AccountDeletionResponseBody) {
        // The Intent carries no extras, so nothing from the response reaches the new screen.
        fragment.startActivity(
            Intent(
                fragment.context,
                AccountDeletionScActivity::class.java
            )
        )
    }
}
