/*
 * Runs a password reset journey drawn in Compose inside a data-bound layout, and turns view-model
 * events into screen changes, hand-offs to other activities and web pages. onCreate builds a
 * full-window transparent dialog for loading, binds the layout, starts the flow manager and sets
 * the Compose content. The entry composable stores the nav controller and the input-identifier
 * view model in lateinit fields, so they exist only after the first composition. Until then the
 * route observers check isInitialized and drop any events. Back presses are mapped from the
 * current forget-password state to a back action, a pop of the nav stack or a router jump.
 */
package com.jallenex.cxmobile.lrp.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jallenex.centricloginauth.handler.CentricLoginActivity
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.ActivityViewModelProvider
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.common.appProviders.AppProviders
import com.jallenex.cxmobile.lrp.compose.identifierInputScreen.InputIdentifierViewModel
import com.jallenex.cxmobile.lrp.compose.restPasswordNav.RestPasswordNavHost
import com.jallenex.cxmobile.lrp.compose.restPasswordNav.rememberInputIdentifierViewModel
import com.jallenex.cxmobile.lrp.databinding.ResetPasswordCcsiBinding
import com.jallenex.cxmobile.lrp.fragment.OptionSelectListener
import com.jallenex.cxmobile.lrp.fragment.ChooseRiskLevelDialogFragment
import com.jallenex.cxmobile.lrp.utils.extension.enableFullScreen
import com.jallenex.cxmobile.lrp.viewmodel.CCSIResetPasswordViewModel
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.router.RouterTarget
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodHolder.LoginMethod
import com.jallenex.cxmobile.lrp.viewmodel.submitFlowData
import kotlinx.coroutines.launch
import journey.BackAction
import journey.DobBackAction
import journey.ForgetPasswordState
import journey.IdentifierType
import journey.PageStage
import model.FlowData

/**
 * Activity for the reset-password journey; its view model is obtained through
 * createActivityViewModel and is shared with the Compose screens.
 */
class CCSIResetPasswordActivity : BaseCCSIJourneyActivity<CCSIResetPasswordViewModel>() {
    private lateinit var binding: ResetPasswordCcsiBinding
    private lateinit var navController: NavHostController
    private lateinit var inputIdentifierViewModel: InputIdentifierViewModel
    /**
     * Dialog that cannot be cancelled and fills the window; it is shown in place of the base
     * loading view while the state is InputNewPassword.
     */
    private lateinit var transparentDialog: Dialog

    override val isComposeActivity: Boolean = true


    /**
     * on back pressed
     */

    override fun onComposeBack() {
        // Get_OTP, InputEmailOtp and InputDob only record a backend back action on the flow
        // manager, so these screens stay where they are; any state not listed leaves through the
        // router.
        when (activityViewModel.forgetPasswordState()) {
            ForgetPasswordState.Get_OTP -> {
                activityViewModel.bookingFlowManager.backAction = BackAction.Back.backendValue
            }
            ForgetPasswordState.InputEmailOtp -> {
                activityViewModel.bookingFlowManager.backAction = BackAction.Back.backendValue
            }
            ForgetPasswordState.InputDob -> {
                activityViewModel.bookingFlowManager.backAction = DobBackAction.Back.backendValue
            }
            ForgetPasswordState.InputNewPassword -> {
                // The nav controller only exists once the compose content has been composed
                if (::navController.isInitialized) {
                    // Pops back to the identifier screen but keeps it on the stack (inclusive is
                    // false), then moves the flow manager one step back so both stay in step.
                    navController.popBackStack("input_identifier", false)
                    activityViewModel.bookingFlowManager.goBackStep()
                }
            }

            else -> {
                Router.getTarget(RouterTarget::class.java).navigate(this)
            }
        }
    }

