/*
 * Runs the sign-in journey. The launch intent's member and mobile details go into the activity
 * view model and the FlowActionViewModel, and a VerificationCodeViewModel's callbacks pass OTP
 * requests, verification and back actions to the journey held by the activity view model.
 * Navigation events from the FlowActionViewModel carry fragments that a FragmentDispatcher shows.
 * onCreate builds the binding and both view models before initData, observeViewModel and
 * updateFlowSection, because those read and observe that shared state. A restart request sends an
 * API call, and failRestartCount decides whether a failure retries or ends in an error dialog that
 * closes the activity.
 */
package com.jallenex.cxmobile.lrp.activity

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallenex.centricloginauth.handler.AuthStateHandler
import com.jallenex.cxmobile.cxServiceMeta.dataManager.DataManager
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.DefaultViewModelHolder
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.databinding.SignInActivityBinding
import com.jallenex.cxmobile.lrp.fragment.ChooseRiskLevelDialogFragment
import com.jallenex.cxmobile.lrp.fragment.RiskLevelCallback
import com.jallenex.cxmobile.lrp.fragment.SignInConsentFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.LoadingStatusHelper
import com.jallenex.cxmobile.lrp.utils.extension.WindowExtensions
import com.jallenex.cxmobile.lrp.utils.extension.observeBaseEvents
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.VerificationCodeViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheet
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel
import com.jallenex.mobile.uicomponent.cxConsent.ConsentDialog
import com.jallenex.mobile.uicomponent.lumiDialog.LumiDialog
import dialog.DialogData
import navigation.FlowNavigator
import navigation.FragmentDispatcher
import journeystate.PageAction
import pagestage.PageStage
import loading.LoadingController
import com.jallenex.mobile.handlers.LocalizedStrings
import navigation.SignInJourney
import java.util.Objects

/**
 * Acts as its own back-press listener and as the consent fragment's listener, so both kinds of
 * event come back into the journey methods below.
 */
