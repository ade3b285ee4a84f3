/*
 * Hosts the welcome step of the sign-up flow and decides at start whether to show the welcome
 * section or begin a new journey from intent extras. onCreate picks that entry path, inflates the
 * layout and then observes three values: navigation events from FlowActionViewModel, plus loading
 * and section from the activity view model. A section change calls navigateToCreatePasskey or
 * navigateToWelcome. Each of these sets the FlowNavigator flow type and posts a navigation event,
 * which handleNavigation turns into a fragment shown through a FragmentDispatcher. Back presses
 * are ignored.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jallenex.centricloginauth.handler.SessionHandler
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.DefaultViewModelHolder
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.databinding.ActivityWelcomePageBinding
import com.jallenex.cxmobile.lrp.utils.extension.WindowExtensions
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.PasskeySignUpActivityViewModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import device.DeviceInfoHelper
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import pagestage.PageStage
import navigation.NavigationEvent
import signupflow.SignUpJourney
import java.util.Objects

class WelcomePageActivity : BaseCCSIJourneyActivity<PasskeySignUpActivityViewModel>() {

    /**
     * lateinit: it is only assigned in initView, so loadingHolderViewGroup must not be read before
     * that.
     */
    private lateinit var mBinding: ActivityWelcomePageBinding

    private val mFlowActionViewModel: FlowActionViewModel by viewModels()

    val flowActionViewModel: FlowActionViewModel
        get() = mFlowActionViewModel

    override fun createActivityViewModel(): ViewModelHolder<PasskeySignUpActivityViewModel, Any> {
        return DefaultViewModelHolder(ViewModelProvider(this).get(PasskeySignUpActivityViewModel::class.java))
    }

    private fun initData() {
        // A registered device skips the session check and always goes to the welcome section.
        if (!DeviceInfoHelper.isRegistered(this)) {
            checkLoggedInSession()
        } else {
            navigateToWelcome()
        }
    }

    /**
     * Navigate to the welcome page if a session token exists, otherwise start the journey
     * with the parameters passed in the intent
     */
    private fun checkLoggedInSession() {
        val authResult = SessionHandler.getSession()
        // The journey starts from intent extras when there is no session or its e() value is null
        // or empty. Otherwise the welcome section is shown.
        if (authResult?.e().isNullOrEmpty()) {
            getIntentExtrasAndStartCall()
        } else {
            navigateToWelcome()
        }
    }




    /**
     * Initialize the view binding and set lifecycle owner
     */
    private fun initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_page)
        mBinding.setLifecycleOwner(this)
    }

    override val isComposeActivity: Boolean
        get() = false

    /**
     * Null when the activity view model has no journey yet.
     */
    override fun getLatestPageStage(): PageStage? = activityViewModel.getJourney()?.getLatestPageStage()

    override fun getTaggingFlowName(): String = "WELCOME"

    override fun getLoadingHolderViewGroup(): ViewGroup = mBinding.rlLoadingHolder

    override fun onBackPressed() { /*disable back button*/ }

    /** The loading holder, under the name the welcome page's wallet save uses. */
    fun showLoadingDialog3() = showLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both of these are set before super.onCreate, so they are already in place when the base
        // onCreate runs.
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in,R.anim.no_animation)
        super.onCreate(savedInstanceState)
        WindowExtensions.applyWindowStyle(window)
        // Runs before initView and observeViewModels. Any navigation event it posts is therefore
        // only handled once the observers are attached, after the layout exists.
        initData()
        initView()
        observeViewModels()
    }

    /**
     * Observe on view model live data changes
     */
    private fun observeViewModels() {
        // Each event is dispatched through handleNavigation.
        flowActionViewModel.navigationEvent.observe(this) {
            handleNavigation(this, it)
        }
        // A true value shows the loading holder and a false value dismisses it.
        activityViewModel.getLoading()
            .observe(this) {
                handleLoadingState(this, it)
            }
        // This is where section changes turn back into calls to the two navigate methods.
        activityViewModel.getSection().observe(this) {
            handleSectionChange(this, it)
        }
    }

    /**
     *  Open the create passkey section of the welcome page flow
     */
    fun navigateToCreatePasskey() {
        // The flow type is set before the event is created and posted, so both steps see the
        // welcome-page flow.
        FlowNavigator.setFlowType(FlowNavigator.FlowType.WELCOME_PAGE)
        flowActionViewModel.navigationEvent.setValue(
            FlowNavigator.navigateTo(SignUpJourney.Section.SECTION_SIGNUP_CREATE_PASSKEY)
        )
    }

    fun navigateToWelcome() {
        FlowNavigator.setFlowType(FlowNavigator.FlowType.WELCOME_PAGE)
        flowActionViewModel.navigationEvent.setValue(
            FlowNavigator.navigateTo(SignUpJourney.Section.SECTION_WELCOME)
        )
        // Stores the service meta for the current app language in the sign-up state, after the
        // welcome event has been posted.
        flowActionViewModel.flowData().setServiceMeta(
            DataManager.getInstance(this).getServiceMeta(AppSettingUtils.getLanguage(this))
        )
    }

    override val dispatcher: FragmentDispatcher?
        get() {
        // A new FragmentDispatcher wraps the support fragment manager on every call. Callers get
        // the dispatcher FlowNavigator.attachDispatcher keeps.
        return FlowNavigator.attachDispatcher(
            FragmentDispatcher(Objects.requireNonNull(this.supportFragmentManager))
        )
    }

    /**
     * Read the journey parameters from the intent and start the journey
     */
    private fun getIntentExtrasAndStartCall() {
        // A missing extra becomes an empty string rather than null. Note that startJourney takes
        // the values in the order userName, state, token, not the order they are read.
        val state = intent.getStringExtra("state") ?: ""
        val token = intent.getStringExtra("token") ?: ""
        val userName = intent.getStringExtra("userName") ?: ""
        activityViewModel.startJourney(userName, state, token)
    }

    companion object {
        /**
         * Handle navigate to the section on WelcomePageActivity
         *
         * @param activity    WelcomePageActivity
         * @param event         Navigation event
         */
        private fun handleNavigation(activity: WelcomePageActivity, event: NavigationEvent) {
            // Events without a fragment are dropped entirely: the current page is not updated and
            // any status message stays visible.
            val fragment = event.fragment
            if (fragment != null) {
                // The page is recorded first, then the fragment is shown under the event's tag,
                // and only then is the status message cleared.
                activity.activityViewModel.getCurrentPage().setValue(event.section)
                activity.dispatcher?.show(fragment, event.tag)
                activity.dismissStatusMessage()
            }
        }

        /**
         * Handle loading state when in on WelcomePageActivity
         *
         * @param activity    WelcomePageActivity
         * @param loading       loading state
         */
        private fun handleLoadingState(activity: WelcomePageActivity, loading: Boolean) {
            if (loading) {
                activity.showLoading()
            } else {
                activity.dismissLoading()
            }
        }

        /**
         * Handle section change when in on WelcomePageActivity
         *
         * @param activity    WelcomePageActivity
         * @param section       section of the sign-up journey
         */
        private fun handleSectionChange(activity: WelcomePageActivity, section: SignUpJourney.Section?) {
            // A null section is ignored. Sections other than create-passkey and welcome fall
            // through the when with no action.
            if (section == null) return
            when(section) {
                SignUpJourney.Section.SECTION_SIGNUP_CREATE_PASSKEY -> {
                    activity.navigateToCreatePasskey()
                }
                SignUpJourney.Section.SECTION_WELCOME -> {
                    activity.navigateToWelcome()
                }
            }
        }
    }
}
