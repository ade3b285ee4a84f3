/*
 * Shows a Compose flow for a boarding guide summary, tied to an optional booking PNR carried in
 * the launching intent. onCreate reads the PNR and gets one activity-scoped view model. It
 * initializes that view model, builds the navigation host and then tells the view model the
 * content is composed. All three destinations share the one view model. The summary page is where
 * the flow starts, and leaving it closes the activity.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.router.AppRouter2
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo as PageTrackingInfo

class BoardingGuideSummaryActivity : TLPlatformActivity() {
    companion object {
        private val TAG = BoardingGuideSummaryActivity::class.java.simpleName

        /**
         * Private because only this class starts at the summary page, while the reminder and error
         * routes are public so pages can navigate to them by name.
         */
        private const val NAVIGATE_TO_BOARDING_GUIDE_SUMMARY_PAGE = "boardingGuideSummaryPage"
        const val NAVIGATE_TO_REMINDER_PAGE = "reminderPage"
        const val NAVIGATE_TO_ERROR_PAGE = "errorPage"

        private const val INTENT_TAG_BOOKING_PNR = "booking_pnr"

        fun launch(context: Context, pnr: String?) {
            context.startActivity(
                Intent(context, BoardingGuideSummaryActivity::class.java).apply {
                    val bundle = Bundle().apply {
                        // A null pnr adds no extra, so onCreate then gets the string default or a
                        // null bundle.
                        pnr?.let { putString(INTENT_TAG_BOOKING_PNR, pnr) }
                    }
                    putExtras(bundle)
                },
            )
        }
    }

    @Composable
    private fun SetNavController(viewModel: BoardingGuideSummaryViewModel) {
        val navController = rememberNavController()

        // Every destination gets the same viewModel instance, so state set on one page is seen on
        // the others.
        NavHost(navController = navController, startDestination = NAVIGATE_TO_BOARDING_GUIDE_SUMMARY_PAGE) {
            composable(NAVIGATE_TO_BOARDING_GUIDE_SUMMARY_PAGE) {
                BoardingGuideSummaryPage(
                    navigateController = navController,
                    viewModel = viewModel,
                    onBackClick = {
                        finish()
                    },
                    onReminderClick = {
                        navController.navigate(NAVIGATE_TO_REMINDER_PAGE)
                    },
                    onOpenInAppBrowserClick = { title, url ->
                        AppRouter2.open(url, title, this@BoardingGuideSummaryActivity)
                    },
                )
            }

            composable(NAVIGATE_TO_REMINDER_PAGE) {
                ReminderPage(navController, viewModel)
            }

            composable(NAVIGATE_TO_ERROR_PAGE) {
                ErrorPage(navController, viewModel)
            }
        }
    }

    override fun getPageTrackingInfo(): PageTrackingInfo {
        return PageTrackingInfo("", "", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        // Returns null only when the intent has no extras at all.
        val pnr: String? = bundle?.getString(INTENT_TAG_BOOKING_PNR, "")
        setContent {
            val viewModel =
                viewModel<BoardingGuideSummaryViewModel>()
            // This runs inside the composable lambda, so it repeats on every recomposition of this
            // content and not just once.
            viewModel.initialize(this, pnr)

            SetNavController(viewModel)

            // Called after SetNavController within the same composition pass.
            viewModel.onContentComposed(this)
        }
    }
}