    override fun showLoading() {
        // Clears any loading indicator already showing first, so the overlay and the base loader
        // are never both visible.
        hideLoading()
        if (listOf(ForgetPasswordState.InputNewPassword)
                .contains(activityViewModel.currentState)
        ) {
            transparentDialog.show()
        } else {
            super.showLoading()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        // Runs even when the dialog was never shown; dismissing a dialog that is not showing has
        // no effect.
        transparentDialog.dismiss()
    }

    override fun hasNoErrorMessage(): Boolean {
        // Both conditions must hold: the reset must be in progress and the base check must also
        // find no error message.
        return activityViewModel.isResetInProgress() && super.hasNoErrorMessage()
    }

    override fun getTaggingFlowName(): String {
        return "RETRIEVE_PASSWORD"
    }

    override fun getLoadingHolderViewGroup(): ViewGroup = binding.rlLoadingHolder

    /**
     * Gives the base class the flow manager's current page stage; the return type allows null.
     */
    override fun getLatestPageStage(): PageStage? = activityViewModel.bookingFlowManager.getPageStage()


    /**
     * Wraps the activity-scoped CCSIResetPasswordViewModel, so rotation and the Compose screens
     * all see the same instance.
     */
    override fun createActivityViewModel(): ActivityViewModelProvider<CCSIResetPasswordViewModel, Any> {
        return ViewModelHolder(
            ViewModelProviders.of(this)
                .get(CCSIResetPasswordViewModel::class.java)
        )
    }



    @Composable
    fun ResetPwdEntrance() {
        // Assigns the lateinit fields during composition; the observers in onCreate depend on this
        // before they act.
        navController = rememberNavController()
        inputIdentifierViewModel = rememberInputIdentifierViewModel(this.activityViewModel)
        // The string "input_identifier" must match the route used by popBackStack and the
        // pageRoute checks elsewhere in this class.
        RestPasswordNavHost(navController = navController, startDestination = "input_identifier")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the web page opened for webUrlFlow, for any result code, closes this
        // journey and routes to the router target.
        if (requestCode == REQUEST_CODE_OPEN_URL) {
            finish()
            Router.getTarget(RouterTarget::class.java).navigate(this)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off generic tagging before super.onCreate runs, so the base class sees the flag
        // during its own setup.
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        enableFullScreen(window)
        transparentDialog = Dialog(this, R.style.TransparentDialogTheme)
        // The empty View gives the dialog content to lay out; together with the full-size layout
        // below it becomes an invisible cover over the whole window.
        transparentDialog.setContentView(View(this))
        transparentDialog.setCancelable(false)
        transparentDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_ccsi)
        binding.lifecycleOwner = this

        // Clears any error message left in the shared view model before the flow starts.
        activityViewModel.errorMessage = null

        // The flow manager is set up before the Compose content is set, so the first screen reads
        // a state that is already initialised.
        activityViewModel.bookingFlowManager.initFlow()

        binding.resetPasswordFlowComposeView.setContent {
            AppProviders(
                context = this,
                loadingHolderViewGroup = binding.rlLoadingHolder,
            ) {
                ResetPwdEntrance()
            }
        }

        activityViewModel.navigationRoute.observe(this) {
            // Throws if the LiveData holds null. Empty routes, or routes that arrive before
            // composition, are dropped and not queued.
            it!!.let { url ->
                if (url.isNotEmpty() && ::navController.isInitialized) {
                    navController.navigate(route = url)
                }
            }
        }

        // Both lateinit fields must be ready, because either branch below may use them.
        activityViewModel.pageRoute.observe(this) { page ->
            if (page!!.isNotEmpty() && ::navController.isInitialized && ::inputIdentifierViewModel.isInitialized) {
                // "mlc_reset_pwd" hands the journey to ResetPasswordActivity, passing the current
                // flow data as an extra, after first navigating to the router target.
                if (page == "mlc_reset_pwd") {
                    Router.getTarget(RouterTarget::class.java).navigate(this@CCSIResetPasswordActivity)
                    val intent = Intent(this@CCSIResetPasswordActivity, ResetPasswordActivity::class.java).apply {
                        putExtra("intent_flow_data", activityViewModel.flowData())
                    }
                    startActivity(intent)
                } else {
                    if (page == "input_identifier") {
                        // Resubmits the identifier, then returns to that screen. The flow manager
                        // only steps back, and the error is only cleared, when the state is
                        // InputNewPassword or a reset is in progress.
                        inputIdentifierViewModel.submit()
                        navController.popBackStack(
                            route = "input_identifier",
                            inclusive = false
                        )
                        if (activityViewModel.forgetPasswordState() == ForgetPasswordState.InputNewPassword ||
                            activityViewModel.isResetInProgress()
                        ) {
                            activityViewModel.errorMessage = null
                            activityViewModel.bookingFlowManager.goBackStep()
                        }
                    } else {
                        // Any other non-empty page just goes up one screen.
                        navController.navigateUp()
                    }
                }
            }
        }

        // Only a true value acts: it finishes this activity and moves to the router target.
        activityViewModel.finishRequested.observe(this, Observer {
            if (it!!) {
                finish()
                Router.getTarget(RouterTarget::class.java).navigate(this)
            }
        })
        lifecycleScope.launch {
            activityViewModel.webUrlFlow.collect { event ->
                val url = event.contentIfNotHandled ?: ""
                if (url.isNotEmpty()) {
                    startActivityForResult(
                        CxWebViewActivity.newIntent(
                            this@CCSIResetPasswordActivity,
                            url = url,
                            clazz = CentricLoginActivity::class.java
                        ),
                        REQUEST_CODE_OPEN_URL
                    )
                }
            }
        }
        activityViewModel.riskLevelOptions.observe(this, Observer {
            it?.let { options ->
                val riskLevelDialogFragment = ChooseRiskLevelDialogFragment.newInstance(ArrayList(options))
                riskLevelDialogFragment.setOptionSelectListener(object : OptionSelectListener {
                    override fun onOptionSelected(option: String) {
                        activityViewModel.selectRiskOption(option)
                    }
                })
                riskLevelDialogFragment.show(supportFragmentManager, "ChooseRiskLevelDialogFragment")
            }
        })
        activityViewModel.identifierTypeSelected.observe(this, Observer {
            // A false value means no identifier type was chosen, so nothing is submitted.
            if (!it) {
                return@Observer
            }
            // Builds FlowData from the flow manager's stored identifier. Member ID sets
            // membershipId and turns rememberMe off, mobile sets the number with its country code,
            // and email sets userName. Any other type yields null and submits nothing.
            val flowData = when (activityViewModel.bookingFlowManager.getIdentifierType()) {
                IdentifierType.MemberId -> FlowData(
                    loginMethod = LoginMethod.MEMBERSHIP,
                    membershipId = activityViewModel.bookingFlowManager.getMemberId(),
                    lastName = activityViewModel.bookingFlowManager.getMemberId(),
                    rememberMe = false
                )
                IdentifierType.Mobile -> FlowData(
                    loginMethod = LoginMethod.PHONE_NUMBER,
                    mobileNumber = activityViewModel.bookingFlowManager.getMobileNumber(),
                    mobileCountryCode = activityViewModel.bookingFlowManager.getMobileCountryCode(),
                    lastName = activityViewModel.bookingFlowManager.getMobileCountryCode()
                )
                IdentifierType.Email -> FlowData(
                    loginMethod = LoginMethod.EMAIL,
                    userName = activityViewModel.bookingFlowManager.getEmail(),
                    lastName = activityViewModel.bookingFlowManager.getEmail()
                )
                else -> null
            }
            flowData?.let {
                submitFlowData(activityViewModel, this@CCSIResetPasswordActivity, it)
            }
        })

    }

    companion object {
        /**
         * Request code that links the web-page launch in onCreate to its result in
         * onActivityResult.
         */
        private const val REQUEST_CODE_OPEN_URL = 13145666
    }
}
