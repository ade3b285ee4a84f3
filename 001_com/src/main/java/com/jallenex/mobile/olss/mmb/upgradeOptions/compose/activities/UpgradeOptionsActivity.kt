/*
 * Hosts the upgrade options screen in Compose. Callers launch it through start with three string
 * extras, and onCreate reads those back, gets a view model, initializes it and hands it to a
 * single-destination NavHost. The screen reports user actions through two callbacks. One launches
 * an intent built by the view model and closes this activity. The other opens a link through
 * WebUtils with an adjusted WebView user agent.
 */
package com.jallenex.mobile.olss.mmb.upgradeOptions.compose.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.mobile.olss.mmb.upgradeOptions.compose.viewModels.UpgradeOptionsViewModel
import com.jallenex.mobile.olss.mmb.upgradeOptions.compose.views.UpgradeOptionsScreen
import com.jallenex.mobile.olss.utils.WebUtils
import com.jallenex.mobile.core.utils.NetworkUtils

class UpgradeOptionsActivity : LRPBaseActivity() {

    @Composable
    private fun SetNavController(viewModel: UpgradeOptionsViewModel) {
        val navController: NavHostController = rememberNavController()
        // The graph has one route, so the start destination is the only screen that can show.
        NavHost(navController = navController, startDestination = NAVIGATE_TO_UPGRADE_OPTIONS_PAGE) {
            composable(NAVIGATE_TO_UPGRADE_OPTIONS_PAGE) {
                // Calling finish right after startActivity takes this activity off the back stack,
                // so pressing back from the launched screen skips it. In handleOpenLink, the regex
                // removes the first standalone Version/4.0 token and any whitespace after it, so
                // "...(KHTML, like Gecko) Version/4.0 Chrome/..." becomes "...(KHTML, like Gecko)
                // Chrome/...".
                UpgradeOptionsScreen(viewModel,handleOnClick={message,messageType,isDismiss->
                  startActivity(viewModel.buildResultIntent(this@UpgradeOptionsActivity,message,messageType,isDismiss))
                   finish()
                },handleOpenLink ={url,title ->
                    val defaultUserAgent = WebSettings.getDefaultUserAgent(this@UpgradeOptionsActivity)
                    // Strip the "Version/4.0" token from the WebView user agent
                    val modifiedUserAgent = defaultUserAgent.replaceFirst("\\bVersion/4\\.0\\b\\s*".toRegex(), "")
                    if (NetworkUtils.isNetworkAvailable(this@UpgradeOptionsActivity) && !viewModel.webViewFlag().value) {
                        // The fourth argument is true only when the device is connected and
                        // webViewFlag is false.
                        WebUtils.openLink(url, title, this@UpgradeOptionsActivity, true, modifiedUserAgent)
                    } else {
                        // This branch also covers an offline device, even when webViewFlag is
                        // false.
                        WebUtils.openLink(url, title, this@UpgradeOptionsActivity, false, modifiedUserAgent)
                    }

                } )
            }
        }
    }
    companion object {
        private val TAG: String = UpgradeOptionsActivity::class.java.simpleName
        /**
         * These keys must match between start, which writes the extras, and onCreate, which reads
         * them.
         */
        private const val INTENT_TAG_COMPOUND_KEY = "bookingCompoundKey"
        private const val INTENT_TAG_CURRENT_SEG_ID = "currentSegmentId"
        private const val INTENT_TAG_CURRENT_PAX_ID = "currentPaxId"
        private const val NAVIGATE_TO_UPGRADE_OPTIONS_PAGE = "upgradeOptionsPage"
        /**
         * Each argument is stored as a string extra under its key before the activity is launched
         * from the given context.
         */
        fun start(
            context: Context,
            bookingCompoundKey: String,
            currentSegmentId: String,
            currentPaxId: String
        ) {
            val intent = Intent(context, UpgradeOptionsActivity::class.java)
            val bundle = Bundle()
            bundle.putString(INTENT_TAG_COMPOUND_KEY, bookingCompoundKey)
            bundle.putString(INTENT_TAG_CURRENT_SEG_ID, currentSegmentId)
            bundle.putString(INTENT_TAG_CURRENT_PAX_ID, currentPaxId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras or a key are missing, the value is null and is still passed to initialize.
        val bookingCompoundKey = intent.extras?.getString(INTENT_TAG_COMPOUND_KEY)
        val currentSegmentId = intent.extras?.getString(INTENT_TAG_CURRENT_SEG_ID)
        val currentPaxId = intent.extras?.getString(INTENT_TAG_CURRENT_PAX_ID)
        setContent {
            // viewModel() returns the instance held by this activity's ViewModelStore, so the same
            // object survives configuration changes.
            val viewModel: UpgradeOptionsViewModel = viewModel()
            viewModel.initialize(applicationContext, bookingCompoundKey,currentSegmentId,currentPaxId)
            SetNavController(viewModel)
        }
    }

}
