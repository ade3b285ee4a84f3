/*
 * Lets a member whose identity is already known sign in again by re-entering only their password.
 * onCreate binds the layout to ReSignInViewModel, finds the member number from the stored profile
 * or auth state, and fills the welcome title from a Mustache template. If no member number is
 * found, it opens SignInActivity and finishes instead. A sign-in tap validates the password,
 * checks the network, then signIn runs the view model call off the main thread and returns to Main
 * to call refreshUI. refreshUI either moves on to the consent check or shows an error status
 * message.
 */
package com.jallenex.cxmobile.lrp.activity

import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes
import analytics.AnalyticsTracker
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataProvider.ProfileProvider
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.databinding.ActivityResignInBinding
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.cxmobile.lrp.utils.ConsentTracker
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.LoadingStateChecker
import com.jallenex.cxmobile.lrp.utils.LogoutHelper
import com.jallenex.cxmobile.lrp.utils.NameFormatter
import com.jallenex.cxmobile.lrp.utils.extension.EditTextExtensions
import com.jallenex.cxmobile.lrp.utils.extension.WindowExtensions
import com.jallenex.cxmobile.lrp.viewmodel.ReSignInViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.samskivert.mustache.Mustache
import network.LrpNoConnectionPageTheme
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jallenex.mobile.handlers.LocalizedStrings

open class ReSignInActivity : LRPBaseActivity() {

    /**
     * Carries the APIServiceFailedModel so refreshUI can show its title and message; refreshUI gives any other
     * exception type the generic cannot-sign-in text.
     */
    class ServiceFailedException(val serviceFailedModel: APIServiceFailedModel) : Exception()

    companion object {
        const val TAG: String = "ReSignInActivity"
        const val INTENT_TAG_MEMBER_INFO: String = "memberInfo"
        const val DEEP_LINK_FORM: String = "deepLinkForm"
        const val IS_CONTINUES_DEEP_LINK_FLOW: String = "isContinuesDeepLinkFlow"
        const val KEY_IS_BIOMETRIC_FAIL = "KEY_IS_BIOMETRIC_FAIL"
        private const val BLUR_OPACITY = 40
    }

    /**
     * Must be assigned in onCreate before bindViews and setupUserInfo run, since both read views
     * from it.
     */
    lateinit var mBinding: ActivityResignInBinding
    val mViewModel: ReSignInViewModel by viewModels()
    private val mCxLoadingView: CXLoadingView = CXLoadingView()
    private var isSignInFailToGuest: Boolean = false
    /**
     * Set only by setupUserInfo when a non-blank member number is found; signIn sends an empty
     * string if it is still null.
     */
    private var mUserID: String? = null