class SignInActivity : BaseCCSIJourneyActivity<SignInActivityViewModel>(), LRPBaseActivity.BackPressedListener,
    SignInConsentFragment.SignInConsentListener {

    private lateinit var mBinding: SignInActivityBinding
    private lateinit var verificationCodeViewModel: VerificationCodeViewModel
    /**
     * Counts failures of the restart request in a row and is reset to 0 only in onSuccessHandle;
     * onFailHandle retries while the incremented count is below 2.
     */
    private var failRestartCount = 0

    /**
     * Page stage is always read from the journey, so tagging and the base class see the same stage
     * that getTaggingFlowName checks.
     */
    override fun getLatestPageStage() = activityViewModel().journey().latestPageStage()

    private lateinit var mFlowActionViewModel: FlowActionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value already holds while the base class's onCreate
        // runs.
        genericTaggingToggle = false
        // The enter animation is chosen before the window is built, so the screen slides in from
        // the right and the one below does not animate.
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)
        super.onCreate(savedInstanceState)
        WindowExtensions.applyWindowStyle(window)
        // Also set again in onResume, so FlowNavigator reports SIGN_IN whenever this activity
        // comes back to the front.
        FlowNavigator.setFlowType(FlowNavigator.FlowType.SIGN_IN)
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_in_activity)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.lifecycleOwner = this
        mFlowActionViewModel = ViewModelProvider(this)[FlowActionViewModel::class.java]
        val loadingController = LoadingController.create(this, mBinding.rlLoadingHolder)
        val callbacks =
            object : VerificationCodeViewModel.VerificationCodeCallbacks {
                // The trailing lambda tells the caller the OTP was sent and then returns false on
                // every call.
                override fun onRequestOtp(confirmToCall: suspend (String) -> Boolean, onOtpSent: () -> Unit) {
                    activityViewModel().journey().requestOtp(confirmToCall) {
                        onOtpSent()
                        false
                    }
                }

                override fun onVerify(otp: String) {
                    activityViewModel().journey().performAction(PageAction.Verify, otp)
                }

                override fun onBack() {
                    activityViewModel().journey().performAction(PageAction.Back)
                }

                override fun onResendOtp(onOtpSent: () -> Unit) {
                    activityViewModel().journey().resendOtp {
                        onOtpSent()
                        false
                    }
                }

                // The verification screen reads its target from the activity view model, so it
                // matches the number or address that the journey verifies.
                override fun getTarget() = activityViewModel().verificationTarget()
            }

        // A factory is needed because this view model takes the application, the loading
        // controller and the callbacks as constructor arguments.
        val verificationCodeViewModelFactory = VerificationCodeViewModel.VerificationCodeViewModelFactory(
            this.application,
            loadingController,
            callbacks
        )
        verificationCodeViewModel =
            ViewModelProvider(this, verificationCodeViewModelFactory)[VerificationCodeViewModel::class.java]
        val dataManager = DataManager.getInstance(this)
        // Service meta is looked up for the current locale and stored in flow data so later
        // journey fragments can read it.
        val serviceMeta = dataManager.getServiceMeta(AppSettingUtils.getAppLocale(this))
        mFlowActionViewModel.flowData().setServiceMeta(serviceMeta)
        mBinding.setViewModel(activityViewModel())
        // Attached before initData and observeViewModel, which both rely on the activity view
        // model already knowing the flow view model.
        activityViewModel().attachFlowActionViewModel(mFlowActionViewModel)
        activityViewModel().appContext = applicationContext
        mBinding.composeView.setContent { SetupLumiDialog() }
        initData()
        observeViewModel()
        updateFlowSection()
        // When the loading status says to continue, onContinue starts the journey from the
        // beginning, whereas handleNewIntent registers a callback that resumes it.
        LoadingStatusHelper.observe(this, lifecycleScope, object : LoadingStatusHelper.Callback {
            override fun onLoading(toShowLoading: Boolean) {
                activityViewModel().showLoading(toShowLoading)
            }

            override fun onFinish() {
                finish()
            }

            override fun onContinue() {
                activityViewModel().journey().startJourney()
            }
        })
        backPressedListener = this
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNewIntent()
    }

    private fun initData() {
        // Extras that are missing come through as null, because createIntent only writes the
        // values that are not null.
        activityViewModel().memberData().setMembershipNumber(intent.getStringExtra(KEY_MEMBERSHIP_NUMBER))
        activityViewModel().memberData().setFamilyName(intent.getStringExtra(KEY_FAMILY_NAME))
        activityViewModel().memberData().setGivenName(intent.getStringExtra(KEY_GIVEN_NAME))

        mFlowActionViewModel.flowData().setMobileVerified(intent.getBooleanExtra(KEY_MOBILE_VERIFIED, false))
        mFlowActionViewModel.flowData().setPhoneNumber(intent.getStringExtra(KEY_PHONE_NUMBER))
        mFlowActionViewModel.flowData().setCountryCode(intent.getStringExtra(KEY_COUNTRY_CODE))
        // A verified mobile forces STATUS_RESIGN_IN before updateFlowSection runs, so the first
        // section shown is SECTION_SIGN_IN_MOBILE.
        if (mFlowActionViewModel.flowData().isMobileVerified()) {
            activityViewModel().setSignInStatus(SignInActivityViewModel.SignInStatus.STATUS_RESIGN_IN)
        }
    }

    override fun getLoadingHolderViewGroup(): ViewGroup {
        return mBinding.rlLoadingHolder
    }

    override fun onResume() {
        super.onResume()
        FlowNavigator.setFlowType(FlowNavigator.FlowType.SIGN_IN)
    }

    fun signInByMembership() {
        activityViewModel().signInMethod().value = SignInMethodHolder.SignInMethod.MEMBERSHIP
    }

    fun signInByUsername() {
        // The == true comparison treats a null result as disabled, so the method stays unchanged
        // unless username sign-in is plainly enabled.
        if (activityViewModel().usernameSignInEnabled().value == true) {
            activityViewModel().signInMethod().value = SignInMethodHolder.SignInMethod.USERNAME
        }
    }

    /**
     * Accept moves the journey past consent; ShowConsent opens the dialog with content taken from
     * the message.
     */
    override fun signInConsentFragment(message: SignInConsentFragment.SignInConsentListener.ConsentEvent) {
        when (message) {
            is SignInConsentFragment.SignInConsentListener.ConsentEvent.ConsentCancelledEvent -> onConsentAccepted()
            is SignInConsentFragment.SignInConsentListener.ConsentEvent.DidAttemptBack -> showConsentDialog(message.dialogContent)
        }
    }

    /**
     * Builds an action sheet with two localized entries, each of which opens its own activity and
     * then dismisses the sheet; a tap outside cancels it.
     */
    fun troubleInSignIn() {
        val cxActionSheet = CxActionSheet(this)
            .setCancelableOnTouchOutside(true)
            .setBlurViewColor(Color.BLACK)
            .setCancelText(LocalizedStrings.getString("newSignIn.haveTroubleToSignIn.cancel"))
            .build()
        // Entries appear in the order they are added: forgot password first, then forgot
        // membership number.
        val contentList: ArrayList<CxActionSheetDataItemViewModel> = ArrayList()

        CxActionSheetDataItemViewModel(
            LocalizedStrings.getString("newSignIn.haveTroubleToSignIn.forgotPassword"),
            object : CxActionSheet.ActionSheetDataOnClickListener {
                override fun onActionSheetContentClickClick(index: Int) {
                    startActivity(Intent(this@SignInActivity, CCSIResetPasswordActivity::class.java))
                    cxActionSheet.dismiss()
                }
            },
            false,
            true
        ).run {
            contentList.add(
                this
            )
        }

        CxActionSheetDataItemViewModel(
            LocalizedStrings.getString("newSignIn.haveTroubleToSignIn.forgotMembershipNumber"),
            object : CxActionSheet.ActionSheetDataOnClickListener {
                override fun onActionSheetContentClickClick(index: Int) {
                    startActivity(Intent(this@SignInActivity, ForgotMembershipNumberActivity::class.java))
                    cxActionSheet.dismiss()
                }
            },
            false,
            true
        ).run {
            contentList.add(
                this
            )
        }

        cxActionSheet.setContentList(this, contentList)
        cxActionSheet.show(supportFragmentManager, "TROUBLE_SIGNIN")
    }

    fun onConsentAccepted() {
        activityViewModel().journey().continueAfterConsent()
    }

    fun showConsentDialog(dialogContent: ConsentDialog) {
        // Rejecting consent calls didReject, which leaves this journey through the app router
        // rather than finishing the activity.
        SignInConsentFragment.createDialog(this, dialogContent, { didReject() }).show()
    }

    fun didReject() {
        Router.getRouter(AppRouter::class.java).launch(this)
    }

    override fun createActivityViewModel(): ViewModelHolder<SignInActivityViewModel, Any> {
        return DefaultViewModelHolder(ViewModelProvider(this)[SignInActivityViewModel::class.java])
    }

    /**
     * Any status other than STATUS_SIGN_IN sends the mobile section and sets STATUS_RESIGN_IN. For
     * example, RESIGN_IN leads to the mobile section and stays RESIGN_IN, while STATUS_SIGN_IN
     * leads to the total section with no status change.
     */
    fun updateFlowSection() {
        val signInStatus = activityViewModel().currentSignInStatus()
        if (signInStatus != SignInActivityViewModel.SignInStatus.STATUS_SIGN_IN) {
            mFlowActionViewModel.navigationEvent.value =
                FlowNavigator.navigateTo(
                    SignInJourney.Section.SECTION_SIGN_IN_MOBILE
                )
            activityViewModel().setSignInStatus(SignInActivityViewModel.SignInStatus.STATUS_RESIGN_IN)
        } else {
            mFlowActionViewModel.navigationEvent.value =
                FlowNavigator.navigateTo(
                    SignInJourney.Section.SECTION_SIGN_IN_TOTAL
                )
        }
    }

    /**
     * Used on re-entry through onNewIntent: returns at once when supportFragmentManager.isStateSaved is
     * true. Otherwise it resets the dispatcher, jumps to the total section, passes "MOBILE" to
     * signInChannel() and registers a loading observer that resumes the journey instead of
     * restarting it.
     */
    fun handleNewIntent() {
        if (supportFragmentManager.isStateSaved) {
            return
        }
        dispatcher?.reset()
        mFlowActionViewModel.navigationEvent.value =
            FlowNavigator.navigateTo(SignInJourney.Section.SECTION_SIGN_IN_TOTAL)
        activityViewModel().signInChannel().value = "MOBILE"
        LoadingStatusHelper.observe(this, lifecycleScope, object : LoadingStatusHelper.Callback {
            override fun onLoading(toShowLoading: Boolean) {
                activityViewModel().showLoading(toShowLoading)
            }

            override fun onFinish() {
                finish()
            }

            override fun onContinue() {
                activityViewModel().journey().resumeJourney()
            }
        })
    }

    fun hideSignInSoftInput() {
        // Returns quietly when no input method service is present; if the decor view is not yet
        // created, the token passed is null.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(window?.peekDecorView()?.windowToken, 0)
    }

    fun observeViewModel() {
        observeBaseEvents(activityViewModel(), this, this)

        mFlowActionViewModel.navigationEvent.observe(
            this
        ) { event ->
            val fragment = event.fragment
            // Events without a fragment are ignored; the flow type is passed on before the
            // fragment is shown, and any status message is cleared.
            if (fragment != null) {
                activityViewModel().flowTypeEvent().value = event.flowType
                dispatcher?.show(fragment)
                dismissStatusMessage()
            }
        }

        activityViewModel().restartRequestEvent().observe(
            this
        ) {
            // The loading indicator shown here is hidden only by onSuccessHandle or by the final
            // failure branch of onFailHandle.
            updateLoadingState(true)
            ApiRequestHelper.request(
                this,
                onFail = { serviceErrorModel ->
                    onFailHandle(serviceErrorModel)
                },
                onSuccess = {
                    onSuccessHandle()
                }
            )
        }

        activityViewModel().riskLevelOptions().observe(
            this
        ) { riskLevelOptions ->
            if (riskLevelOptions != null) {
                // A null options value shows nothing; the list is copied into an ArrayList for
                // newInstance, and the chosen option goes back to the view model.
                val dialog = ChooseRiskLevelDialogFragment.newInstance(ArrayList(riskLevelOptions))
                dialog.callback = (object : RiskLevelCallback {
                    override fun onOptionSelected(option: String) {
                        activityViewModel().selectRiskLevel(option)
                    }
                })
                dialog.show(supportFragmentManager, "ChooseRiskLevelDialogFragment")
            }
        }
    }

    override fun getTaggingFlowName(): String {
        // On the passkey registration stage, the name depends on whether the journey uses a device
        // passkey. Otherwise the analytics prefix is used, so a prefix "P" gives
        // "P/MEMBER/SIGNIN".
        if (activityViewModel().journey().latestPageStage() == PageStage.ChoiceRegisterPasskey) {
            if (activityViewModel().journey().isDevicePasskeyFlow()) {
                return "CREATE_DEVICE_PASSKEY"
            }
            return "CREATE_PASSKEY"
        }
        return String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().flowPrefix())
    }

    // Retries the request once before showing the error dialog.
    fun onFailHandle(serviceFailedModel: APIServiceFailedModel) {
        // Trace: the first failure makes the count 1, which is below 2, so the request is sent
        // again; a second failure makes it 2 and falls through to the error dialog.
        failRestartCount++
        if (failRestartCount < 2) {
            ApiRequestHelper.request(
                this,
                onFail = { serviceErrorModel ->
                    onFailHandle(serviceErrorModel)
                },
                onSuccess = {
                    onSuccessHandle()
                }
            )
        } else {
            updateLoadingState(false)
            // The final failure hides loading and resets the auth state before the dialog appears;
            // closing the dialog finishes this activity.
            AuthStateHandler.reset()
            // A blank service title is replaced by the generic localized title, while the message
            // is always taken from the failure model.
            val title = ErrorMessageHelper.getErrorTitle(serviceFailedModel).takeIf { it.isNotBlank() }
                ?: LocalizedStrings.getString("ccsi.common.genericErrorPopup.title")
            val message = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
            val dialogData = DialogData(
                title = title,
                content = message,
                primaryButton = LumiDialog.ButtonParams(LocalizedStrings.getString("ccsi.common.genericErrorPopup.close")) { finish() },
            )
            showDialog(dialogData)
        }
    }

    fun onSuccessHandle() {
        updateLoadingState(false)
        // Resetting the count lets a later restart request get its retry again.
        failRestartCount = 0
    }

    /**
     * The screen is built from a data-binding layout; compose only hosts the dialog inside
     * composeView.
     */
    override val isComposeActivity = false

    /**
     * Always returns true after asking the dispatcher to go back one step and clearing any status
     * message.
     */
    override fun beforeBackPressed(): Boolean {
        dispatcher?.back()
        dismissStatusMessage()
        return true
    }

    /**
     * Each read builds a new FragmentDispatcher over the support fragment manager and binds it
     * through FlowNavigator, so every dispatcher call goes through a freshly bound instance.
     */
    override val dispatcher: FragmentDispatcher?
        get() = FlowNavigator.attachDispatcher(
            FragmentDispatcher(
                Objects.requireNonNull(supportFragmentManager)
            )
        )

    /**
     * These keys are shared by createIntent, which writes the extras, and initData, which reads
     * them.
     */
    companion object {
        const val KEY_MEMBERSHIP_NUMBER = "KEY_MEMBERSHIP_NUMBER"
        const val KEY_MOBILE_VERIFIED = "KEY_MOBILE_VERIFIED"
        const val KEY_FAMILY_NAME = "KEY_FAMILY_NAME"
        const val KEY_GIVEN_NAME = "KEY_GIVEN_NAME"
        const val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"
        const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"

        fun createIntent(
            context: Context,
            isMobileVerified: Boolean = false,
            membershipNumber: String? = null,
            familyName: String? = null,
            givenName: String? = null,
            phoneNumber: String? = null,
            countryCode: String? = null,
        ): Intent {
            val intent = Intent(context, SignInActivity::class.java)

            membershipNumber?.let { intent.putExtra(KEY_MEMBERSHIP_NUMBER, it) }
            // The verified flag is always written, so initData reads false only when the caller
            // passed false; the other values are written only when not null.
            intent.putExtra(KEY_MOBILE_VERIFIED, isMobileVerified)
            familyName?.let { intent.putExtra(KEY_FAMILY_NAME, it) }
            givenName?.let { intent.putExtra(KEY_GIVEN_NAME, it) }
            phoneNumber?.let { intent.putExtra(KEY_PHONE_NUMBER, it) }
            countryCode?.let { intent.putExtra(KEY_COUNTRY_CODE, it) }
            return intent
        }
    }
}
