/*
 * Runs the sign-in screen, where the user picks phone, email, membership number or, when enabled,
 * username, and then submits credentials. onCreate registers one handler per method in a
 * SignInMethodHolder, and onCreateView adds one child view per method to the container and wires
 * observers on both this fragment's and the activity's view models. Button taps and activity
 * LiveData events end up setting the selected-method LiveData, whose observer shows the matching
 * child and notifies the holder. The handlers call doLogin, which sends an encrypted login request
 * and either shows an error message or decodes the JWE response, checks consent and finishes
 * login.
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
import com.jallenex.cxmobile.lrp.activity.SignInActivity
import com.jallenex.cxmobile.lrp.databinding.SignInFragmentBinding
import com.jallenex.cxmobile.lrp.fragment.BaseCcsiFragment
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.cxmobile.lrp.implementation.EmailSignInHandler
import com.jallenex.cxmobile.lrp.implementation.MembershipSignInHandler
import com.jallenex.cxmobile.lrp.implementation.PhoneSignInHandler
import com.jallenex.cxmobile.lrp.implementation.UnverifiedSignInHandler
import com.jallenex.cxmobile.lrp.utils.ApiRequestHelper
import com.jallenex.cxmobile.lrp.utils.ConfirmationNavigator
import com.jallenex.cxmobile.lrp.utils.ConsentTracker
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import com.jallenex.cxmobile.lrp.viewmodel.SignInFragmentViewModel
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.JweHelper
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.cxmobile.lrp.common.LoadingDialog
import com.jallenex.cxmobile.lrp.common.displayStatusMessage

import api.ApiCallbacks

import navigation.NavigationAction
import navigation.NavigationTarget

import login.NativeLoginHelper
import login.NativeLoginHelper.LoginType

import service.LrpServiceCaller

import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes

import retrofit2.Response

import analytics.AnalyticsTracker

class SignInFragment : BaseCcsiFragment() {
    companion object {
        const val TAG = "SignInFragment"
        /**
         * Lives in the companion object, so every instance shares it; it holds "MOBILE", "EMAIL",
         * "MEMBERNUMBER" or "USERNAME", and onLoginMethodChanged compares against it to skip
         * repeated changes.
         */
        var mLoginMethod = "MOBILE"
            private set

        fun newInstance(): SignInFragment {
            return SignInFragment()
        }
    }

    lateinit var mViewModel: SignInFragmentViewModel
    /**
     * Set in onCreate only when an activity is attached; every use goes through safe calls, so
     * when it is null, activity-driven navigation, highlighting and refreshes simply do nothing.
     */
    var mActivityViewModel: SignInActivityViewModel? = null
        private set
    lateinit var mBinding: SignInFragmentBinding
    /**
     * A single instance per fragment, so dismissLoading closes the same dialog that showLoading
     * opened.
     */
    private val cxLoadingView = CXLoadingView()
    lateinit var mSignInMethodViewHolder: SignInMethodHolder

    /**
     * Phone, email and membership taps do not change the selection here; they ask the activity's
     * login journey to navigate. Only the username tap sets the selected method directly. In every
     * case any shown status message is dismissed afterwards.
     */
    private fun onLoginMethodButtonClick(v: View) {
        when (v.id) {
            R.id.cxbtnNavigationPhone -> mActivityViewModel?.getLoginJourney()?.navigate(NavigationTarget.Mobile, NavigationAction.GOTO)
            R.id.cxbtnNavigationEmail -> mActivityViewModel?.getLoginJourney()?.navigate(NavigationTarget.Email, NavigationAction.GOTO)
            R.id.cxbtnNavigationMembership -> mActivityViewModel?.getLoginJourney()?.navigate(NavigationTarget.MemberId, NavigationAction.GOTO)
            R.id.cxbtnNavigationUsername -> {
                mViewModel.getSelectedSignInMethod().value = SignInMethod.USERNAME
                mLoginMethod = "USERNAME"
            }
        }
        dismissStatusMessage()
    }

    private fun onLoginMethodChanged(loginMethod: String) {
        // A repeat value does nothing: if mLoginMethod is "EMAIL" and "EMAIL" arrives again, no
        // selection change and no analytics event. A string outside the three cases leaves the
        // selection and mLoginMethod unchanged but is still tracked when non-empty.
        if (loginMethod != mLoginMethod) {
            when (loginMethod) {
                "EMAIL" -> {
                    mViewModel.getSelectedSignInMethod().value =
                        SignInMethod.EMAIL
                    mLoginMethod = "EMAIL"
                }
                "MEMBERNUMBER" -> {
                    mViewModel.getSelectedSignInMethod().value =
                        SignInMethod.MEMBERSHIP
                    mLoginMethod = "MEMBERNUMBER"
                }
                "MOBILE" -> {
                    mViewModel.getSelectedSignInMethod().value =
                        SignInMethod.PHONE_NUMBER
                    mLoginMethod = "MOBILE"
                }
            }
            if (loginMethod.isNotEmpty()) {
                AnalyticsTracker.getInstance().trackEvent(
                    "SIGN_IN::METHOD_CHANGE_BTN::%s", loginMethod
                )
            }
        }
    }

    /**
     * Loading is dismissed first so the overlay does not stay on top of the error message.
     */
    private fun showServiceError(error: ApiError) {
        dismissLoading()
        displayStatusMessage(
            ErrorMessageHelper.formatMessage(
                ErrorMessageHelper.getErrorTitle(error),
                ErrorMessageHelper.getErrorMessage(error)
            ),
            StatusMessageType.ERROR
        )
    }

    /**
     * Only a true emission acts; the holder first resets and then refreshes the input of the
     * current method, the same pair onResume runs.
     */
    private fun onSignInMethodsRefresh(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            mSignInMethodViewHolder.resetInput(mViewModel.getSelectedSignInMethod().value)
            mSignInMethodViewHolder.refreshInput(mViewModel.getSelectedSignInMethod().value)
        }
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

    private fun invokeSuccess(success: () -> Unit) {
        success()
    }

    /**
     * A null or unrecognised name leaves the current highlight as it is.
     */
    private fun highlightLoginMethodButton(btnName: String?) {
        when (btnName) {
            "MOBILE" -> mBinding.llBtnContainer.animateClickedItem(mBinding.cxbtnNavigationPhone)
            "EMAIL" -> mBinding.llBtnContainer.animateClickedItem(mBinding.cxbtnNavigationEmail)
            "MEMBERNUMBER" -> mBinding.llBtnContainer.animateClickedItem(mBinding.cxbtnNavigationMembership)
        }
    }

    /**
     * The child index equals the method's position in getSignInMethods because setupSignInMethods
     * added the views in that order; a method missing from that list gives index -1.
     */
    private fun onSignInMethodSelected(method: SignInMethod) {
        mBinding.container.switchToView(mViewModel.getSignInMethods().indexOf(method))
        mSignInMethodViewHolder.onMethodSelected(mViewModel.getSelectedSignInMethod().value)
    }

    /**
     * Only membership and username are handled: the keyboard is hidden, the input is refreshed and
     * a tap on the matching button is simulated. Phone and email navigation is ignored here.
     */
    private fun onSignInMethodNavigated(signInMethod: SignInMethod) {
        if (SignInMethod.MEMBERSHIP == signInMethod) {
            val signInActivity = (activity as? SignInActivity)
            signInActivity?.hideSignInSoftInput()
            mSignInMethodViewHolder.refreshInput(mViewModel.getSelectedSignInMethod().value)
            mBinding.cxbtnNavigationMembership.callOnClick()
        } else if (SignInMethod.USERNAME == signInMethod) {
            val signInActivity = (activity as? SignInActivity)
            signInActivity?.hideSignInSoftInput()
            mSignInMethodViewHolder.refreshInput(mViewModel.getSelectedSignInMethod().value)
            mBinding.cxbtnNavigationUsername.callOnClick()
        }
    }

    /**
     * Without an attached context no consent check is made and onSuccessHandling never runs; a
     * failed check shows the service error instead.
     */
    private fun showConsent(
        showConsentType: PreferenceCodes.PreferenceCode,
        onSuccessHandling: () -> Unit
    ) {
        val context = context

        context?.let {
            ApiRequestHelper.checkConsent(it, showConsentType = showConsentType, onFailure = { error ->
                showServiceError(error)
            }) {
                invokeSuccess(onSuccessHandling)
            }
        }
    }

    /**
     * Every view creation starts from phone as the default and clears the container, so recreated
     * views are not added twice. Because LiveData hands its latest value to observers added later,
     * the membership navigation set here is still seen by observeViewModel.
     */
    private fun setupSignInMethods() {
        mViewModel.getSelectedSignInMethod().value = SignInMethod.PHONE_NUMBER
        mLoginMethod = "MOBILE"
        mBinding.container.removeAllViews()
        mViewModel.getSignInMethods().forEachIndexed { index, signInMethod ->
            val view = mSignInMethodViewHolder.createView(signInMethod)
            mBinding.container.addView(view, index)
        }
        if (mActivityViewModel?.getMemberData()?.getMemberNumber()?.isNotEmpty() == true) {
            mActivityViewModel?.getNavigateToMethod()?.value = SignInMethod.MEMBERSHIP
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun observeViewModel() {
        mActivityViewModel?.getNavigateToMethod()?.observe(
            viewLifecycleOwner
        ) { signInMethod -> onSignInMethodNavigated(signInMethod) }
        mViewModel.getSelectedSignInMethod().observe(
            viewLifecycleOwner
        ) { method -> onSignInMethodSelected(method) }
        mBinding.llBtnContainer.apply {
            setNotDoAnimationIndex(3)
            setOnChildClickListener {
                onLoginMethodButtonClick(it)
            }
        }

        mBinding.ivIconBack.setOnClickListener {
            onBackClicked(it)
        }
    }

    /**
     * The system back action finishes the whole activity, matching the back icon.
     */
    override fun onBackPressed() {
        requireActivity().finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(SignInFragmentViewModel::class.java)
        activity?.let {
            mActivityViewModel = ViewModelProviders.of(it).get(SignInActivityViewModel::class.java)
        }
        // The username handler is registered only if the flag is true at creation time; a later
        // change to the flag does not add it.
        mSignInMethodViewHolder = SignInMethodHolder().also {
            it.register(SignInMethod.PHONE_NUMBER, PhoneSignInHandler(this))
                .register(SignInMethod.EMAIL, EmailSignInHandler(this))
                .register(SignInMethod.MEMBERSHIP, MembershipSignInHandler(this))
            if (mViewModel.getUsernameEnabled().value == true) {
                it.register(SignInMethod.USERNAME, UnverifiedSignInHandler(this))
            }
        }
        mSignInMethodViewHolder.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupSignInMethods and observeViewModel, which both use
        // mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.sign_in_fragment, container, false)
        mBinding.setViewModel(mViewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mSignInMethodViewHolder.onCreateView()
        setupSignInMethods()
        observeViewModel()
        // With a page prefix of "app", pageId becomes "app/MEMBER/SIGNIN"; the failure and success
        // actions in doLogin use the same format.
        val pageId = String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().getPagePrefix())
        AnalyticsTracker.getInstance().trackPageView(requireContext(), pageId, "MEMBER")
        mActivityViewModel?.getLoginMethodChange()?.observe(
            viewLifecycleOwner
        ) {
            onLoginMethodChanged(it)
        }
        mActivityViewModel?.getHighlightButton()?.observe(
            viewLifecycleOwner
        ) { highlightLoginMethodButton(it) }

        mActivityViewModel?.getRefreshSignInMethods()?.observe(
            viewLifecycleOwner
        ) { onSignInMethodsRefresh(it) }

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen clears and redraws the selected
        // method's input.
        mSignInMethodViewHolder.resetInput(mViewModel.getSelectedSignInMethod().value)
        mSignInMethodViewHolder.refreshInput(mViewModel.getSelectedSignInMethod().value)
    }

    override fun onStop() {
        // The holder is stopped before the base class handles onStop.
        mSignInMethodViewHolder.onStop()
        super.onStop()
    }

    fun showLoading() {
        context?.let {
            // Needs mBinding to be initialised; nothing is shown when no context is attached.
            cxLoadingView.getLrpLoadingDialog(it, mBinding.rlLoadingHolder)
        }
    }

    fun dismissLoading() {
        cxLoadingView.dismissLrpLoading()
    }

    fun onTroubleInSignIn() {
        (activity as? SignInActivity)?.troubleInSignIn()
    }

    /**
     * Before sending, it runs the sign-out confirmation and resets the app router (both only with
     * a context), then shows loading. The request is sent only while an activity is attached.
     */
    fun doLogin(loginType: LoginType, username: String, password: String) {
        context?.let {
            ConfirmationNavigator.perform(
                it,
                false,
                ConfirmationNavigator.ConfirmationType.SIGNOUT_BEFORE_SIGNIN
            )
            Router.getRouter(AppRouter::class.java).reset(it)
        }
        showLoading()
        // The same JweHelper instance builds the encrypted request and later decodes the JWE in
        // the response.
        val jweHelper = JweHelper()

        val callback = object : ApiCallbacks.ApiCallback<MobileNativeLoginEncryptedResponse> {
            override fun onFinish() {
            }

            override fun onFailure(serviceFailedModel: ApiError) {
                dismissLoading()
                var errorMessage: String = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
                // Only the first matching placeholder kind is filled: for username "123456",
                // "{{phone}}" becomes "<b>+123456</b>"; if "{{phone}}" is absent, "{{mail}}"
                // becomes "<b>123456</b>".
                if (errorMessage.contains("{{phone}}")) {
                    errorMessage = errorMessage.replace(
                        "{{phone}}",
                        "<b>+$username</b>"
                    )
                } else if (errorMessage.contains("{{mail}}")) {
                    errorMessage = errorMessage.replace(
                        "{{mail}}",
                        "<b>$username</b>"
                    )
                }

                this@SignInFragment.displayStatusMessage(
                    errorMessage,
                    ErrorMessageHelper.getStatusMessageType(serviceFailedModel)
                )

                // Both error codes switch to the membership sign-in method
                serviceFailedModel.getErrorBody()?.errors?.getOrNull(0)?.let {
                    // Only the first entry of the error list is checked; a missing body or an
                    // empty list skips the method switch.
                    val errorCode = it.code
                    when (errorCode) {
                        "2020" -> {
                            mSignInMethodViewHolder.resetInput(mViewModel.getSelectedSignInMethod().value)
                            mBinding.cxbtnNavigationMembership.callOnClick()
                        }
                        "2019" -> {
                            mSignInMethodViewHolder.resetInput(mViewModel.getSelectedSignInMethod().value)
                            mBinding.cxbtnNavigationMembership.callOnClick()
                        }
                    }
                }

                AnalyticsTracker.getInstance().trackAction(
                    "LOGIN::FAILURE",
                    String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().getPagePrefix())
                )
                // The error list may be null here when the failure has no body.
                AnalyticsTracker.getInstance().trackErrors(serviceFailedModel.getErrorBody()?.errors)
            }

            override fun onSuccess(response: Response<MobileNativeLoginEncryptedResponse>) {
                // Without a context both the JWE handling and the consent check are skipped, but
                // finishLogin and the loading dialog below still run.
                context?.let { ctx ->
                    response.body()?.jwe?.let { confirm ->
                        NativeLoginHelper.handleEncryptedResponse(ctx, confirm, jweHelper)
                    }
                    ctx.let {
                        // The success action is tracked only after the consent check succeeds; a
                        // consent failure shows a service error instead.
                        showConsent(ConsentTracker.getConsentType(it)) {
                            AnalyticsTracker.getInstance().trackAction(
                                "LOGIN::SUCCESS",
                                String.format("%s/MEMBER/SIGNIN", AnalyticsTracker.getInstance().getPagePrefix())
                            )
                        }
                    }
                }
                NativeLoginHelper.finishLogin(activity, loginType)
                LoadingDialog(this@SignInFragment).show()
            }
        }

        // The login type is sent as its value together with the raw username and password, which
        // are encrypted through jweHelper.
        val request = ApiRequestHelper.buildLoginRequest(loginType.value, username, password, jweHelper)
        activity?.let {
            // The application context is passed rather than the activity.
            LrpServiceCaller.mobileNativeLogin(
                it.applicationContext,
                request,
                "v1",
                "",
                callback, false
            )
        }
    }
}