    /**
     * The primary button logs out with the session-expired reason and routes home, and the
     * secondary button only dismisses the dialog so the user stays on this screen.
     */
    private val mDialogListener = object : CxBlurDialog.CxBlurDialogListener {
        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
            LogoutHelper.logout(application, true, LogoutHelper.LogoutReason.SESSION_EXPIRED)
            Router.get(AppRouter::class.java).route(
                this@ReSignInActivity,
                true
            )
        }

        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
            cxBlurDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate runs; this screen reports its page view itself through the
        // trackPage call at the end of onCreate.
        genericTaggingToggle = false
        overridePendingTransition(R.anim.slide_right_in, R.anim.no_animation)

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_resign_in)
        // Setting the lifecycle owner lets bound view model values such as welcomeTitle and
        // loginErrorMessage refresh the views as they change.
        mBinding.lifecycleOwner = this
        mBinding.setViewModel(mViewModel)
        WindowExtensions.applyWindowStyle(window)

        bindViews()
        // May start SignInActivity and finish this activity when no member number exists, so it
        // runs after bindViews and before page tracking.
        setupUserInfo()
        trackPage()
    }

    /**
     * Empty on purpose, so the system back action does nothing and the back icon's dialog is the
     * only way out.
     */
    override fun onBackPressed(): Unit {
        // disable click on back button
    }

    override fun trackPage(): Unit {
        val pageType: String = AnalyticsTracker.getInstance().getPagePrefix()
        // The prefix is joined to a fixed path, so a prefix "P" gives "P/MEMBER/SIGNIN/RELOGIN".
        val page: String = String.format("%s" + "/MEMBER/SIGNIN/%s", pageType, "RELOGIN")
        AnalyticsTracker.getInstance().trackPageView(this, page, "MEMBER")
    }

    private fun onBackIconClick(view: View?) {
        // Ignored while a loading state is active, so the sign-out dialog cannot open over a
        // sign-in in progress.
        if (!LoadingStateChecker.isLoading()) {
            showStayDialog()
        }
    }

    private fun onSignInClick(view: View?) {
        val validationResult = mViewModel.validatePassword(mBinding.cxtPassword.getTextFieldInputText())
        // On a failed check the field shows the message and error animation, and the method
        // returns before any network check or service call.
        if (!validationResult.isMatch) {
            mBinding.cxtPassword.setTextFieldNotifyMessage(validationResult.errorMessage)
            mBinding.cxtPassword.setTextFieldErrorWithAnimation(true)
            return
        }

        // with(LrpNetworkUtils) brings callServiceWithNetworkChecking into scope as an extension
        // on this activity. With no network, only the login error is cleared. Otherwise
        // retrySignIn starts signIn.
        with(LrpNetworkUtils) {
            this@ReSignInActivity.callServiceWithNetworkChecking(
                cxTheme = LrpNoConnectionPageTheme.theme,
                onNetworkLostExtraHandling = { clearLoginError() },
            ) { retrySignIn() }
        }
    }

    private fun clearLoginError() { mViewModel.loginErrorMessage.value = "" }

    private fun retrySignIn() = signIn()

    private fun onSignInWithOtpClick(view: View?) {
        val profile = ProfileProvider.getMemberAccountDetail(this)

        // Only the first mobile phone record is used; if there is none, both phone parts become
        // empty strings and the mandatory flag becomes false.
        val profileRecord = profile?.profile?.customerMobilePhoneInfo?.customerMobilePhoneRecord?.firstOrNull()
        val telInfo = Pair(
            profileRecord?.pureCountryCode ?: "",
            profileRecord?.purePhoneNumber ?: ""
        )
        val isSignInOtpMandatory = profileRecord?.loginMobileIndicator ?: false

        AnalyticsTracker.getInstance().trackClickEvent("SIGN_IN_WITH_OTP_BTN", "SIGN_IN_WITH_ONE_TIME_PASSWORD")

        with(LrpNetworkUtils) {
            // Nothing extra happens when there is no network, because noOpUnit has an empty body.
            this@ReSignInActivity.callServiceWithNetworkChecking(
                cxTheme = LrpNoConnectionPageTheme.theme,
                onNetworkLostExtraHandling = this@ReSignInActivity::noOpUnit,
            ) { startOtpSignIn(telInfo, isSignInOtpMandatory) }
        }
    }

    private fun noOpUnit() {}

    /**
     * The Pair holds the country code first and the phone number second, and they are passed by
     * name to keep that mapping explicit.
     */
    private fun startOtpSignIn(phoneInfo: Pair<String, String>, isMobileLoginStartCheck: Boolean) {
        startActivity(
            SignInActivity
                .createIntent(
                    this,
                    isMobileLoginStartCheck,
                    phoneNumber = phoneInfo.second,
                    countryCode = phoneInfo.first
                )
        )
    }

    private fun bindViews() {
        (mBinding.cxtPassword.findViewById<View>(UiComponentR.id.cetLrpTextField) as? EditText)
            ?.let(EditTextExtensions::configurePasswordField)
        mBinding.imgIconBack.setOnClickListener { onBackIconClick(it) }
        mBinding.ctaSignIn.setOnClickListener { onSignInClick(it) }
        mBinding.cxllNotYou.setCxLrpLinkOnClickListener(object : CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                // Uses the same loading guard as the back icon, so "not you" cannot open
                // SignInActivity in the middle of a request.
                if (!LoadingStateChecker.isLoading()) {
                    val intent = Intent(this@ReSignInActivity, SignInActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        mBinding.cxllForgotPassword.setCxLrpLinkOnClickListener(object : CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                startActivity(Intent(this@ReSignInActivity, CCSIResetPasswordActivity::class.java))
            }
        })
        mBinding.ctaSignInWithOtp.setOnclickListener { onSignInWithOtpClick(it) }
    }

    /**
     * Used as the failure callback for the consent check. It clears the login error, shows the
     * APIServiceFailedModel as a status message and dismisses both loading views.
     */
    private fun onSignInResult(error: APIServiceFailedModel) {
        mViewModel.loginErrorMessage.value = ""
        onNativeSignInFail(error)
        mCxLoadingView.dismissLoading()
        mCxLoadingView.dismissLrpLoading()
    }

    private fun setupUserInfo() {
        val profile = ProfileProvider.getMemberAccountDetail(this)
        val authState = AuthHandler.getAuthState(this)
        // The profile's member number takes precedence, then the number from the stored auth
        // state, and an empty string if neither exists.
        val memberId = profile?.profile?.customerRecord?.memberNumber
            ?: authState?.getIdTokenSubject() ?: ""
        // The biometric-failure message is set whenever the intent flag is true, before the member
        // number check runs.
        if (intent.getBooleanExtra(KEY_IS_BIOMETRIC_FAIL, false)) mViewModel.statusMessage.value = LocalizedStrings.get("lrp.biometricfail.resignin.message")
        if (memberId.isBlank()) {
            startActivity(Intent(this, SignInActivity::class.java))
            finish()
        } else {
            mUserID = memberId

            // defaultValue("") makes any tag with no value in the data map render as empty text
            // instead of failing.
            val engine = Mustache.compiler().defaultValue("").compile(LocalizedStrings.get("lrp.staysignin.title"))
            // The middle part is always passed as an empty string. With no profile the name is ""
            // and the title renders with an empty customername.
            val customerName = profile?.let {
                NameFormatter.formatFullName(
                    it.profile?.customerRecord?.memberName?.title,
                    "",
                    it.profile?.customerRecord?.memberName?.familyName
                )
            } ?: ""
            val data = HashMap<String, String>()
            // trim with it <= ' ' strips spaces and control characters at both ends, so the
            // template does not receive stray whitespace.
            data["customername"] = customerName.trim { it <= ' ' }.toString()
            mViewModel.welcomeTitle.value = engine.execute(data).trim { it <= ' ' }
        }
    }

    /**
     * Open so subclasses can change how failures are shown; a null error gives the localized
     * biometric cannot-sign-in text.
     */
    open fun onNativeSignInFail(apiServiceFailedModel: APIServiceFailedModel? = null) {
        val displayMessage = if (apiServiceFailedModel != null) {
            val errorTitle = ErrorMessageHelper.getErrorTitle(apiServiceFailedModel)
            val errorMessage = ErrorMessageHelper.getErrorMessage(apiServiceFailedModel)
            ErrorMessageHelper.formatMessage(errorTitle, errorMessage)
        } else {
            LocalizedStrings.get("general.biometric.cantSignIn")
        }
        showStatusMessage(displayMessage, StatusMessageType.ERROR)
    }

    open fun showConsent(showConsentType: PreferenceCodes.PreferenceCode) {
        // Passes true and the chosen preference code to the consent check, and sends any APIServiceFailedModel
        // it reports to onSignInResult.
        ApiRequestHelper.checkConsent(this, true, showConsentType, { onSignInResult(it) })
    }

    fun refreshUI(
        signInSuccess: Boolean,
        exception: Exception?,
        showConsentType: PreferenceCodes.PreferenceCode = PreferenceCodes.PreferenceCode.NONE,
    ) {
        // The success path keeps the loading view shown here; the failure path clears the login
        // error, dismisses the loading view and reports the error.
        if (signInSuccess) {
            showConsent(showConsentType)
        } else {
            mViewModel.loginErrorMessage.value = ""
            mCxLoadingView.dismissLrpLoading()
            if (exception is ServiceFailedException) onNativeSignInFail(exception.serviceFailedModel)
            else onNativeSignInFail()
        }
    }

    fun showStayDialog() {
        CxBlurDialog(this)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(BLUR_OPACITY)
            .setTitle(LocalizedStrings.get("lrp.staysignin.popup.title"))
            .setContent(LocalizedStrings.get("lrp.staysignin.popup.message"))
            .setPrimaryBtnStr(LocalizedStrings.get("lrp.staysignin.popup.signout"))
            .setPrimaryBtnTheme("LRPRed")
            .setSecondaryBtnStr(LocalizedStrings.get("lrp.staysignin.popup.cancel"))
            .setCanCancelOutside(false)
            .setDialogListener(mDialogListener)
            .show()
    }

    /**
     * The dispatcher defaults to IO but can be passed in, and UI updates are always moved back to
     * Dispatchers.Main.
     */
    fun signIn(dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        // The loading dialog is attached to rlLoadingHolder before the coroutine starts, so it is
        // already shown while the request runs.
        mCxLoadingView.getLrpLoadingDialog(this, mBinding.rlLoadingHolder)

        lifecycleScope.launch(dispatcher) {
            try {
                // The password is read from the text field inside the coroutine, at the moment the
                // request is made.
                mViewModel.signIn(this@ReSignInActivity, mUserID ?: "", mBinding.cxtPassword.getTextFieldInputText())
                // switch back to the main thread to update the UI
                withContext(Dispatchers.Main) {
                    // The consent type is looked up only after a successful sign-in and passed
                    // through refreshUI to showConsent.
                    refreshUI(signInSuccess = true, null, ConsentTracker.getConsentType(this@ReSignInActivity))
                }
            } catch (e: Exception) {
                // Any exception from the view model call ends here, and refreshUI then decides
                // between the APIServiceFailedModel message and the generic message.
                withContext(Dispatchers.Main) {
                    mCxLoadingView.dismissLrpLoading()
                    refreshUI(signInSuccess = false, exception = e)
                }
            }
        }
    }
}
