/*
 * Shows the mobile sign-in screen, where the user switches between a password tab and a
 * one-time-password tab, or between membership and username methods when isMobileTab is false, and
 * then submits the login. onCreate registers one handler per tab in a SignInMethodHolder.
 * onCreateView inflates the layout, puts the holder's views into the container and wires the
 * observers. A tab change, whether from the activity view model or a tap on the button row, ends
 * in mViewModel.mobileTab or unverifiedMethod, and its observer shows the child at that index.
 * performLogin sends an encrypted request, decrypts the returned JWE and then runs the consent
 * check. signInMode in the activity-scoped view model is reset to None both on create and on
 * destroy.
 */
package com.jallenex.cxmobile.lrp.fragment.signIn

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.response.MobileNativeLoginEncryptedResponse
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.LRPBaseActivity
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.common.LoadingDialog
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.databinding.SignInWithMobileFragmentBinding as SignInMobileBinding
import com.jallenex.cxmobile.lrp.fragment.BaseCcsiFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.UnverifiedSignInMethod
import com.jallenex.cxmobile.lrp.implementation.MembershipSignInHandler
import com.jallenex.cxmobile.lrp.implementation.OtpSignInHandler
import com.jallenex.cxmobile.lrp.implementation.PasswordSignInHandler
import com.jallenex.cxmobile.lrp.implementation.UnverifiedSignInHandler
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.cxmobile.lrp.utils.ConsentTracker
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.JweHelper
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import navigation.SignInMode
import navigation.NavigationTarget as LoginIdentifier
import navigation.NavigationAction
import login.NativeLoginHelper
import service.LrpServiceCaller
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import retrofit2.Response
import otp.OtpSignInMember
import otp.SignInType
import analytics.AnalyticsTracker
import api.ApiCallbacks

/**
 * Back handling is split: the back icon and doNothing go through navigateBack, while
 * beforeBackPressed always returns false.
 */
class SignInWithMobileFragment : BaseCcsiFragment(), LRPBaseActivity.BackPressedListener {

    /**
     * One loading view per fragment instance, so hideLoading dismisses the same dialog that
     * showLoading opened.
     */
    private val cxLoadingView: CXLoadingView = CXLoadingView()
    /**
     * Built in onCreate from the flow's accountInfo and handed to OtpSignInHandler before any view
     * exists.
     */
    lateinit var otpData: OtpSignInMember
    private var mRootViewVisibleHeight: Int = 0
    lateinit var mViewModel: SignInViewModel
    /**
     * Assigned only when onCreate runs with the fragment attached to an activity; every later
     * member reads it without a check, so it is an activity-scoped model shared with
     * SignInActivity.
     */
    lateinit var mActivityViewModel: SignInActivityViewModel
    lateinit var mBinding: SignInMobileBinding
    /**
     * Must be built and have its tabs registered in onCreate before onCreateView calls initialize
     * and createTabView.
     */
    lateinit var mSignInMethodViewHolder: SignInMethodHolder

