/*
 * Shows the account-deletion success screen. On creation it logs a success screen view and event,
 * then links the view model's close action to navigateHome. navigateHome records the deletion
 * confirmation, routes to the app root as a new task and finishes this activity.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import androidx.activity.viewModels
import analytics.AnalyticsTracker
import com.jallenex.cxmobile.lrp.utils.ConfirmationNavigator
import com.jallenex.cxmobile.lrp.viewmodel.AccountDeletionScViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router

class AccountDeletionScActivity : LRPBaseContentActivity<AccountDeletionScViewModel>() {

    override val viewModel: AccountDeletionScViewModel by viewModels()

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackScreen(this, "ACCNT_DELETION_SUCCESS")
        AnalyticsTracker.instance.trackEvent("ACCOUNT_DELETION", "SUCCESS")
        viewModel.setOnCloseClick { navigateHome() }
    }

    /**
     * This empty override makes Back do nothing, so the close action is the only way out.
     */
    override fun onBackPressed() {
    }

    fun navigateHome() {
        ConfirmationNavigator.navigate(
            this.application,
            false,
            ConfirmationNavigator.Type.ACCOUNT_DELETION_CONFIRMATION
        )
        Router[AppRouter::class.java].route(this, startAsNewTask = true)
        finish()
    }
}
