/*
 * Hosts a portrait-only Compose screen of benefit details backed by two activity-scoped view
 * models. onCreate prepares the miles-and-status model: it binds this context, then asks the model
 * to load. It initializes the cobrand-card model with the member id held on the device and
 * configures the window. If the intent carries a landing page, that page is passed into the miles
 * model before the content is composed. The activity itself is handed to the screen as the
 * card-swipe click listener, so a tap on a card's link opens an in-app web view.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.lrp_profile_aos.composable.BenefitDetailComposables
import com.jallenex.cxmobile.lrp_profile_aos.utils.ActivityUtils
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.CobrandCardViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesAndStatusViewModel
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CxCardSwipe
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel.CardSwipeItemViewModel
import com.jallenex.mobile.core.utils.user.UserSessionManager as DeviceInfoHelper
import landing.LandingType as LandingPage

class LRPProfileBenefitDetailActivity : BaseActivity() , CxCardSwipe.CXCardSwipeClickInterface {

    lateinit var milesAndStatusViewModel: MilesAndStatusViewModel
    /**
     * Starts true; BaseActivity reads and changes it.
     */
    override var enableLrpNetworkChecking: Boolean = true

    lateinit var cobrandCardViewModel : CobrandCardViewModel

    override fun onViewClick(model: CardSwipeItemViewModel) {

    }

    /**
     * Builds the web view intent from the tapped card's link title and URL, turning a null
     * observable value into an empty string rather than failing.
     */
    override fun onLinkWithTextItemClick(model: CardSwipeItemViewModel) {
        startActivity(
            CxWebViewActivity.newIntent(
                context = this,
                title = model.linkButtonTitle.get() ?: "",
                showBackBtn = true,
                isCachePage = true,
                readMode = true,
                url = model.linkButtonURL.get() ?: "",
                javaScriptToBeExecutedBeforeLoadingPage = "",
                displayTrafficStatus = false,
                customActivity = CxWebViewActivity::class.java,
                loginAuthenticator = CredentialManagerImpl::class.java
            )
        )
    }

    companion object {
        const val ARGUMENT_LANDING = "ARGUMENT_LANDING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so any read of it during the base class setup already
        // sees false.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // ViewModelProvider(this) keeps the same instance across configuration changes, but
        // bindContext and loadData still run on every onCreate, including after recreation.
        milesAndStatusViewModel = ViewModelProvider(this)[MilesAndStatusViewModel::class.java]
        milesAndStatusViewModel.bindContext(this)
        milesAndStatusViewModel.loadData()

        cobrandCardViewModel = ViewModelProvider(this)[CobrandCardViewModel::class.java]
        cobrandCardViewModel.initialize(this, DeviceInfoHelper.getMemberId(this))

        val window: Window = this.window
        ActivityUtils.setupWindow(window)

        // The safe cast yields null for a missing extra or one of another type, and the model's
        // landing is then left unchanged.
        val landing = intent.getSerializableExtra(ARGUMENT_LANDING) as? LandingPage
        landing?.let { milesAndStatusViewModel.setLanding(it) }

        setContent {
            val navController = rememberNavController()
            BenefitDetailComposables.BenefitDetailScreen(
                context = this,
                cxCardSwipeClickInterface = this,
                milesAndStatusViewModel = milesAndStatusViewModel,
                cobrandCardViewModel = cobrandCardViewModel,
                isCollapsed = milesAndStatusViewModel.collapsedState(),
                navController = navController
            )
        }

    }

    override fun trackPage() {
    }
}