    companion object {

        const val TAG = "SignInWithMobileFragment"
        const val KEY_LOGIN_TYPE_PARAM: String = "key_login_type_param"

        /**
         * Lives in the companion object, so every instance of this fragment shares it and it keeps
         * its value after a fragment is recreated within the same process.
         */
        private var mLoginMethod: String = "MOBILE"

        /**
         * Stores the enum ordinal, not the name; navigateBack and onCreate turn it back with
         * SignInMethod.values()[ordinal], so a missing argument reads as 0, the first constant.
         */
        fun newInstance(signInMethodEnum: SignInMethod) = SignInWithMobileFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_LOGIN_TYPE_PARAM, signInMethodEnum.ordinal)
            }
        }

        /**
         * Writes the shared companion value, so the change is seen by every instance.
         */
        fun setLoginMethod(loginMethod: String) {
            mLoginMethod = loginMethod
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(SignInViewModel::class.java)
        val activity = activity
        if (activity != null) {
            // Scoped to the activity, so tab changes and signInMode set by other screens of the
            // same activity reach this fragment.
            mActivityViewModel = ViewModelProviders.of(activity).get(SignInActivityViewModel::class.java)
        }
        mViewModel.isMobileTab.value = flowActionViewModel()?.accountInfo?.isMobileLogin ?: false
        mViewModel.isMobileTab.value = true
        // Runs before the holder and handlers are created, so they start from the reset view-model
        // state.
        mViewModel.resetState()
        mSignInMethodViewHolder = SignInMethodHolder()
        // With no accountInfo, hasPassword falls back to false, so otpData marks the member as
        // unverified: isSignInUnverifiedMember = !false = true.
        val hasPassword = flowActionViewModel()?.accountInfo?.hasPassword ?: false
        val loginId = flowActionViewModel()?.accountInfo?.loginId
        val memberNumber = flowActionViewModel()?.accountInfo?.memberId
        otpData = OtpSignInMember(
            memberId = memberNumber,
            loginId = loginId,
            isSignInUnverifiedMember = !hasPassword,
            signInType = SignInType.SIGN_IN_WITH_PW)
        // With no arguments the value is 0. An ordinal that lies outside SignInMethod.values()
        // throws when it is indexed in the tab registration below.
        val loginType = arguments?.getInt(KEY_LOGIN_TYPE_PARAM, 0) ?: 0
        // The same isMobileTab flag picks the branch in setupSignInMethodViews, observeSignInState
        // and setupChildClickListener, so the handlers registered here must match the views and
        // listeners chosen there.
        if (mViewModel.isMobileTab.value == true) {
            //mobile tab navigation
            mSignInMethodViewHolder
                .registerTab(MobileSignInTab.MOBILE_PASSWORD, PasswordSignInHandler(this, mViewModel.isMobileTab.value == true, SignInMethod.values()[loginType]))
                .registerTab(MobileSignInTab.MOBILE_OTP, OtpSignInHandler(this, otpData))
                .build()
        } else {
            //unverified and member id tab navigation
            mSignInMethodViewHolder
                .registerMethod(UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP, MembershipSignInHandler(this))
                .registerMethod(UnverifiedSignInMethod.UNVERIFIED_USERNAME, UnverifiedSignInHandler(this, true))
                .build()
        }
        // Cleared before onCreateView starts observing signInMode; LiveData delivers the current
        // value on observe, so a leftover SignInWithEmail, SignInWithMemberId or Entry value would
        // otherwise exit sign-in at once.
        mActivityViewModel.signInMode.value = SignInMode.None.ordinal
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sign_in_with_mobile_fragment, container, false)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        // The holder is initialized before setupSignInMethodViews asks it for tab views.
        mSignInMethodViewHolder.initialize()
        setupSignInMethodViews()
        // Must come after setupSignInMethodViews: that call sets mobileTab before any observer
        // exists, and the observer added here then receives that value and calls showChild, which
        // needs the children to be in the container already.
        observeSignInState()
        AnalyticsTracker.getInstance().trackPage(requireContext(), String.format("%s/MEMBER/SIGNIN/%s", AnalyticsTracker.getInstance().baseUrl, "SIGN_IN_WITH_PW"), "MEMBER")
        addContainer(mBinding.llContainer)
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed,
        // even if the fragment itself remains.
        mActivityViewModel.signInMode.observe(viewLifecycleOwner, FunctionObserver { onSignInModeChanged(this@SignInWithMobileFragment, it) })
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity view model outlives this fragment, so its mode is left at None and
        // resetPending is raised on the way out.
        mActivityViewModel.signInMode.value = SignInMode.None.ordinal
        mActivityViewModel.resetPending.value = true
    }

    override fun onResume() {
        super.onResume()
        // Forwards lifecycle events to the holder so the registered handlers follow the fragment's
        // resume and stop.
        mSignInMethodViewHolder.onResume()
    }

    override fun onStop() {
        mSignInMethodViewHolder.onStop()
        super.onStop()
    }

    fun navigateBack() {
        // When back is allowed, the user returns to the identifier screen that matches the stored
        // login type, for example PHONE_NUMBER goes to LoginIdentifier.Mobile with GOBACK. Any
        // other type, or a refused back, leaves sign-in through exitSignIn.
        if (mActivityViewModel.isBackAllowed(mActivityViewModel.currentMode)) {
            when (SignInMethod.values()[arguments?.getInt(KEY_LOGIN_TYPE_PARAM, 0) ?: 0]) {
                SignInMethod.PHONE_NUMBER -> {
                    mActivityViewModel.flowActions.navigate(LoginIdentifier.Mobile, NavigationAction.GOBACK)
                }
                SignInMethod.EMAIL -> {
                    mActivityViewModel.flowActions.navigate(LoginIdentifier.Email, NavigationAction.GOBACK)
                }
                SignInMethod.MEMBERSHIP -> {
                    mActivityViewModel.flowActions.navigate(LoginIdentifier.MemberId, NavigationAction.GOBACK)
                }
                else -> exitSignIn()
            }
        } else {
            exitSignIn()
        }
    }

    override  fun beforeBackPressed(): Boolean {
        return false
    }

    /**
     * Picks the first tab, then rebuilds the container. A mobile re-sign-in opens on OTP with the
     * OTP button shown, another mobile case opens on password, and the non-mobile case opens on
     * membership.
     */
    fun setupSignInMethodViews() {
        if (mViewModel.isMobileTab.value == true && mActivityViewModel.signInStatus == SignInActivityViewModel.SignInStatus.STATUS_RESIGN_IN) {
            mViewModel.otpButtonVisible.value = true
            mViewModel.mobileTab.value = MobileSignInTab.MOBILE_OTP
            mLoginMethod = "MOBILE"
        } else if (mViewModel.isMobileTab.value == true) {
            mViewModel.mobileTab.value = MobileSignInTab.MOBILE_PASSWORD
        } else {
            mViewModel.unverifiedMethod.value = UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP
        }
        // Sets the shared login method to MOBILE on every call, whichever branch ran above.
        mLoginMethod = "MOBILE"

        // Clears old children first, so a second onCreateView on the same fragment does not add
        // the tab views twice.
        mBinding.container.removeAllViews()
        if (mViewModel.isMobileTab.value == true) {
            //mobile tab navigation
            mBinding.container.addView(mSignInMethodViewHolder.createTabView(MobileSignInTab.MOBILE_OTP), MobileSignInTab.MOBILE_OTP.index)
            mBinding.container.addView(mSignInMethodViewHolder.createTabView(MobileSignInTab.MOBILE_PASSWORD), MobileSignInTab.MOBILE_PASSWORD.index)
        } else {
            //unverified and member id tab navigation
            mBinding.container.addView(mSignInMethodViewHolder.createMethodView(UnverifiedSignInMethod.UNVERIFIED_USERNAME), UnverifiedSignInMethod.UNVERIFIED_USERNAME.index)
            mBinding.container.addView(mSignInMethodViewHolder.createMethodView(UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP), UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP.index)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun observeSignInState() {
        if (mViewModel.isMobileTab.value == true)
            observeMobileTab() else {
            mActivityViewModel.unverifiedMethodChanges.observe(viewLifecycleOwner, FunctionObserver { onUnverifiedMethodChanged(this@SignInWithMobileFragment, it) })
            mViewModel.unverifiedMethod.observe(viewLifecycleOwner, FunctionObserver { onUnverifiedMethodSelected(this@SignInWithMobileFragment, it) })
        }
        // The container reports the view it moves to, and onContainerTargetChanged turns a move
        // onto the OTP view into an OTP request.
        mBinding.container.setOnChangedTargetViewListener({ onContainerTargetChanged(this@SignInWithMobileFragment, it) })
        setupChildClickListener()
        mBinding.ivIconBack.setOnClickListener { onBackIconClicked(this@SignInWithMobileFragment, it) }
        // Keeps the second button and the separator in step with the tab mode whenever isMobileTab
        // changes.
        mViewModel.isMobileTab.observe(viewLifecycleOwner, FunctionObserver { updateOtpButtonVisibility(this@SignInWithMobileFragment, it) })

    }

    private fun onContainerTargetChanged(fragment: SignInWithMobileFragment, view: View) {
        // View does not override equals, so this matches only if createTabView returns the same
        // instance that was added to the container.
        if (view == fragment.mSignInMethodViewHolder.createTabView(MobileSignInTab.MOBILE_OTP)) {
            fragment.mViewModel.requestOtp.value = true
        }
    }

    private fun updateOtpButtonVisibility(fragment: SignInWithMobileFragment, isMobileTab: Boolean) {
        // The second button is hidden only outside the mobile tab when OTP is not enabled; a null
        // otpEnabled counts as disabled, because null != true. The separator is hidden only when
        // the first button is hidden as well.
        if (!isMobileTab && fragment.mActivityViewModel.otpEnabled.value != true) {
            fragment.mBinding.cxbtnNavigationSecondMobile.visibility = View.GONE
            if (fragment.mBinding.cxbtnNavigationFirstMobile.visibility == View.GONE)
                fragment.mBinding.orSeparator.visibility = View.GONE
        } else {
            fragment.mBinding.cxbtnNavigationSecondMobile.visibility = View.VISIBLE
        }
    }

    private fun onUnverifiedMethodSelected(fragment: SignInWithMobileFragment, method: UnverifiedSignInMethod) {
        // The holder is updated before the container shows the child at the method's index.
        fragment.mSignInMethodViewHolder.updateMethod(fragment.mViewModel.unverifiedMethod.value)
        fragment.mBinding.container.switchToView(method.index)
    }

    private fun onBackIconClicked(fragment: SignInWithMobileFragment, view: View) {
        fragment.navigateBack()
    }

    /**
     * Handles a method change that comes from the activity: it hides the keyboard, updates the
     * holder and then fires the matching button's click, so the same path as a user tap sets
     * unverifiedMethod. A null value matches no branch and does nothing.
     */
    private fun onUnverifiedMethodChanged(fragment: SignInWithMobileFragment, selectedTabEnum: UnverifiedSignInMethod?) {
        when (selectedTabEnum) {
            UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP -> {
                (fragment.activity as? SignInActivity)?.hideSignInSoftInput()
                fragment.mViewModel.otpButtonVisible.value = false
                fragment.mSignInMethodViewHolder.selectMethod(fragment.mViewModel.unverifiedMethod.value)
                fragment.mBinding.cxbtnNavigationFirstMobile.callOnClick()
            }
            UnverifiedSignInMethod.UNVERIFIED_USERNAME -> {
                (fragment.activity as? SignInActivity)?.hideSignInSoftInput()
                fragment.mViewModel.otpButtonVisible.value = false
                fragment.mSignInMethodViewHolder.selectMethod(fragment.mViewModel.unverifiedMethod.value)
                fragment.mBinding.cxbtnNavigationSecondMobile.callOnClick()
            }
            null -> {}
        }
    }

    private fun showConsentDialog(fragment: SignInWithMobileFragment, consentType: PreferenceCodes.PreferenceCode, onSuccess: () -> Unit) {
        fragment.showConsentIfNeeded(consentType, onSuccess)
    }

    /**
     * Maps the tapped button to a method and to a login method name; any other view id changes
     * nothing, but the status message is still dismissed.
     */
    private fun onMembershipMethodClicked(fragment: SignInWithMobileFragment, view: View) {
        when (view.id) {
            R.id.cxbtnNavigationFirstMobile -> {
                fragment.mViewModel.otpButtonVisible.value = false
                fragment.mViewModel.unverifiedMethod.value = UnverifiedSignInMethod.UNVERIFIED_MEMBERSHIP
                mLoginMethod = "MEMBERNUMBER"
            }
            R.id.cxbtnNavigationSecondMobile -> {
                fragment.mViewModel.otpButtonVisible.value = false
                fragment.mViewModel.unverifiedMethod.value = UnverifiedSignInMethod.UNVERIFIED_USERNAME
                mLoginMethod = "USERNAME"
            }
        }
        fragment.dismissStatusMessage()
    }

    /**
     * Listens to two sources: changes pushed by the activity view model, and this fragment's own
     * mobileTab value, which is the one that actually switches the visible child.
     */
    fun observeMobileTab() {
        mActivityViewModel.mobileTabChanges.observe(viewLifecycleOwner, FunctionObserver { onMobileTabChanged(this@SignInWithMobileFragment, it) })

        mViewModel.mobileTab.observe(viewLifecycleOwner, FunctionObserver { onMobileTabSelected(this@SignInWithMobileFragment, it) })
    }

    private fun onMobileTabSelected(fragment: SignInWithMobileFragment, selectedTabEnum: MobileSignInTab) {
        fragment.mSignInMethodViewHolder.updateTab(fragment.mViewModel.mobileTab.value)
        fragment.mBinding.container.switchToView(selectedTabEnum.index)
    }

    /**
     * Each branch ends with a simulated click, so onMobileSignInMethodClicked sets mobileTab; the
     * OTP branch therefore also sends the OTP analytics events.
     */
    private fun onMobileTabChanged(fragment: SignInWithMobileFragment, selectedTabEnum: MobileSignInTab?) {
        when (selectedTabEnum) {
            MobileSignInTab.MOBILE_PASSWORD -> {
                fragment.mViewModel.otpButtonVisible.value = false
                (fragment.activity as? SignInActivity)?.hideSignInSoftInput()
                fragment.mSignInMethodViewHolder.selectTab(fragment.mViewModel.mobileTab.value)
                fragment.mBinding.cxbtnNavigationFirstMobile.callOnClick()
            }
            MobileSignInTab.MOBILE_OTP -> {
                (fragment.activity as? SignInActivity)?.hideSignInSoftInput()
                fragment.mViewModel.otpButtonVisible.value = true
                fragment.mSignInMethodViewHolder.selectTab(fragment.mViewModel.mobileTab.value)
                fragment.mBinding.cxbtnNavigationSecondMobile.callOnClick()
            }
            null -> {}
        }
    }

    /**
     * The first button selects the password tab and the second selects OTP; only the OTP path
     * tracks a click and the MOB_VERIFY page.
     */
    private fun onMobileSignInMethodClicked(fragment: SignInWithMobileFragment, view: View) {
        when (view.id) {
            R.id.cxbtnNavigationFirstMobile -> {
                fragment.mViewModel.otpButtonVisible.value = false
                fragment.mViewModel.mobileTab.value = MobileSignInTab.MOBILE_PASSWORD
                mLoginMethod = "MOBILE"
            }
            R.id.cxbtnNavigationSecondMobile -> {
                fragment.mViewModel.otpButtonVisible.value = true
                fragment.mViewModel.mobileTab.value = MobileSignInTab.MOBILE_OTP
                mLoginMethod = "MOBILE"
                AnalyticsTracker.getInstance().trackClickEvent("SIGN_IN_WITH_OTP_BTN", "SIGN_IN_WITH_ONE_TIME_PASSWORD")
                val strPage = String.format("%s/MEMBER/SIGNIN/%s", AnalyticsTracker.getInstance().baseUrl, "MOB_VERIFY")
                AnalyticsTracker.getInstance().trackPage(fragment.requireContext(), strPage, "MEMBER")
            }
        }
        fragment.dismissStatusMessage()
    }

    private fun onSignInModeChanged(fragment: SignInWithMobileFragment, newEnum: Int?) {
        // Only a switch to email, member ID or entry mode closes this screen; None, other modes
        // and null leave it open.
        if (listOf(SignInMode.SignInWithEmail.ordinal, SignInMode.SignInWithMemberId.ordinal, SignInMode.Entry.ordinal).contains(newEnum))
            fragment.exitSignIn()
    }

    /**
     * Does nothing when the fragment is detached or the host is not a SignInActivity. A re-sign-in
     * finishes the activity, and any other status goes back through the activity's dispatcher.
     */
    fun exitSignIn() {
        activity?.let {
            when (mActivityViewModel.signInStatus) {
                SignInActivityViewModel.SignInStatus.STATUS_RESIGN_IN -> {
                    (activity as? SignInActivity)?.finish()
                }
                else -> {
                    (activity as? SignInActivity)?.dispatcher?.back()
                }
            }
        }
    }

    fun performLogin(type: NativeLoginHelper.LoginType, userName: String, password: String) {
        // For a first-time sign-in the app router is opened before the request is sent.
        if (mActivityViewModel.signInStatus == SignInActivityViewModel.SignInStatus.STATUS_SIGN_IN) {
            activity?.apply { Router.getRouter(AppRouter::class.java).reset(this) }
        }
        showLoading()
        // The same helper instance is used both to build the request and to decrypt the response
        // JWE.
        val jweHelper = JweHelper()
        val callback: ApiCallbacks.ApiCallback<MobileNativeLoginEncryptedResponse> =
            object : ApiCallbacks.ApiCallback<MobileNativeLoginEncryptedResponse> {
                override fun onSuccess(response: Response<MobileNativeLoginEncryptedResponse>) {
                    // A missing body or JWE skips decryption and the consent check, but the code
                    // after this block still saves the login type and shows the dialog.
                    response.body()?.let {
                        it.jwe?.let { jwe ->
                            activity?.let { currentActivity ->
                                NativeLoginHelper.handleEncryptedResponse(currentActivity, jwe, jweHelper)
                                showConsentDialog(this@SignInWithMobileFragment,
                                    ConsentTracker.getConsentType(currentActivity)) {
                                    // LOGIN::SUCCESS is logged only from the consent success
                                    // callback, not when the response arrives.
                                    logLoginSuccess()
                                }
                            }
                        }
                    }
                    NativeLoginHelper.finishLogin(activity, type)
                    // On success the fragment's loading view is not dismissed; a separate
                    // LoadingDialog is shown over it.
                    LoadingDialog(this@SignInWithMobileFragment).show()
                    flowActionViewModel()?.accountInfo?.mobilePhoneNumber = ""
                    flowActionViewModel()?.accountInfo?.email = ""
                }

                override fun onFailure(serviceFailedModel: ApiError) {
                    hideLoading()
                    // Only one kind of placeholder is filled, and {{phone}} wins; replace swaps
                    // every occurrence. For example, "Sent to {{phone}}" with userName "123"
                    // becomes "Sent to <b>+123</b>".
                    var error = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
                    if (error.contains("{{phone}}"))
                        error = error.replace("{{phone}}", "<b>+$userName</b>")
                    else if (error.contains("{{mail}}"))
                        error = error.replace("{{mail}}", "<b>$userName</b>")
                    this@SignInWithMobileFragment.showStatusMessage(error, ErrorMessageHelper.getStatusMessageType(serviceFailedModel))
                    AnalyticsTracker.getInstance().trackAction("LOGIN::FAILURE", String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().baseUrl))
                    AnalyticsTracker.getInstance().trackErrors(serviceFailedModel.errorResponse?.errors)
                }

                private fun logLoginSuccess() {
                    AnalyticsTracker.getInstance().trackAction("LOGIN::SUCCESS", String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().baseUrl))
                }

                override fun onFinish() {

                }
            }
        val request = ApiRequestHelper.buildLoginRequest(type.value, userName, password, jweHelper)
        // The request is sent only while the fragment is attached to an activity.
        activity?.let {
            LrpServiceCaller.mobileNativeLogin(it, request, "v1", "", callback, false)
        }
    }

    fun showLoading() {
        // Does nothing when the fragment has no context; the dialog is held in rlLoadingHolder.
        context?.let { cxLoadingView.getLrpLoadingDialog(it, mBinding.rlLoadingHolder) }
    }

    fun hideLoading() {
        cxLoadingView.dismissLrpLoading()
    }

    override fun doNothing() {
        // Routes this base-class callback to the same back logic as the back icon.
        navigateBack()
    }

    fun setupChildClickListener() {
        val llBtnContainer: ItemAnimationLayout = mBinding.llBtnContainer
        // The listener is chosen once, when the view is created, so a later change to isMobileTab
        // does not swap the handler.
        if (mViewModel.isMobileTab.value == true)
            llBtnContainer.setOnChildClickListener { onMobileSignInMethodClicked(this@SignInWithMobileFragment, it) } else
            llBtnContainer.setOnChildClickListener { onMembershipMethodClicked(this@SignInWithMobileFragment, it) }
    }

    fun showConsentIfNeeded(consentType: PreferenceCodes.PreferenceCode, onSuccessHandling: () -> Unit) {
        // With no context nothing is shown and onSuccessHandling never runs; a failure shows the
        // service error instead of calling it.
        context?.let {
            ApiRequestHelper.checkConsent(it, showConsentType = consentType, onFailure = { error ->
                showServiceError(this@SignInWithMobileFragment, error)
            }, onSuccess = { invokeCallback(onSuccessHandling) })
        }
    }

    /**
     * Hides loading first, so the error is not covered, and shows the formatted title and message
     * as an ERROR status.
     */
    private fun showServiceError(fragment: SignInWithMobileFragment, error: ApiError) {
        fragment.hideLoading()
        fragment.showStatusMessage(
            ErrorMessageHelper.formatMessage(ErrorMessageHelper.getErrorTitle(error), ErrorMessageHelper.getErrorMessage(error)),
            StatusMessageType.ERROR
        )
    }

    private fun invokeCallback(function: () -> Unit) {
        function()
    }

}
